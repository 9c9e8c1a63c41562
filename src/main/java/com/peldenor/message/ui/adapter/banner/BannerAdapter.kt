package com.peldenor.message.ui.adapter.banner

import com.garrotix.mylibrary.adapter.XRvBindingHolder
import com.peldenor.message.databinding.BannerAdapterBinding
import com.peldenor.message.ui.dto.banner.BannerDto
import com.garrotix.mylibrary.adapter.BaseBannerAdapter
import utils.ImageLoadUtils
import utils.setSafeOnClickListener

/**
 * The protected constructor and the zero layout with no data mean the app never builds this
 * adapter.
 */
class BannerAdapter protected constructor() :
    BaseBannerAdapter<BannerDto>(0, emptyList()) {
    override fun onBindView(holder: XRvBindingHolder, data: BannerDto, position: Int, extra: Int) {
        val binding = holder.binding as BannerAdapterBinding
        ImageLoadUtils.loadImage(binding.imageView, data.img_url)
        // The click listener is empty, so a tap on a banner does nothing for now.
        binding.container.setSafeOnClickListener(listener = {})
    }
}
