/*
 * Shows each feedback entry by assigning its FeedbackListDto to the row's data binding, so the
 * adapter_feedback_list layout decides which fields appear and how.
 */
package com.peldenor.message.ui.adapter.my

import com.garrotix.mylibrary.adapter.XRvBindingHolder
import com.garrotix.mylibrary.adapter.XRvBindingPureDataAdapter
import com.peldenor.message.R
import com.peldenor.message.databinding.AdapterFeedbackListBinding
import com.peldenor.message.ui.dto.my.FeedbackListDto

class FeedbackListAdapter: XRvBindingPureDataAdapter<FeedbackListDto>(R.layout.adapter_feedback_list) {
    override fun onBindItem(holder: XRvBindingHolder, position: Int, data: FeedbackListDto) {
        val bind = holder.binding as AdapterFeedbackListBinding
        // Setting the binding variable is the only work done per row, so a change to what a row
        // shows belongs in the layout.
        bind.feedback = data
    }
}
