/*
 * Renders SMS records with a title, prefixed content and creation time, colouring the status label
 * by its numeric code. A note block appears only for codes other than 0 and 1. Tapping a row
 * passes its SMSDto to a listener, which must be set through setOnSmsSelectedListener before any
 * tap.
 */
package com.peldenor.message.ui.adapter.sms

import android.annotation.SuppressLint
import android.view.View
import com.garrotix.mylibrary.adapter.XRvBindingHolder
import com.garrotix.mylibrary.adapter.XRvBindingPureDataAdapter
import com.peldenor.message.R
import com.peldenor.message.databinding.AdapterSmsListBinding
import com.peldenor.message.ui.dto.home.SMSDto
import utils.setTextColorRes

class SmsListAdapter: XRvBindingPureDataAdapter<SMSDto>(R.layout.adapter_sms_list) {

    /**
     * This has no default value: a tap before the setter runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var listener: OnSmsSelectedListener

    interface OnSmsSelectedListener {
        fun onSmsSelected(smsDto: SMSDto)
    }

    fun setOnSmsSelectedListener(listener: OnSmsSelectedListener) {
        this.listener = listener
    }

    @SuppressLint("SetTextI18n")
    override fun onBindItem(holder: XRvBindingHolder, position: Int, data: SMSDto) {
        val bind = holder.binding as AdapterSmsListBinding
        bind.titleText.text = data.title
        bind.contentText.text = "内容：" + data.content
        bind.statusText.text = data.status_name
        bind.createdText.text = "添加时间：" + data.created_at
        // The note is hidden first so a recycled holder from a failed row does not keep its note
        // visible; only the else branch shows it again.
        bind.noteLayout.visibility = View.GONE
        // Codes 0 and 1 get their own colours. Any other value, for example 2 or -1, takes the
        // failure colour and shows status_note.
        when (data.status) {
            0 -> {
                bind.statusText.setTextColorRes(R.color.sms_backed)
            }
            1 -> {
                bind.statusText.setTextColorRes(R.color.sms_success)
            }
            else -> {
                bind.statusText.setTextColorRes(R.color.sms_fail)
                bind.noteLayout.visibility = View.VISIBLE
                bind.noteText.text = data.status_note
            }
        }
        bind.containerLayout.setOnClickListener {
            listener.onSmsSelected(data)
        }
    }
}
