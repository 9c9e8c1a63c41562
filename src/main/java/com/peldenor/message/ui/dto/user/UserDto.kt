/*
 * A mutable user record whose fields all default to null; nickName picks a display name from these
 * fields.
 */
package com.peldenor.message.ui.dto.user

import ext.toDefault

class UserDto(
    var id: String? = null,
    var real_name: String? = null,
    var nickname: String? = null,
    var avatar: String? = null,
    var mobile: String? = null,
    var is_bind_wx: String? = null,
    var order_amount: String? = null,
    var tapping_num_today: Int? = null,
    var tapping_num_total: Int? = null,
    var integral: String? = null
) {

    val nickName: String?
        /**
         * 优先nickname再mobile
         */
        get() {
            // nickname is returned only when toDefault("") gives a non-empty string; otherwise
            // mobile is returned, and it may be null.
            if (nickname.toDefault("").isNotEmpty()) {
                return nickname
            }
            return mobile
        }
}
