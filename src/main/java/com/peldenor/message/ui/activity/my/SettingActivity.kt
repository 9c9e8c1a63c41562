package com.peldenor.message.ui.activity.my

import android.content.Context
import android.content.Intent
import account.AccountHelper
import api.MessageApi
import com.peldenor.message.R
import com.peldenor.message.base.AppBaseActivity
import com.peldenor.message.databinding.ActivitySettingBinding
import com.peldenor.message.ui.adapter.my.SettingAdapter
import account.AppNavigator
import menu.MenuRepository
import utils.ViewUtils

/**
 * @ClassName: SettingActivity
 * @Description: 设置页面
 */
class SettingActivity : AppBaseActivity<ActivitySettingBinding>(R.layout.activity_setting) {

    companion object {
        fun launch(context: Context) {
            if (AppNavigator.requireLogin(context)) {
                context.startActivity(Intent(context, SettingActivity::class.java))
            }
        }
    }

    private val adapter by lazy { SettingAdapter() }

    override fun initView() {
        binding.activity = this
        adapter.addDatas(MenuRepository.items())
        ViewUtils.addColorDivider(ViewUtils.setAdapter(ViewUtils.layoutManage(binding.recycleView), adapter),
            1f,
            R.color.line)
    }

    override fun initData() {
       
    }

    /**
     * Messages reload on every resume, so returning from another screen refreshes them.
     */
    override fun onResume() {
        super.onResume()
        loadMessages()
    }

    /**
     * After saving the messages the menu items replace the adapter's rows, since they may depend
     * on the stored messages; failures are ignored and leave the list as it was.
     */
    private fun loadMessages() {
        MessageApi.getAllMessages(this).subscribe({
            AppNavigator.saveMessages(it.dataDto)
            adapter.setDatas(MenuRepository.items())
        }, {

        })
    }

    /**
     * The "LogOut" string is passed through to AccountHelper as given.
     */
    fun logOut() {
        AccountHelper.logOut(this,"LogOut")
    }
}
