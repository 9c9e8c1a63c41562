/*
 * Lists SMS packages from MessageApi in a two-column grid and reloads them on pull-to-refresh.
 * There is no paging, so each load replaces all of the adapter's data. Selecting a package opens
 * OrderPlayActivity with the package id, its amount as the price, and type "SMS", which is the
 * type that screen's submitPay handles.
 */
package com.peldenor.message.ui.activity.order

import android.content.Context
import android.content.Intent
import api.MessageApi
import com.peldenor.message.R
import com.peldenor.message.base.AppBaseActivity
import com.peldenor.message.databinding.ActivityRechargeBinding
import com.peldenor.message.ui.adapter.sms.SmsPackageAdapter
import com.peldenor.message.ui.dto.buy.SmsPackageDto
import toast.ToastUtils
import utils.DefaultValueUtils
import utils.bindAdapter
import utils.grid
import utils.gridSpacing

class RechargeActivity : AppBaseActivity<ActivityRechargeBinding>(R.layout.activity_recharge) {

    companion object Launcher {
        fun start(context: Context) {
            val starter = Intent(context, RechargeActivity::class.java)
            context.startActivity(starter)
        }
    }

    private val adapter by lazy {
        SmsPackageAdapter(object : SmsPackageAdapter.OnPackageSelectedListener {
            override fun onPackageSelected(data: SmsPackageDto) {
                // A null id or amount is sent as "", not left out. This means OrderPlayActivity's
                // "0" defaults don't apply.
                OrderPlayActivity.start(binding.root.context, DefaultValueUtils.orDefault(data.id, ""), DefaultValueUtils.orDefault(data.amount, ""), "SMS")
            }
        })
    }

    override fun initView() {
        binding.lifecycleOwner = this

        //rv
        binding.recyclerView.grid(2).bindAdapter(adapter).gridSpacing(10f, 2)

        binding.refreshLayout.setOnRefreshListener {
            loadPackages()
        }

        loadPackages()
    }

    override fun initData() {

    }

    private fun loadPackages() {
        MessageApi.getSmsPackages(this)
            .subscribe({
                adapter.setDatas(it.dataDto)
                // Called only on success; a failed load shows a toast and leaves the list as it
                // was.
                binding.refreshLayout.setAdapterData(adapter)
            }, {
                ToastUtils.show(it.message)
            })
    }
}
