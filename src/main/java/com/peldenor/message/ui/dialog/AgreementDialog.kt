/*
 * Shows a consent prompt that back presses and outside taps cannot close, so only its two buttons
 * end it. A tappable link in the text opens the agreement page in a web screen. Agreeing notifies
 * the listener and closes the dialog. Declining notifies the listener, closes the dialog, then
 * exits the app through the activity stack.
 */
package com.peldenor.message.ui.dialog

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import manager.ActivityStack
import base.BaseDialog
import com.peldenor.message.R
import com.peldenor.message.databinding.DialogAgreementBinding
import com.peldenor.message.utils.general.SpanUtils
import ext.setOnSingleClickListener
import com.peldenor.message.ui.activity.main.WebActivity

/**
 * 协议
 */
class AgreementDialog(context: Context) :
    BaseDialog<DialogAgreementBinding>(context, R.layout.dialog_agreement) {

    /**
     * Optional. When it is unset, both buttons still dismiss the dialog, and declining still exits
     * the app.
     */
    private var listener: AgreementListener? = null

    fun setListener(listener: AgreementListener?) {
        this.listener = listener
    }

    override fun initView() {
        setDialogCancelable(false)
        setDialogCanceledOnTouchOutside(false)

        SpanUtils.with(binding.contentView)
            .append("欢迎来到短信代传APP！我们会努力采取各种安全技术保护您的个人信息，未经您同意，我们不会从第三方获取、共享或对外提供您的信息。您还可以访问、更正、删除您的个人信息，我们也将提供注销、投诉方式。\n\n\n您可以阅读完整版")
            .append("《用户协议与隐私政策》")
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    WebActivity.start(context, "ServiceAgreement")
                }

                // Gives the link the highlight color and removes the default underline.
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ContextCompat.getColor(context, R.color.word_select)
                    ds.isUnderlineText = false // 不需要下划线
                }
            })
            .create()


        binding.positiveButton.setOnSingleClickListener {
            listener?.onAgree()
            dismiss()
        }

        binding.negativeButton.setOnSingleClickListener {
            listener?.onDisagree()
            dismiss()
            // Runs after dismiss, so the dialog closes before the app is torn down.
            ActivityStack.getInstance().exitApp()
        }
    }


    override fun initData() {
    }


    interface AgreementListener {
        fun onAgree()
        fun onDisagree()
    }
}
