/*
 * Blocking progress dialog. It cannot be cancelled by back or outside touch, spins its image at a
 * steady linear rotation, and shows a message passed in by the caller.
 */
package com.peldenor.message.ui.dialog.load

import android.content.Context
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import base.BaseDialog
import com.peldenor.message.R
import com.peldenor.message.databinding.DialogLoadingBinding

/**
 * 加载动画
 */
class LoadDialog(context: Context) : BaseDialog<DialogLoadingBinding>(context, R.layout.dialog_loading) {
    init {
        setDialogCancelable(false)
        setDialogCanceledOnTouchOutside(false)
    }

    override fun initView() {
        val animation = AnimationUtils.loadAnimation(context, R.anim.rotate_animation)
        animation.interpolator = LinearInterpolator()
        binding.imageView.startAnimation(animation)
    }

    /**
     * Sets the caption before showing, so the text is already in place when the dialog appears.
     */
    fun showWithTips(tips: String) {
        binding.textView.text = tips
        show()
    }

    override fun initData() {
    }
}
