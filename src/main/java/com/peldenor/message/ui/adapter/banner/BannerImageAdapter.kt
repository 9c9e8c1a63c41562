/*
 * Binds each URL string to the image view of a banner page and forwards taps on that image to the
 * one listener given at construction. The listener receives only the tapped view, not the position
 * or the URL.
 */
package com.peldenor.message.ui.adapter.banner

import android.view.View
import com.garrotix.mylibrary.adapter.XRvBindingHolder
import com.peldenor.message.R
import com.peldenor.message.databinding.BannerAdapterBinding
import com.garrotix.mylibrary.adapter.BaseBannerAdapter
import utils.ImageLoadUtils
import utils.setSafeOnClickListener

class BannerImageAdapter(data: MutableList<String>, val listener: View.OnClickListener) :
    BaseBannerAdapter<String>(R.layout.banner_adapter, data) {
    override fun onBindView(holder: XRvBindingHolder, data: String, position: Int, extra: Int) {
        val binding = holder.binding as BannerAdapterBinding
        ImageLoadUtils.loadImage(binding.imageView, data)
        binding.imageView.setSafeOnClickListener(listener = {
            listener.onClick(it)
        })
    }
}
