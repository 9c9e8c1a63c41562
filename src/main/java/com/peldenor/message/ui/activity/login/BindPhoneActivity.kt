/*
 * Screen that binds a phone number to the signed-in account. requestCaptcha opens a captcha
 * dialog, and the dialog's submit callback runs onCaptchaEntered. That asks the server for an SMS
 * code with purpose "user_bind_mobile", and only on success starts a 60-second countdown that
 * disables the get-code button. bindPhone checks the fields locally, sends phone, code and
 * password, and closes the screen on success. The countdown is a named scheduled task, and both
 * the countdown and onDestroy cancel it by the same key string.
 */
package com.peldenor.message.ui.activity.login

import android.content.Context
import android.content.Intent
import api.MessageApi
import com.peldenor.message.R
import com.peldenor.message.base.AppBaseActivity
import com.peldenor.message.databinding.ActivityBindPhoneBinding
import com.peldenor.message.ui.dto.BaseResDto
import com.peldenor.message.utils.general.TaskScheduler
import app.dialog.CaptchaDialog
import toast.ToastUtils
import account.AppNavigator

internal class BindPhoneActivity : AppBaseActivity<ActivityBindPhoneBinding>(R.layout.activity_bind_phone) {
    /**
     * Built on first use, so the dialog exists only once requestCaptcha has passed its empty-phone
     * check.
     */
    private val captchaDialog: CaptchaDialog by lazy {
        CaptchaDialog(this, "signin", object : CaptchaDialog.CaptchaListener {
            override fun onSubmit(captcha: String) {
                this@BindPhoneActivity.onCaptchaEntered(captcha)
            }
        })
    }

    override fun initView() {
        binding!!.attach(this)
    }

    override fun initData() {
    }

    // 启动倒计时
    private fun startCountdown() {
        // Each 1000 ms tick lowers the count, so the label first reads 59, reaches 0 after 60
        // ticks, and the 61st tick restores the button and stops the task.
        var time = 60
        // This key must match the one in onDestroy, or the task outlives the screen and keeps
        // writing to the binding.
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
        TaskScheduler.cancel("ForgotPasswordActivity")
    }

    fun onCaptchaEntered(captcha: String) {
        val phone = binding!!.etPhone.text.toString()
        // The phone is read again here rather than taken from the dialog, so an edit made after
        // opening the dialog is the number that gets the SMS.
        val call = MessageApi.sendSmsCode(this, phone, captcha, "user_bind_mobile")
        call.subscribe({ resDto: BaseResDto<Any?>? ->
              ToastUtils.show("验证码发送成功")
            // 复用倒计时逻辑
            startCountdown()
        }, { t: Throwable -> run { ToastUtils.show(t.message) } })
    }

    fun requestCaptcha() {
        val phone = binding!!.etPhone.text.toString()
        if (phone.isNotEmpty()) {
            captchaDialog.showForPhone(phone)
        } else {
              ToastUtils.show("请输入手机号码")
        }
    }

    fun bindPhone() {
        val phone: String = binding!!.etPhone.text.toString()
        val code: String = binding!!.etCode.text.toString()
        val pwd: String = binding!!.etPassword.text.toString()
        // Fields are checked in order phone, code, password; the first empty one shows its toast
        // and no request is sent.
        if (phone.isEmpty()) {
              ToastUtils.show("请输入手机号码")
            return
        }
        if (code.isEmpty()) {
              ToastUtils.show("请输入验证码")
            return
        }
        if (pwd.isEmpty()) {
              ToastUtils.show("请输入手机登录密码")
            return
        }
        val call = MessageApi.bindPhone(this, phone, code, pwd)
        call.subscribe({ resDto: BaseResDto<Any?>? ->
              ToastUtils.show("绑定成功")
            this.finish()
        }, { t: Throwable -> run { ToastUtils.show(t.message) } })
    }

    companion object {
        fun start(context: Context) {
            // Does nothing for users whose account already has a mobile, so callers may invoke it
            // unconditionally.
            if (!AppNavigator.userInfo.isHasMobile) {
                val intent = Intent(context, BindPhoneActivity::class.java)
                context.startActivity(intent)
            }
        }
    }
}
