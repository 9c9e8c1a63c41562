/*
 * Handles a select change on an ImageTextView by copying the same fixed contact text each time,
 * whatever the select flag is, and always returns false.
 */
package com.peldenor.message.ui.activity.my

import com.garrotix.mylibrary.view.ImageTextView
import com.peldenor.message.utils.general.GeneralUtils

class CopyWechatListener : ImageTextView.OnSelectChangeListener {
    override fun onSelectChange(select: Boolean): Boolean {
        GeneralUtils.copy("demo_contact", "复制微信号成功")
        return false
    }
}
