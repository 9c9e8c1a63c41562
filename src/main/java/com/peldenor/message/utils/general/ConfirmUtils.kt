package com.peldenor.message.utils.general

import android.content.Context
import dialog.ConfirmDialog

/**
 * Tells the user that the picked pictures or video are uploaded with the relay;
 * [Callback.onConfirm] runs when they agree.
 */
object ConfirmUtils {

    interface Callback {
        fun onConfirm()
    }

    /**
     * Only the confirm button runs the callback. Cancel just closes the dialog.
     */
    fun show(context: Context, callback: Callback) {
        ConfirmDialog(context, object : ConfirmDialog.Listener {
            override fun confirm() {
                callback.onConfirm()
            }

            override fun cancel() {
            }
        }).showConfirm("所选的图片或视频将随传话上传到服务器", "知道了", "取消")
    }
}
