/*
 * Screen for recovering or resetting a password with an SMS code. The launch extra "type" picks
 * the mode: 1 (also the default) shows the forgot-password title with an editable phone, while any
 * other value shows the reset title and locks the phone to the account username. The code flow is
 * captcha dialog, then onCaptchaEntered, which sends an SMS with purpose "reset_pwd" and on
 * success starts a 60-second countdown. submitReset checks the fields and closes the screen once
 * the server accepts the new password. The countdown task is cancelled by key both when it
 * finishes and in onDestroy.
 */
package com.peldenor.message.ui.activity.login

import android.content.Context
import android.content.Intent
import api.MessageApi
import com.peldenor.message.R
import com.peldenor.message.base.AppBaseActivity
import com.peldenor.message.databinding.ActivityForgotPasswordBinding
import com.peldenor.message.ui.dto.BaseResDto
import com.peldenor.message.utils.general.TaskScheduler
import app.dialog.CaptchaDialog
import toast.ToastUtils
import account.AppNavigator

class ForgotPasswordActivity : AppBaseActivity<ActivityForgotPasswordBinding>(R.layout.activity_forgot_password) {
    /**
     * Lazy because the intent is only usable once the activity exists; a missing extra yields 1,
     * the forgot-password mode.
     */
    val type:Int by lazy {  intent.getIntExtra("type", 1) }
    private val captchaDialog: CaptchaDialog by lazy {
        CaptchaDialog(this, "reset_pwd", object : CaptchaDialog.CaptchaListener {
            override fun onSubmit(captcha: String) {
                this@ForgotPasswordActivity.onCaptchaEntered(captcha)
            }
        })
    }

    override fun initView() {
        binding!!.attach(this)

        if(type == 1) {
            binding!!.titleBar.setTitleTxt("忘记密码")
        } else {
            binding!!.titleBar.setTitleTxt("重置密码")
            // In reset mode the code can only go to the account's own username, because the field
            // is disabled.
            binding!!.etPhone.setText(AppNavigator.userInfo.username)
            binding!!.etPhone.setEnabled(false)
        }
    }

    override fun initData() {
    }


    // 启动倒计时
    private fun startCountdown() {
        // Starting from 60, the button stays disabled through 60 one-second ticks and is
        // re-enabled on the 61st, when the task cancels itself.
        var time = 60
        TaskScheduler.schedule(1000, "ForgotPasswordActivity") {
            if (time > 0) {
                time--
                binding!!.tvGetCode.text = "验证码($time)"
                binding!!.tvGetCode.isEnabled = false
            } else {
                binding!!.tvGetCode.text = "获取验证码"
                binding!!.tvGetCode.isEnabled = true
                // 取消定时任务
                TaskScheduler.cancel("ForgotPasswordActivity")
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the scheduled task so no tick touches the binding after the activity is gone.
        TaskScheduler.cancel("ForgotPasswordActivity")
    }

    fun onCaptchaEntered(captcha: String) {
        val phone = binding!!.etPhone.text.toString()
        // Uses the same purpose string, "reset_pwd", that the captcha dialog was created with.
        val call = MessageApi.sendSmsCode(this, phone, captcha, "reset_pwd")
        call.subscribe({ resDto: BaseResDto<Any?>? ->
              ToastUtils.show("验证码发送成功")
            // 复用倒计时逻辑
            startCountdown()
        }, { t: Throwable -> run { ToastUtils.show(t.message) } })
    }

    fun requestCaptcha() {
        val phone = binding!!.etPhone.text.toString()
        // An empty phone shows a toast instead of the dialog, so the captcha is never requested
        // without a number.
        if (phone.isNotEmpty()) {
            captchaDialog.showForPhone(phone)
        } else {
              ToastUtils.show("请输入手机号码")
        }
    }

     /**
     * 提交重置密码
     */
    fun submitReset() {
        val phone = binding!!.etPhone.text.toString()
        val code = binding!!.etCode.text.toString()
        val newPwd = binding!!.etPassword.text.toString()
        // Checks run in order phone, code, new password, and the first empty field aborts with its
        // own toast.
        if (phone.isEmpty()) {
              ToastUtils.show("请输入手机号码")
            return
        }
        if (code.isEmpty()) {
              ToastUtils.show("请输入验证码")
            return
        }
        if (newPwd.isEmpty()) {
              ToastUtils.show("请输入新密码")
            return
        }
        val call = MessageApi.resetPassword(this, phone, code, newPwd)
        call.subscribe({ resDto: BaseResDto<Any?>? ->
              ToastUtils.show("重置成功")
            this.finish()
        }, { t: Throwable -> run { ToastUtils.show(t.message) } })
    }

    companion object {
        fun start(context: Context,  type:Int) {
            val intent = Intent(context, ForgotPasswordActivity::class.java)
            // Read back by the lazy type property to choose title and phone handling.
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }
}
