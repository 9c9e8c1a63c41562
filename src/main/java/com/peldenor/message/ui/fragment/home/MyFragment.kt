/*
 * Shows a settings list and a header with the user name and balance. The header is drawn from data
 * stored in AppNavigator, never straight from a response. LoginLiveData drives refreshes: true
 * fetches all messages and stores them before redrawing, while false only redraws. A WeChat login
 * code is exchanged for a token, and the token is saved before LoginLiveData is set true, which
 * starts that refresh. onResume also refreshes.
 */
package com.peldenor.message.ui.fragment.home

import api.MessageApi
import app.lifecycle.observeSkipFirst
import com.garrotix.mylibrary.base.XBaseBindingFragment
import com.peldenor.message.R
import com.peldenor.message.databinding.FragmentMyBinding
import com.peldenor.message.livedata.LoginLiveData
import com.peldenor.message.livedata.WeChatLoginLiveData
import com.peldenor.message.ui.activity.login.LoginActivity
import com.peldenor.message.ui.adapter.my.SettingAdapter
import ext.addDivider
import ext.bindAdapter
import ext.linear
import ext.loadRound
import ext.toDefault
import account.AppNavigator
import menu.MenuRepository
import app.lifecycle.observeData
import toast.ToastUtils
import util.formatAmount

class MyFragment : XBaseBindingFragment<FragmentMyBinding>(R.layout.fragment_my) {

    private val settingAdapter by lazy {
        SettingAdapter()
    }

    override fun initView() {
        // Gives the layout's data binding a reference to this fragment.
        binding.fragment = this
        //item
        binding.recycleView.linear()
            .bindAdapter(settingAdapter)
            .addDivider(0.5f, R.color.color_ddd)
        settingAdapter.addDatas(MenuRepository.items())
        //微信登录返回来
        WeChatLoginLiveData.getInstance().observeSkipFirst(this) {
            // A null code becomes an empty string, and it is still sent.
            val code = it.toDefault("")
            binding.root.post {
                MessageApi.loginWithCode(this, code)
                    .subscribe({
                        ToastUtils.show("登录成功")
                        // The token is stored before the flag is set true, so the refresh
                        // triggered by the observer runs after the token is saved.
                        AppNavigator.saveToken(it.dataDto.token.toDefault(""))
                        LoginLiveData.getInstance().value = true
                    }, {
                        ToastUtils.show(it.message.toDefault(""))
                    })
            }
        }
        //刷新
        LoginLiveData.getInstance().observeData(this) {
            // A null value counts as false, so the header is only redrawn.
            if (it.toDefault(false)) {
                refreshData()
            } else {
                updateHeader()
            }
        }
    }

    fun navigateToLoginIfNeeded() {
        if (!AppNavigator.isLoggedIn(binding.root.context, false)) {
            LoginActivity.start(binding.root.context)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the header is reloaded after returning from LoginActivity.
        refreshData()
    }

    /**
     * 刷新数据
     */
    private fun refreshData() {
        // When logged out, there is no network call and the header shows its logged-out text.
        if (!AppNavigator.isLoggedIn(binding.root.context, false)) {
            updateHeader()
            return
        }
        MessageApi
            .getAllMessages(this)
            .subscribe({
                // The data is stored first because updateHeader reads from AppNavigator; a failed
                // request is ignored and the header keeps its old contents.
                AppNavigator.saveMessageAll(it.dataDto)
                updateHeader()
            }, {})
    }

    /**
     * 更新头部
     */
    private fun updateHeader() {
        val messageAllDto = AppNavigator.getMessageAll()
        // The rows show saved user info too (the real-name state), so they are bound again.
        settingAdapter.notifyDataSetChanged()
        binding.imageView.loadRound(R.mipmap.message_app_logo, 8f)
        if (AppNavigator.isLoggedIn(binding.root.context, false)) {
            // A null username shows "匿名用户", and a null balance becomes "0" before formatAmount.
            binding.textView.text = messageAllDto.username.toDefault("匿名用户")
            binding.secondTextView.text =
                "余额:￥${messageAllDto.balance.toDefault("0").formatAmount()}"
        } else {
            binding.textView.text = "注册/登录"
            binding.secondTextView.text = "余额:￥0"
        }
    }

    /**
     * Loading happens through refreshData, on resume and on login changes.
     */
    override fun loadData() {

    }

    override fun release() {

    }
}
