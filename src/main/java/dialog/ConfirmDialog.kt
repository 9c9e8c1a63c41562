package dialog

import android.content.Context
import app.dialog.HintDialog

/**
 * The app's two-button HintDialog under the name the relay screen uses: the confirm button calls
 * [Listener.confirm], the cancel button [Listener.cancel]; either closes it.
 */
class ConfirmDialog(private val context: Context, private val listener: Listener) {

    interface Listener {
        fun confirm()
        fun cancel()
    }

    /**
     * The arguments are the message, then the confirm button's text, then the cancel button's
     * text.
     */
    fun showConfirm(message: String, confirmText: String, cancelText: String) {
        HintDialog(context, object : HintDialog.HintListener {
            override fun onConfirm() = listener.confirm()

            override fun cancel() = listener.cancel()
        }).showWithButtons(message, confirmText, cancelText)
    }
}
