/*
 * Login screen using phone and password. login requires the agreement toggle first, then non-empty
 * fields, and hands off to loginWith. loginWith calls the API, stores the returned token, posts
 * true to LoginLiveData, opens MainActivity and finishes. initView also subscribes to two other
 * LiveData holders: a new WeChatLoginLiveData value closes this screen, and a new RegisterLiveData
 * value logs in automatically with the registered phone and password. The agreement state exists
 * only as the selected flag of llAgree.
 */
package com.peldenor.message.ui.activity.login

import android.content.Context
import android.content.Intent
import android.view.View
import api.MessageApi
import com.peldenor.message.R
import com.peldenor.message.base.AppBaseActivity
import com.peldenor.message.databinding.ActivityLoginBinding
import com.peldenor.message.livedata.LoginLiveData
import com.peldenor.message.livedata.RegisterLiveData
import com.peldenor.message.livedata.WeChatLoginLiveData
import com.peldenor.message.ui.activity.main.MainActivity
import com.peldenor.message.ui.dto.BaseResDto
import com.peldenor.message.ui.dto.user.LoginDto
import com.peldenor.message.ui.dto.user.RegisterDto
import utils.DefaultValueUtils
import util.TextStyleUtils
import toast.ToastUtils
import account.AppNavigator
import app.lifecycle.LiveDataObserver

/**
 * 用户登录页面
 */
internal class LoginActivity : AppBaseActivity<ActivityLoginBinding>(R.layout.activity_login) {
    override fun initView() {
        binding!!.attach(this)

        // 监听微信登录
        LiveDataObserver.observeSkipFirstOwned(WeChatLoginLiveData.instance, this) { result: String? ->
            // 关闭登录页面
            finish()
        }

        //协议
        TextStyleUtils.applyStyle(binding!!.tvXy)

        // The whole agreement row toggles, not only the icon.
        binding!!.llAgree.setOnClickListener { view: View -> this.onAgreementClick(view) }

        //注册成功后自动登录
        LiveDataObserver.observeSkipFirstOwned(
            RegisterLiveData.instance, this
        ) { v: RegisterDto? ->
            this.loginWith(
                DefaultValueUtils.valueOrDefault(
                    v?.phone, ""
                ), DefaultValueUtils.valueOrDefault(
                    v?.pwd, ""
                )
            )
        }
    }

    override fun initData() {
    }

    /**
     * 切换协议勾选状态
     */
    private fun onAgreementClick(v: View?) {
        // The selected flag is the only record of agreement; the icon is switched to match it
        // after each toggle.
        binding!!.llAgree.setSelected(!binding!!.llAgree.isSelected())
        if (binding!!.llAgree.isSelected()) {
            binding!!.ivAgree.setImageResource(R.drawable.m_ic_selected)
        } else {
            binding!!.ivAgree.setImageResource(R.drawable.m_ic_noselected)
        }
    }

    /**
     * 手机号码登录
     */
    fun login() {
        val phone = binding!!.etPhone.text.toString()
        val password = binding!!.etPassword.text.toString()

        // Agreement is checked before the fields, so without it only the agreement toast appears
        // even when fields are empty.
        if (binding!!.llAgree.isSelected()) {
            if (phone.isEmpty()) {

                ToastUtils.show("请输入手机号码")
                return
            }
            if (password.isEmpty()) {

                ToastUtils.show("请输入密码")
                return
            }
            this.loginWith(phone, password)
        } else {

            ToastUtils.show("请先同意协议")
            return
        }
    }

    /**
     * Shared by the manual button path and the post-registration observer, so it does no input
     * validation itself.
     */
    fun loginWith(phone: String, pwd: String) {
        val call = MessageApi.login(this, phone, pwd)
        call.subscribe({ resDto: BaseResDto<LoginDto?>? ->

            ToastUtils.show("登录成功")
            // A null token is stored as an empty string.
            AppNavigator.saveToken(
                DefaultValueUtils.valueOrDefault(
                    resDto!!.dataDto!!.token, ""
                )
            )
            // Other screens learn of the login through this value before navigation happens.
            LoginLiveData.instance.value = (true)
            //登录成功 转到首页
            MainActivity.launch(this@LoginActivity)
            this@LoginActivity.finish()
        }, { t: Throwable -> run { ToastUtils.show(t.message) } })
    }

    /**
     * 开启注册页面
     */
    fun openRegister() {
        RegisterActivity.launch(this)
    }

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, LoginActivity::class.java)
            context.startActivity(intent)
        }
    }
}
