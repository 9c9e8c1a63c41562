/*
 * Runs phone sign-up: a valid number opens a captcha dialog, and the captcha it returns is sent
 * with the number to request an SMS code. A successful send starts a countdown on the send button.
 * On submit, the code publishes the phone and password through a shared live data and closes the
 * screen. Consent is kept only as the agreement row's selected state.
 */
package com.peldenor.message.ui.activity.login

import android.content.Context
import android.content.Intent
import android.view.View
import api.MessageApi
import app.dialog.CaptchaDialog
import com.peldenor.message.R
import com.peldenor.message.base.AppBaseActivity
import com.peldenor.message.databinding.ActivityRegisterBinding
import com.peldenor.message.livedata.RegisterLiveData
import com.peldenor.message.ui.dto.user.RegisterDto
import com.peldenor.message.utils.general.TaskScheduler
import utils.ValidationUtils
import util.TextStyleUtils
import toast.ToastUtils

class RegisterActivity : AppBaseActivity<ActivityRegisterBinding>(R.layout.activity_register) {

    companion object {
        fun launch(context: Context) {
            context.startActivity(Intent(context, RegisterActivity::class.java))
        }
    }

    override fun initView() {
        mBinding.setLifecycleOwner(this)
        binding.activity = this
        TextStyleUtils.applyStyle(mBinding.tvXy)
        // Each tap flips the row's selected state, which submitRegister reads as consent.
        mBinding.llXy.setOnClickListener { view -> toggleAgreement(view) }
    }

    override fun initData() {}

    private fun toggleAgreement(view: View) {
        mBinding.llXy.isSelected = !mBinding.llXy.isSelected
        if (mBinding.llXy.isSelected) {
            mBinding.ivXy.setImageResource(R.mipmap.icon_select)
        } else {
            mBinding.ivXy.setImageResource(R.mipmap.icon_unselect)
        }
    }

    fun sendCode() {
        val phone = mBinding.etPhone.text.toString()
        // This needs a full mobile-number match, while submitRegister only rejects an empty phone
        // field.
        if (ValidationUtils.isMobile(phone)) {
            captchaDialog.showForPhone(phone)
        } else {
            ToastUtils.show("请输入手机号码")
        }
    }

    // Counts down on the send-code button, then enables it again
    private fun startCountdown() {
        var countdown = 60
        // The counter sits outside the block, so each run sees the previous value. Starting from
        // 60, it takes 60 runs to reach 0 with the button disabled, and the next run enables it
        // again. The tag must match the one cancelled in onDestroy.
        TaskScheduler.schedule(1000, "RegisterActivity") {
            if (countdown > 0) {
                countdown--
                mBinding.tvSendCode.text = "$countdown)"
                mBinding.tvSendCode.isEnabled = false
            } else {
                mBinding.tvSendCode.text = ""
                mBinding.tvSendCode.isEnabled = true
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        TaskScheduler.cancel("RegisterActivity")
    }

    /**
     * The countdown starts only after the server accepts the request, so a failed send leaves the
     * button usable.
     */
    fun requestSmsCode(captchaValue: String) {
        val phone = mBinding.etPhone.text.toString()
        MessageApi.sendSmsCode(this, phone, captchaValue, "signup").subscribe(
            {
                ToastUtils.show("验证码发送成功")
                startCountdown()
            },
            { ToastUtils.show(it.message) }
        )
    }

    /**
     * Built on first use, which happens only after a valid number was entered.
     */
    private val captchaDialog: CaptchaDialog by lazy {
        CaptchaDialog(this, "signup", object : CaptchaDialog.CaptchaListener {
            override fun onSubmit(captcha: String) {
                requestSmsCode(captcha)
            }
        })
    }

    fun submitRegister() {
        val phone = mBinding.etPhone.text.toString()
        val code = mBinding.etCode.text.toString()
        val password = mBinding.etPassword.text.toString()
        // Checks stop at the first failure, so only one message shows, in this order: agreement,
        // phone, code, password.
        if (mBinding.llXy.isSelected) {
            if (phone.isEmpty()) {
                ToastUtils.show("请输入手机号码")
            } else if (code.isEmpty()) {
                ToastUtils.show("")
            } else if (password.isEmpty()) {
                ToastUtils.show("")
            } else {
                MessageApi.register(this, phone, code, password).subscribe(
                    {
                        ToastUtils.show("")
                        // Posted before finish, so an observer of this live data receives the new
                        // credentials as this screen closes.
                        RegisterLiveData.instance.value = RegisterDto(phone, password)
                        finish()
                    },
                    { ToastUtils.show(it.message) }
                )
            }
        } else {
            ToastUtils.show("请先同意协议")
        }
    }
}
