/*
 * Binds consignee records into list rows and hands the record of a tapped row to the listener
 * given at construction. The unlock flag drives three views together: the status label, its colour
 * and the reply text.
 */
package com.peldenor.message.ui.adapter.consignee

import android.annotation.SuppressLint
import com.garrotix.mylibrary.adapter.XRvBindingHolder
import com.garrotix.mylibrary.adapter.XRvBindingPureDataAdapter
import com.peldenor.message.R
import com.peldenor.message.databinding.AdapterConsigneeListBinding
import com.peldenor.message.ui.dto.consignee.ConsigneeDto
import utils.setTextColorRes

class ConsigneeListAdapter(private val listener: OnConsigneeClickListener) : XRvBindingPureDataAdapter<ConsigneeDto>(
    R.layout.adapter_consignee_list
) {

    interface OnConsigneeClickListener {
        fun onConsigneeClick(consignee: ConsigneeDto)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindItem(holder: XRvBindingHolder, position: Int, data: ConsigneeDto) {
        val binding = holder.binding as AdapterConsigneeListBinding

        binding.statusText.text = data.mobile
        binding.nameText.text = data.content
        // Only an is_unlock of 1 counts as unlocked. Any other value shows the red pending label
        // and an empty reply text.
        binding.addressText.text = if (data.is_unlock == 1) "已解锁" else "待解锁"
        binding.tagText.text = "接收时间：${data.send_at}"
        if (data.is_unlock == 1){
            binding.addressText.setTextColorRes(R.color.green)
            binding.phoneText.text = "回复"
        }else{
            binding.addressText.setTextColorRes(R.color.red)
            // The reply text is cleared here because a recycled row would otherwise keep the text
            // set for an earlier unlocked record.
            binding.phoneText.text = ""
        }
        binding.rootLayout.setOnClickListener {
            this@ConsigneeListAdapter.listener.onConsigneeClick(data)
        }
    }
}
