package base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.peldenor.message.R

/**
 * A floating, translucent dialog whose content is a data-binding layout. The binding exists from
 * construction, so callers may fill its views before show(); the hooks run once, when the dialog
 * is first created, and releaseBinding when its window goes away.
 */
abstract class BaseDialog<B : ViewDataBinding>(context: Context, @LayoutRes layoutRes: Int) :
    AppCompatDialog(context, R.style.dialog_float_translucent) {

    /**
     * Inflated with no parent and not attached; setContentView in onCreate attaches the root.
     */
    val binding: B = DataBindingUtil.inflate(LayoutInflater.from(context), layoutRes, null, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content view is set before the hooks run, so they find the views already in the
        // dialog.
        setContentView(binding.root)
        initView()
        initData()
        initListeners()
    }

    override fun onDetachedFromWindow() {
        // releaseBinding runs before super, while the views are still attached.
        releaseBinding()
        super.onDetachedFromWindow()
    }

    open fun initView() {}

    open fun initData() {}

    open fun initListeners() {}

    open fun releaseBinding() {}

    fun setDialogCancelable(cancelable: Boolean) = setCancelable(cancelable)

    fun setDialogCanceledOnTouchOutside(cancel: Boolean) = setCanceledOnTouchOutside(cancel)
}
