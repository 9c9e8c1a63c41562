/*
 * Shows the logged-in user's recharge records as a paged list. initView sets up the list, hooks
 * refresh and load-more to loadRecords, then loads once. loadRecords asks MessageApi for 20
 * records at smartLayout.pageIndex, updates the page count, and then replaces rows on refresh or
 * appends them otherwise. Failures are passed to LoadErrorHandler rather than to an inline lambda.
 */
package com.peldenor.message.ui.activity.my

import android.content.Context
import android.content.Intent
import android.view.View
import api.MessageApi
import com.peldenor.message.R
import com.peldenor.message.base.AppBaseActivity
import com.peldenor.message.databinding.ActivityMyRechargeListBinding
import com.peldenor.message.ui.adapter.my.RechargeListAdapter
import com.peldenor.message.ui.dto.buy.RechargeDto
import utils.DefaultValueUtils
import utils.ViewUtils
import account.AppNavigator
import toast.ToastUtils

class MyRechargeListActivity :
    AppBaseActivity<ActivityMyRechargeListBinding>(R.layout.activity_my_recharge_list) {

    companion object {
        /**
         * Nothing is launched if checkLogin returns false.
         */
        fun start(context: Context) {
            if (AppNavigator.checkLogin(context)) {
                context.startActivity(Intent(context, MyRechargeListActivity::class.java))
            }
        }
    }

    /**
     * Private and lazy; it is first built when initView attaches it to the recycler view.
     */
    private val adapter by lazy { RechargeListAdapter() }

    override fun initView() {
        binding.lifecycleOwner = this
        ViewUtils.addDivider(ViewUtils.setRvAdapter(ViewUtils.setLinearManager(binding.recycleView), adapter), 10f)
        binding.smartLayout.setOnRefreshLoadMore {
            loadRecords()
        }
        loadRecords()
    }

    override fun initData() {
    }

    private fun loadRecords() {
        // Requests 20 records per page for the current page index, the full page tested below.
        MessageApi.getRechargeList(this, binding.smartLayout.pageIndex, 20).subscribe({
            // A pageCount of zero is raised to 1 before the full-page test. For example, 20
            // records on the first load take pageCount from 0 to 2, while 12 records leave it at
            // 1.
            if (binding.smartLayout.pageCount == 0) {
                binding.smartLayout.pageCount = 1
            }
            binding.smartLayout.pageCount =
                if (DefaultValueUtils.orDefault(it.dataDto.list, ArrayList()).size >= 20) {
                    binding.smartLayout.pageCount + 1
                } else {
                    binding.smartLayout.pageCount
                }
            if (binding.smartLayout.isRefresh) {
                val list: MutableList<RechargeDto?> =
                    DefaultValueUtils.orDefault(it.dataDto.list, ArrayList())
                // Null entries are dropped before they reach the adapter. On refresh the rows are
                // replaced, and the empty view shows when the returned list has no entries.
                adapter.setDatas(list.filterNotNull())
                if (list.size > 0) {
                    binding.emptyView.visibility = View.GONE
                } else {
                    binding.emptyView.visibility = View.VISIBLE
                }
            } else {
                adapter.addDatas(DefaultValueUtils.orDefault(it.dataDto.list, ArrayList()).filterNotNull())
            }
            // Called on success; the error handler below ends the load as failed.
            binding.smartLayout.finishLoad(adapter)
        }, LoadErrorHandler())
    }

    /**
     * The failure callback: ends the refresh or load-more as failed and shows why.
     */
    private inner class LoadErrorHandler : (Throwable) -> Unit {
        override fun invoke(it: Throwable) {
            // Ends the load as failed before the toast, whatever the error was.
            binding.smartLayout.handleLoadResult(adapter, false)
            ToastUtils.show(it.message)
        }
    }
}
