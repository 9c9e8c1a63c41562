/*
 * Shows the signed-in user's sent messages in a paged list. The launch method starts the screen
 * only when the login check passes. initView wires up the recycler and the refresh layout, then
 * loads the first page. Every refresh, every load-more and every SmsListLiveData change calls
 * loadSendList, which fetches the page at the layout's pageIndex and then updates pageCount, the
 * adapter rows and the empty view.
 */
package com.peldenor.message.ui.activity.my

import android.content.Context
import android.content.Intent
import android.view.View
import api.MessageApi
import com.peldenor.message.R
import com.peldenor.message.base.AppBaseActivity
import com.peldenor.message.databinding.ActivityMySendListBinding
import com.peldenor.message.livedata.SmsListLiveData
import com.peldenor.message.ui.adapter.my.SendListAdapter
import account.AppNavigator
import app.lifecycle.LiveDataObserver
import utils.DefaultValueUtils
import utils.ViewUtils
import toast.ToastUtils

/**
 * @ClassName: MySendListActivity
 * @Description: 我的发送列表
 */
class MySendListActivity : AppBaseActivity<ActivityMySendListBinding>(R.layout.activity_my_send_list) {

    companion object {
        fun launch(context: Context) {
            if (AppNavigator.requireLogin(context)) {
                context.startActivity(Intent(context, MySendListActivity::class.java))
            }
        }
    }

    private val adapter by lazy { SendListAdapter() }

    override fun initView() {
        binding.activity = this
        val recycler = binding.recycleView
        // The recycler gets a layout manager, then the adapter, then a 10f divider, with each
        // helper's result passed to the next call.
        ViewUtils.addDivider(ViewUtils.setAdapter(ViewUtils.layoutManage(recycler), adapter), 10f)
        binding.smartLayout.setOnRefreshLoadMore {
            loadSendList()
        }
        // A change to SmsListLiveData triggers the layout's refresh listener, so the list reloads
        // through loadSendList.
        LiveDataObserver.observe(SmsListLiveData.instance, this) {
            binding.smartLayout.callRefreshListener()
        }
        loadSendList()
    }

    override fun initData() {

    }

    private fun loadSendList() {
        MessageApi.getSendList(this, binding.smartLayout.pageIndex).subscribe({
            // pageCount is raised to at least 1, then grows by one when the page holds 20 or more
            // rows. For example, 0 becomes 1 and then 2 on a 20-row page, but stays at 1 on a
            // 15-row page.
            if (binding.smartLayout.pageCount == 0) {
                binding.smartLayout.pageCount = 1
            }
            binding.smartLayout.pageCount =
                if (DefaultValueUtils.orDefault(it.dataDto.list,
                        arrayListOf()).size >= 20
                ) {
                    binding.smartLayout.pageCount + 1
                } else {
                    binding.smartLayout.pageCount
                }
            // When isRefresh is true the rows replace the list through setDatas and the empty view
            // follows their size; otherwise load-more appends them through addDatas.
            if (binding.smartLayout.isRefresh) {
                DefaultValueUtils.orDefault(it.dataDto.list, arrayListOf()).apply {
                    adapter.setDatas(this)
                    if (this.size > 0) {
                        binding.emptyView.visibility = View.GONE
                    } else {
                        binding.emptyView.visibility = View.VISIBLE
                    }
                }
            } else {
                adapter.addDatas(DefaultValueUtils.orDefault(it.dataDto.list, arrayListOf()))
            }
            // finishLoad runs on success; a failure ends the load as failed.
            binding.smartLayout.finishLoad(adapter)
        }, {
            binding.smartLayout.handleLoadResult(adapter, false)
            ToastUtils.show(it.message)
        })
    }
}
