/*
 * Shows the user's consignees page by page from MessageApi and lets them pick one as a contact to
 * send back. The smartLayout's refresh and load-more, plus the first call in initView, all run
 * loadConsignees. A refresh replaces the adapter's data and updates vip, while load-more appends.
 * A click is acted on only when vip is true or the item is unlocked. A PaySureRefreshData value of
 * "Unlock_Consignee" or "Open_Consignee" triggers a refresh, which reloads vip and the unlock
 * flags after a payment.
 */
package com.peldenor.message.ui.activity.my.consignee

import android.content.Context
import android.content.Intent
import android.view.View
import api.MessageApi
import com.peldenor.message.R
import com.peldenor.message.base.AppBaseActivity
import com.peldenor.message.databinding.ActivityMyConsigneeListBinding
import com.peldenor.message.livedata.PaySureRefreshData
import com.peldenor.message.ui.adapter.consignee.ConsigneeListAdapter
import com.peldenor.message.ui.dto.consignee.ConsigneeDto
import com.peldenor.message.ui.dto.contact.ContactDto
import com.peldenor.message.ui.dto.user.SelectUserDto
import account.AppNavigator
import app.lifecycle.LiveDataObserver
import utils.DefaultValueUtils
import utils.bindAdapter
import utils.lineDivider
import utils.linear
import toast.ToastUtils

class MyConsigneeListActivity : AppBaseActivity<ActivityMyConsigneeListBinding>(R.layout.activity_my_consignee_list) {

    companion object Launcher {
        fun start(context: Context) {
            // When checkLogin returns false, no activity is started from here.
            if (AppNavigator.checkLogin(context)) {
                val starter = Intent(context, MyConsigneeListActivity::class.java)
                context.startActivity(starter)
            }
        }
    }

    /**
     * Starts false, so locked items can't be picked before the first refresh answers; load-more
     * responses never change it.
     */
    var vip: Boolean = false

    private val adapter by lazy {
        ConsigneeListAdapter(object : ConsigneeListAdapter.OnConsigneeClickListener {
            override fun onConsigneeClick(data: ConsigneeDto) {
                // A locked item clicked by a non-vip user is ignored.
                if (vip || data.is_unlock == 1) {
                    val items = mutableListOf<ContactDto>()
                    items.add(ContactDto("联系人", data.mobile))
                    // Sends a single ContactDto that holds the consignee's mobile, then closes
                    // this screen.
                    AppNavigator.sendSelectUser(SelectUserDto
                        ("TransmitInput", items))
                    finish()
                }

            }
        })
    }

    override fun initView() {
        binding.lifecycleOwner = this
        // The layout's click bindings call this activity.
        binding.activity = this

        //rv
        binding.recycleView.linear().bindAdapter(adapter).lineDivider(1f, R.color.dp)

        // The observer goes with this activity; a payment made meanwhile is seen on return.
        LiveDataObserver.observe(PaySureRefreshData.instance, this) {
            // Other values on the shared PaySureRefreshData, such as "SMS" posted by
            // OrderPlayActivity, are ignored.
            if (it == "Unlock_Consignee" || it == "Open_Consignee") {
                binding.smartLayout.callRefreshListener()
            }
        }

        //刷新
        binding.smartLayout.setOnRefreshLoadMore {
            loadConsignees()
        }

        loadConsignees()
    }

    override fun initData() {

    }

    fun onActionClick() {
    }

    private fun loadConsignees() {
        MessageApi.getConsigneeList(this, binding.smartLayout.pageIndex).subscribe({
            //处理页码
            if (binding.smartLayout.pageCount == 0) binding.smartLayout.pageCount = 1
            // Example: on the first load pageCount goes from 0 to 1, and a page of 20 or more
            // items raises it to 2. A shorter page leaves it at 1.
            binding.smartLayout.pageCount =
                if (DefaultValueUtils.orDefault(it.dataDto.list, ArrayList()).size >= 20) {
                    binding.smartLayout.pageCount + 1
                } else {
                    binding.smartLayout.pageCount
                }
            if (binding.smartLayout.isRefresh) {
                // A null list counts as empty, so the empty view is shown.
                val items = DefaultValueUtils.orDefault(it.dataDto.list, ArrayList())
                adapter.setDatas(items)
                vip = it.dataDto.is_vip == 1

                if (items.size > 0) {
                    binding.emptyView.setVisibility(View.GONE)
                } else {
                    binding.emptyView.setVisibility(View.VISIBLE)
                }
            } else {
                adapter.addDatas(DefaultValueUtils.orDefault(it.dataDto.list, ArrayList()))
            }
            // Runs after either the replace or the append, so the layout sees the updated adapter.
            binding.smartLayout.setAdapterData(adapter)
        }, {
            // On failure the adapter keeps its current data; the load is reported as failed and
            // the error message is shown.
            binding.smartLayout.handleLoadResult(adapter, false)
            ToastUtils.show(it.message)
        })
    }


}
