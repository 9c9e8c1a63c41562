/*
 * Lists purchasable SMS packages, showing the amount as secondary text and the description as
 * primary text. The tapped package is handed to the listener supplied in the constructor. Because
 * the listener is a constructor argument, it exists before any row can be tapped.
 */
package com.peldenor.message.ui.adapter.sms

import android.annotation.SuppressLint
import com.garrotix.mylibrary.adapter.XRvBindingHolder
import com.garrotix.mylibrary.adapter.XRvBindingPureDataAdapter
import com.peldenor.message.R
import com.peldenor.message.databinding.AdapterSmsPackageBinding
import com.peldenor.message.ui.dto.buy.SmsPackageDto
import com.peldenor.message.ui.adapter.sms.SmsPackageAdapter.OnPackageSelectedListener

class SmsPackageAdapter(private val listener: OnPackageSelectedListener) : XRvBindingPureDataAdapter<SmsPackageDto>(R.layout.adapter_sms_package) {
    @SuppressLint("SetTextI18n")
    override fun onBindItem(holder: XRvBindingHolder, position: Int, data: SmsPackageDto) {
        val bind = holder.binding as AdapterSmsPackageBinding
        bind.secondaryText.text = data.amount
        bind.primaryText.text = data.description
        // Each tap calls onPackageSelected with the package bound to this row, with no debounce
        // between repeated taps.
        bind.rootLayout.setOnClickListener {
            listener.onPackageSelected(data)
        }
    }

    /**
     * Implemented by the screen that owns the list to react to a package choice.
     */
    interface OnPackageSelectedListener {
        fun onPackageSelected(pkg: SmsPackageDto)
    }
}
