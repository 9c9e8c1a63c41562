/*
 * Banner adapter whose items are image sources. Each bound slide loads its string into the image
 * view and forwards clicks, via clickDelay, to the one shared listener, which receives only the
 * clicked view and not a position.
 */
package com.garrotix.mylibrary.adapter

import android.view.View
import com.garrotix.mylibrary.R
import com.garrotix.mylibrary.databinding.BannerAdapterBinding
import extension.clickDelay
import extension.loadImage

class BannerImageAdapter(
    data: List<String>,
    val clickListener: View.OnClickListener
) : BaseBannerAdapter<String>(R.layout.banner_adapter, data) {
    override fun onBindView(
        holder: XRvBindingHolder,
        data: String,
        position: Int,
        size: Int
    ) {
        val binding = holder.getBinding<BannerAdapterBinding>()
        binding.image.loadImage(data)
        binding.image.clickDelay { clickListener.onClick(it) }
    }
}
