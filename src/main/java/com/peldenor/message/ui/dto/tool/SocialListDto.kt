/*
 * Holds one social message record and picks the text color for its status, reading color resources
 * through the application context.
 */
package com.peldenor.message.ui.dto.tool

import androidx.core.content.ContextCompat

import com.peldenor.message.R
import com.peldenor.message.base.MyApplication

/**
 * Only status drives getTextColor; status_name, status_note and status_img are not read anywhere
 * in this class.
 */
class SocialListDto(
    var id: String? = null,
    var social_app_name: String? = null,
    var social_account: String? = null,
    var recipient_name: String? = null,
    var content: String? = null,
    var message_date_start: String? = null,
    var message_date_end: String? = null,
    var photos: MutableList<String>? = null,
    var videos: MutableList<String>? = null,
    var note: String? = null,
    var status: String? = null,
    var created_at: String? = null,
    var status_name: String? = null,
    var status_note: String? = null,
    var status_img: String? = null,
) {

    /**
     * Resolves against MyApplication.mContext, so that context must be set before this is called.
     */
    fun getTextColor(): Int {
        // Codes 2 and 3 share the goon color, while null or any unlisted code reaches the else
        // branch and is shown in red.
        return when (status) {
            "1" -> {
                ContextCompat.getColor(MyApplication.mContext, R.color.orange)
            }

            "2" -> {
                ContextCompat.getColor(MyApplication.mContext, R.color.goon)
            }

            "4" -> {
                ContextCompat.getColor(MyApplication.mContext, R.color.teal_200)
            }

            "3" -> {
                ContextCompat.getColor(MyApplication.mContext, R.color.goon)
            }

            else -> {
                ContextCompat.getColor(MyApplication.mContext, R.color.red)
            }
        }
    }
}
