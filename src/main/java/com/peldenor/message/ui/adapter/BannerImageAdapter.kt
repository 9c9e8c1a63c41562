/*
 * Shows a list of media URLs as rounded banner images, where one type flag shared by every row
 * decides whether taps open a video player or a photo viewer. setImagesWithType stores the flag
 * before passing the list to setDatas, so the rows bound after that read the new type.
 */
package com.peldenor.message.ui.adapter

import android.view.View
import com.garrotix.mylibrary.adapter.XRvBindingHolder
import com.garrotix.mylibrary.adapter.XRvBindingPureDataAdapter
import com.peldenor.message.R
import com.peldenor.message.databinding.AdapterBannerImageBinding
import com.peldenor.message.ui.activity.tool.PhotoViewActivity
import com.peldenor.message.ui.activity.tool.VideoPlayActivity
import utils.ImageLoadUtils
import utils.setSafeOnClickListener

class BannerImageAdapter : XRvBindingPureDataAdapter<String>(R.layout.adapter_banner_image) {
    private var mediaType: Int = 1 // 默认为1（图片），2为视频

    /** The list and its type replace the ones shown; every row is bound again. */
    fun setImagesWithType(imageList: MutableList<String>, type: Int = 1) {
        mediaType = type
        setDatas(imageList)
    }

    fun getMediaType(): Int = mediaType

    override fun onBindItem(holder: XRvBindingHolder, position: Int, data: String) {
        val binding = holder.binding as AdapterBannerImageBinding
        ImageLoadUtils.loadRoundedImage(binding.bannerImage, data, 8f)
        // The overlay icon appears for any type other than 1, but only type 2 opens the player. A
        // type of 3 would show the icon and still open the photo viewer at this position.
        binding.imageView.visibility = if (mediaType != 1) View.VISIBLE else View.GONE
        // 点击事件
        binding.root.setSafeOnClickListener {
            if (mediaType == 2) {
                // 播放视频
                VideoPlayActivity.start(it.context, data)
            } else {
                // 查看图片
                PhotoViewActivity.start(it.context, dataList, position)
            }
        }
    }
}
