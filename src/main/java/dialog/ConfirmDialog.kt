package dialog

import android.app.AlertDialog
import android.content.Context

/**
 * A plain two-button dialog: the positive button calls [Listener.confirm], the negative one
 * [Listener.cancel]; either closes it.
 */
class ConfirmDialog(private val context: Context, private val listener: Listener) {

    interface Listener {
        fun confirm()
        fun cancel()
    }

    fun showConfirm(message: String, confirmText: String, cancelText: String) {
        AlertDialog.Builder(context)
            .setMessage(message)
            .setPositiveButton(confirmText) { _, _ -> listener.confirm() }
            .setNegativeButton(cancelText) { _, _ -> listener.cancel() }
            .show()
    }
}
