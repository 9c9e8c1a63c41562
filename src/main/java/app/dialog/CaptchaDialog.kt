/*
 * Shows a dialog that fetches an image captcha for a phone number and hands the typed code to a
 * listener. showForPhone stores the phone number, then loadCaptcha requests a code through
 * MessageApi and loads the returned dataDto into the image with Glide, with memory and disk
 * caching off so each load fetches a new image. Tapping the image repeats the request. Confirm
 * closes the dialog before calling onSubmit, and does so only when isValid accepts the input.
 */
package app.dialog

import androidx.appcompat.app.AppCompatActivity
import api.MessageApi
import base.BaseDialog
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.peldenor.message.R
import com.peldenor.message.databinding.DialogCaptchaBinding
import toast.showToast
import util.isValid
import util.setClickListener

class CaptchaDialog(val activity: AppCompatActivity, val type: String, val listener: CaptchaListener) :
    BaseDialog<DialogCaptchaBinding>(activity, R.layout.dialog_captcha) {

    private var phone: String = ""
    override fun initListeners() {
        binding.captchaImage.setClickListener {
            loadCaptcha()
        }

        binding.confirmButton.setClickListener {
            val code = binding.codeInput.text.toString()
            if (code.isValid()) {
                dismiss()
                listener.onSubmit(code)
            } else {
                "请输入验证码".showToast()
            }
        }
    }

    private fun loadCaptcha() {
        val call = MessageApi.sendVerifyCode(activity, type, phone)
        call.subscribe({
            Glide.with(binding.captchaImage).load(it.dataDto).skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE).into(binding.captchaImage)
        }, {

        })
    }

    /**
     * The phone number is stored before the first request, so open the dialog through this method
     * rather than show().
     */
    fun showForPhone(phone: String) {
        this.phone = phone
        loadCaptcha()
        show()
    }

    override fun releaseBinding() {

    }

    interface CaptchaListener {
        fun onSubmit(code:String)
    }


}
