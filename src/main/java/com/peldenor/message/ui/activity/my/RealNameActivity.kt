/*
 * Lets a user submit a name and ID card number for identity verification. The launch method does
 * nothing when the current user already has a card ID. submit checks that both fields are
 * non-empty and calls MessageApi.authenticate, then closes the screen on success or shows the
 * error message on failure.
 */
package com.peldenor.message.ui.activity.my

import android.content.Context
import android.content.Intent
import api.MessageApi
import com.peldenor.message.R
import com.peldenor.message.base.AppBaseActivity
import com.peldenor.message.databinding.ActivityRealNameBinding
import account.AppNavigator
import toast.ToastUtils

/**
 * @ClassName: RealNameActivity
 * @Description: 实名认证
 */
class RealNameActivity : AppBaseActivity<ActivityRealNameBinding>(R.layout.activity_real_name) {

    companion object {
        fun launch(context: Context) {
            if (AppNavigator.currentUser().isHasCardId) {
                return
            }
            context.startActivity(Intent(context, RealNameActivity::class.java))
        }
    }

    override fun initView() {
        binding.activity = this
    }

    override fun initData() {
        
    }

    fun submit() {
        val name = binding.nameEdit.text.toString()
        val cardId = binding.idCardEdit.text.toString()
        // The name is checked first, so when both fields are empty only the name prompt appears
        // and no request is sent.
        if (name.isEmpty()) {
            ToastUtils.show("请输入名字")
            return
        }
        if (cardId.isEmpty()) {
            ToastUtils.show("请输入身份证号码")
            return
        }
        val call = MessageApi.authenticate(this, name, cardId)
        call.subscribe({
            ToastUtils.show("认证成功")
            finish()
        }, {
            ToastUtils.show(it.message)
        })
    }
}
