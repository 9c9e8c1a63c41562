/*
 * A two-button confirmation dialog in which firstShapeTextView acts as cancel and
 * secondShapeTextView as confirm, and each calls HintListener before dismissing. showMessage uses
 * fixed labels and showWithButtons takes caller labels; both set the text, then show.
 */
package app.dialog

import android.content.Context
import base.BaseDialog
import com.peldenor.message.R
import com.peldenor.message.databinding.DialogHintBinding
import util.setClickListener

class HintDialog(context: Context, val listener: HintListener) : BaseDialog<DialogHintBinding>(context, R.layout.dialog_hint) {


    override fun initListeners() {

        binding.firstShapeTextView.setClickListener {
            listener.cancel()
            dismiss()
        }
        binding.secondShapeTextView.setClickListener {
            listener.onConfirm()
            dismiss()
        }
    }

    /**
     * Fixed labels: cancel on the first button, confirm on the second.
     */
    fun showMessage(content: String) {
        binding.firstTextView.text = content
        binding.firstShapeTextView.text = "取消"
        binding.secondShapeTextView.text = "确定"
        show()
    }

    /**
     * Order matters: ok labels the second (confirm) button and cancel labels the first.
     */
    fun showWithButtons(content: String, ok: String, cancel: String) {
        binding.firstTextView.text = content
        binding.firstShapeTextView.text = cancel
        binding.secondShapeTextView.text = ok
        show()
    }

    interface HintListener {
        fun onConfirm()

        fun cancel()
    }

    override fun releaseBinding() {

    }
}
