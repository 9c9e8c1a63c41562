/*
 * Lists message configuration types and reports the tapped one to the listener given at
 * construction. Each row's content comes from binding its AppMsgConfigDto to the layout.
 */
package com.peldenor.message.ui.adapter.sms

import com.garrotix.mylibrary.adapter.XRvBindingHolder
import com.garrotix.mylibrary.adapter.XRvBindingPureDataAdapter
import com.peldenor.message.R
import com.peldenor.message.databinding.AdapterSelectTypeBinding
import com.peldenor.message.ui.dto.tool.AppMsgConfigDto
import utils.setOnDebounceClickListener

class SelectTypeAdapter(val listener: OnTypeSelectedListener): XRvBindingPureDataAdapter<AppMsgConfigDto>(R.layout.adapter_select_type) {
    override fun onBindItem(holder: XRvBindingHolder, position: Int, data: AppMsgConfigDto) {
        val bind = holder.binding as AdapterSelectTypeBinding
        bind.config = data
        // The debounced listener is set again on every bind, so a recycled row always reports the
        // item currently bound to it.
        bind.containerLayout.setOnDebounceClickListener {
            listener.onTypeSelected(data)
        }
    }

    /**
     * Implemented by the host screen to receive the chosen config.
     */
    interface OnTypeSelectedListener {
        fun onTypeSelected(config: AppMsgConfigDto)
    }
}
