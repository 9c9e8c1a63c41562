/*
 * Renders each recharge record by assigning the RechargeDto to the row's binding variable, leaving
 * all field display to the adapter_recharge_list layout.
 */
package com.peldenor.message.ui.adapter.my

import com.garrotix.mylibrary.adapter.XRvBindingHolder
import com.garrotix.mylibrary.adapter.XRvBindingPureDataAdapter
import com.peldenor.message.R
import com.peldenor.message.databinding.AdapterRechargeListBinding
import com.peldenor.message.ui.dto.buy.RechargeDto

class RechargeListAdapter : XRvBindingPureDataAdapter<RechargeDto>(R.layout.adapter_recharge_list) {

    override fun onBindItem(holder: XRvBindingHolder, position: Int, data: RechargeDto) {
        val binding = holder.binding as AdapterRechargeListBinding
        // No click listener is attached, so these rows are display only.
        binding.recharge = data
    }
}
