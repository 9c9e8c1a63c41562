/*
 * Lists the user's past feedback with pull-to-refresh and load-more. The first open and both
 * gestures call loadFeedbackPage, which fetches the page at smartLayout.pageIndex from MessageApi.
 * On success it updates the page count, replaces or appends adapter rows depending on
 * smartLayout.isRefresh, and ends the load. On failure it ends the load as failed and shows the
 * error message.
 */
package com.peldenor.message.ui.activity.my

import android.content.Context
import android.content.Intent
import api.MessageApi
import com.peldenor.message.R
import com.peldenor.message.base.AppBaseActivity
import com.peldenor.message.databinding.ActivityFeedbackListBinding
import com.peldenor.message.ui.adapter.my.FeedbackListAdapter
import com.peldenor.message.ui.dto.my.FeedbackListDto
import utils.DefaultValueUtils
import utils.ViewUtils
import account.AppNavigator
import android.view.View
import toast.ToastUtils

class FeedbackListActivity : AppBaseActivity<ActivityFeedbackListBinding>(R.layout.activity_feedback_list) {

    companion object {
        fun start(context: Context) {
            if (AppNavigator.checkLogin(context)) {
                context.startActivity(Intent(context, FeedbackListActivity::class.java))
            }
        }
    }

    /**
     * Built on first use in initView and shared by every load callback.
     */
    val adapter by lazy { FeedbackListAdapter() }

    override fun initView() {
        binding.lifecycleOwner = this
        // Each helper's return value feeds the next one: a linear layout manager first, then the
        // adapter, then a 10f divider.
        ViewUtils.addDivider(ViewUtils.setRvAdapter(ViewUtils.setLinearManager(binding.recycleView), adapter), 10f)
        binding.smartLayout.setOnRefreshLoadMore {
            loadFeedbackPage()
        }
        loadFeedbackPage()
    }

    override fun initData() {
    }

    fun loadFeedbackPage() {
        MessageApi.getFeedbackList(this, binding.smartLayout.pageIndex).subscribe({
            // pageCount starts counting from 1, and a page of 20 or more items raises it by one.
            // For example, a first load with 20 items takes it from 0 to 1 to 2, while 7 items
            // leave it at 1.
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
                val list: MutableList<FeedbackListDto?> =
                    DefaultValueUtils.orDefault(it.dataDto.list, ArrayList())
                adapter.setDatas(list.filterNotNull())
                // The empty view is updated only on refresh, so appended pages never change it.
                if (list.size > 0) {
                    binding.emptyView.visibility = View.GONE
                } else {
                    binding.emptyView.visibility = View.VISIBLE
                }
            } else {
                adapter.addDatas(DefaultValueUtils.orDefault(it.dataDto.list, ArrayList()).filterNotNull())
            }
            binding.smartLayout.finishLoad(adapter)
        }, {
            binding.smartLayout.handleLoadResult(adapter, false)
            ToastUtils.show(it.message)
        })
    }
}
