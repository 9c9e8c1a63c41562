/*
 * Lets a logged-in user send feedback text. start opens the screen only when
 * AppNavigator.checkLogin passes, submit checks the input and posts it through MessageApi, and
 * openFeedbackList moves on to past feedback.
 */
package com.peldenor.message.ui.activity.my

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import api.MessageApi
import com.peldenor.message.R
import com.peldenor.message.base.AppBaseActivity
import com.peldenor.message.databinding.ActivityFeedbackBinding
import account.AppNavigator
import toast.ToastUtils

class FeedbackActivity : AppBaseActivity<ActivityFeedbackBinding>(R.layout.activity_feedback) {

    companion object {
        fun start(context: Context) {
            if (AppNavigator.checkLogin(context)) {
                context.startActivity(Intent(context, FeedbackActivity::class.java))
            }
        }
    }

    override fun initView() {
        binding.lifecycleOwner = this
        // The layout's click bindings call this activity.
        binding.activity = this
    }

    override fun initData() {
    }

    fun submit() {
        val content = binding.etContent.text.toString()
        // Empty input stops here with a warning, so no request is sent. Text made only of spaces
        // is not empty and still goes through.
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showWarning("请输入反馈内容")
            return
        }
        MessageApi.submitFeedback(this, "问题投诉", content).subscribe({
            ToastUtils.showMessage("反馈成功")
            // The screen closes only after success. On failure it stays open with the typed text,
            // so the user can retry.
            finish()
        }, {
            ToastUtils.showMessage(it.message)
        })
    }

    fun openFeedbackList() {
        FeedbackListActivity.start(this)
    }

}
