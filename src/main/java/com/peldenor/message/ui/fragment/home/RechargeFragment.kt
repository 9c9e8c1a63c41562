/*
 * Shows SMS packages in a two-column grid, loaded from MessageApi when the view is set up and
 * again on each pull-to-refresh. Tapping a package opens OrderPlayActivity with the package id,
 * amount and the type "SMS". A failed load shows its error message as a toast.
 */
package com.peldenor.message.ui.fragment.home

import api.MessageApi
import com.garrotix.mylibrary.base.XBaseBindingFragment
import com.peldenor.message.R
import com.peldenor.message.databinding.FragmentRechargeBinding
import com.peldenor.message.ui.activity.order.OrderPlayActivity
import com.peldenor.message.ui.adapter.sms.SmsPackageAdapter
import com.peldenor.message.ui.dto.buy.SmsPackageDto
import extension.addGridSpace
import extension.bindAdapter
import extension.grid
import extension.orDefault
import toast.ToastUtils

class RechargeFragment : XBaseBindingFragment<FragmentRechargeBinding>(R.layout.fragment_recharge) {

    private val packageAdapter: SmsPackageAdapter by lazy {
        // The listener is a nested class holding this fragment, and reads its binding only when a
        // package is tapped.
        SmsPackageAdapter(PackageClickListener(this))
    }

    private class PackageClickListener(private val fragment: RechargeFragment) : SmsPackageAdapter.OnPackageSelectedListener {
        override fun onPackageSelected(data: SmsPackageDto) {
            // A null id or amount is passed on as an empty string.
            OrderPlayActivity.start(fragment.binding.root.context, data.id.orDefault(""), data.amount.orDefault(""), "SMS")
        }
    }

    override fun initView() {
        binding.run {
            fragment = this@RechargeFragment
            // Two columns with 10f spacing; the span count given to addGridSpace matches grid(2).
            recycleView.grid(2).bindAdapter(packageAdapter).addGridSpace(10f, 2)
            smartLayout.setOnRefreshListener { loadPackages() }
            loadPackages()
        }
    }

    /**
     * Shared error handler for loadPackages; it only shows the throwable's message.
     */
    private object ErrorToast : (Throwable) -> Unit {
        override fun invoke(throwable: Throwable) {
            ToastUtils.show(throwable.message)
        }
    }

    private fun loadPackages() {
        MessageApi.getSmsPackages(this)
            .subscribe({ response ->
                packageAdapter.setDatas(response.dataDto)
                // Runs after the new list is set, passing the adapter so the refresh layout can
                // end its loading state.
                binding.smartLayout.finishLoad(packageAdapter)
            }, ErrorToast)
    }

    override fun release() {
    }

    override fun loadData() {
    }
}
