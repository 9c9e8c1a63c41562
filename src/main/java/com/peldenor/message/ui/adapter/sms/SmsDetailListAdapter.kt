/*
 * Displays SMS detail rows by assigning each SMSDetailDto to the layout binding. No click handling
 * is attached.
 */
package com.peldenor.message.ui.adapter.sms

import android.annotation.SuppressLint
import com.garrotix.mylibrary.adapter.XRvBindingHolder
import com.garrotix.mylibrary.adapter.XRvBindingPureDataAdapter
import com.peldenor.message.R
import com.peldenor.message.databinding.AdapterSmsDetailListBinding
import com.peldenor.message.ui.dto.home.SMSDetailDto

class SmsDetailListAdapter: XRvBindingPureDataAdapter<SMSDetailDto>(R.layout.adapter_sms_detail_list) {
    @SuppressLint("SetTextI18n")
    override fun onBindItem(holder: XRvBindingHolder, position: Int, data: SMSDetailDto) {
        val bind = holder.binding as AdapterSmsDetailListBinding
        // All field formatting for a detail row happens in the adapter_sms_detail_list layout, not
        // in code.
        bind.smsDetail = data
    }
}
