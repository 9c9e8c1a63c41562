/*
 * Base activity for data-bound screens: the layout resource goes to XBaseBindingActivity, and each
 * screen gets a transparent status bar, lifecycle logging and keyboard hiding. Subclasses override
 * isImmersionEnabled to pick the status-bar icon color, and hideKeyboard or initData to add
 * behavior.
 */
package com.peldenor.message.base

import android.content.Context
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import com.gyf.immersionbar.ImmersionBar
import com.garrotix.mylibrary.base.XBaseBindingActivity
import com.peldenor.message.ui.dialog.load.LoadDialog
import logging.Log

abstract class AppBaseActivity<B : ViewDataBinding>(@LayoutRes layoutRes: Int = 0) :
    XBaseBindingActivity<B>(layoutRes) {

    /**
     * Runtime class name, so log lines name the concrete subclass rather than this base.
     */
    private val tag = this.javaClass.simpleName
    protected val appContext: Context by lazy { this }
    // Some screens name the binding mBinding.
    protected val mBinding: B get() = binding
    private val loadDialog: LoadDialog by lazy { LoadDialog(this) }
    private val inputMethodManager: InputMethodManager by lazy {
        getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so the status bar is set up before the superclass code runs.
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(isImmersionEnabled()).init()
        super.onCreate(savedInstanceState)
    }

    override fun onActivityFinishing() {
        hideKeyboard()
        // Undoes the ImmersionBar setup made in onCreate.
        ImmersionBar.with(this).reset()
    }

    override fun onPause() {
        super.onPause()
        Log.debug(tag, "onPause")
    }

    override fun onResume() {
        super.onResume()
        Log.debug(tag, "onResume")
    }

    /**
     * True gives dark status-bar icons; false gives light ones.
     */
    protected open fun isImmersionEnabled() = true

    /**
     * 隐藏虚拟键盘
     */
    open fun hideKeyboard() {
        // With no focused view there is no window token, so nothing is hidden.
        this.currentFocus?.let {
            inputMethodManager.hideSoftInputFromWindow(
                it.windowToken,
                InputMethodManager.HIDE_NOT_ALWAYS
            )
        }
    }

    override fun initData() {
    }
}
