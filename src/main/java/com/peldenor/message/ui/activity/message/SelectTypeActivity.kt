/*
 * Fetches the message type configurations from MessageApi, lists them, and passes the picked one
 * to whoever observes SelectTypeLiveData. The adapter is created lazily on first use, either by
 * initView or by the request's success handler. A failed request only shows its message as a toast
 * and leaves the list empty.
 */
package com.peldenor.message.ui.activity.message

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import api.MessageApi
import com.peldenor.message.R
import com.peldenor.message.base.AppBaseActivity
import com.peldenor.message.databinding.ActivitySelectTypeBinding
import com.peldenor.message.livedata.SelectTypeLiveData
import com.peldenor.message.ui.adapter.sms.SelectTypeAdapter
import com.peldenor.message.ui.dto.tool.AppMsgConfigDto
import toast.ToastUtils

/**
 * Lists the message types with their prices; the chosen one is posted on SelectTypeLiveData and
 * the screen closes.
 */
class SelectTypeActivity : AppBaseActivity<ActivitySelectTypeBinding>(R.layout.activity_select_type) {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, SelectTypeActivity::class.java))
        }
    }

    private val adapter by lazy {
        SelectTypeAdapter(object : SelectTypeAdapter.OnTypeSelectedListener {
            override fun onTypeSelected(config: AppMsgConfigDto) {
                // Setting value must happen on the main thread, which holds for a click callback.
                // LiveData keeps the value, so an observer that becomes active later still
                // receives it after this screen has finished.
                SelectTypeLiveData.getInstance().value = config
                finish()
            }
        })
    }

    override fun initView() {
        binding.activity = this
        binding.titleBar.setTitleTxt("选择传话软件")
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
    }

    override fun initData() {
        MessageApi.getMsgConfigList(this)
            .subscribe({
                // dataDto is the payload inside the response wrapper; it is handed to the adapter
                // when it arrives.
                adapter.setDatas(it.dataDto)
            }, {
                ToastUtils.show(it.message)
            })
    }
}
