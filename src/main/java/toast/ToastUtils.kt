package toast

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.peldenor.message.base.MyApplication

/**
 * Short toasts over the application context, shown on the main thread whichever thread asks.
 * The app calls it under several names (show, showToast, showTip, showMessage, showWarning); they
 * all show the same toast.
 */
object ToastUtils {
    fun show(message: String?) {
        // Toast.makeText needs a thread with a looper, so other threads post the same call to the
        // main looper, where it takes this branch.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(MyApplication.mContext, message, Toast.LENGTH_SHORT).show()
        } else {
            Handler(Looper.getMainLooper()).post { show(message) }
        }
    }

    fun showToast(message: String?) = show(message)

    fun showTip(message: String?) = show(message)

    fun showMessage(message: String?) = show(message)

    fun showWarning(message: String?) = show(message)
}

fun String.showToast() = ToastUtils.show(this)
