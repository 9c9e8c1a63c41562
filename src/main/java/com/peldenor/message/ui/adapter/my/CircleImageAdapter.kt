/*
 * Loads each image URL string into a circular image view, passing 12f to loadCircleImage. Tapping
 * an image opens PhotoViewActivity over the whole list.
 */
package com.peldenor.message.ui.adapter.my

import com.garrotix.mylibrary.adapter.XRvBindingHolder
import com.garrotix.mylibrary.adapter.XRvBindingPureDataAdapter
import com.peldenor.message.R
import com.peldenor.message.databinding.AdapterCircleImageBinding
import com.peldenor.message.ui.activity.tool.PhotoViewActivity
import utils.loadCircleImage
import utils.setOnDebounceClickListener

class CircleImageAdapter: XRvBindingPureDataAdapter<String>(R.layout.adapter_circle_image) {
    override fun onBindItem(holder: XRvBindingHolder, position: Int, data: String) {
        val bind = holder.binding as AdapterCircleImageBinding
        bind.circleImage.loadCircleImage(data, 12f)
        // The tap hands the viewer a new ArrayList built from dataList when the tap happens,
        // together with the position this row was bound at.
        bind.circleImage.setOnDebounceClickListener { view ->
            PhotoViewActivity.start(view.context, ArrayList(dataList), position)
        }
    }
}
