/*
 * Binds each sent-item row. The DTO goes to the layout binding, and a nested three-column grid
 * shows either the item's photos or its videos. Depending on status, the result is shown in a
 * second grid or in a single text line. Both nested grids are given a BannerImageAdapter the first
 * time a holder is bound and reuse it afterwards, so a recycled row only swaps the image list.
 * Every branch sets visibility explicitly because a recycled holder still carries the previous
 * row's state.
 */
package com.peldenor.message.ui.adapter.my

import android.view.View
import com.garrotix.mylibrary.adapter.XRvBindingHolder
import com.garrotix.mylibrary.adapter.XRvBindingPureDataAdapter
import com.peldenor.message.R
import com.peldenor.message.databinding.AdapterSendListBinding
import com.peldenor.message.ui.adapter.BannerImageAdapter
import com.peldenor.message.ui.dto.send.SendListDto
import utils.addGridSpaceDecoration
import utils.orDefault
import utils.setGridLayoutManager
import utils.setRecyclerAdapter

class SendListAdapter: XRvBindingPureDataAdapter<SendListDto>(R.layout.adapter_send_list) {

    override fun onBindItem(holder: XRvBindingHolder, position: Int, data: SendListDto) {
        val binding = holder.binding as AdapterSendListBinding
        binding.sendList = data
        // The null check keeps the layout manager, adapter and spacing decoration from being set
        // up again each time the holder is rebound.
        if (binding.recyclerView.adapter == null) {
            binding.recyclerView.setGridLayoutManager(3).setRecyclerAdapter(BannerImageAdapter()).addGridSpaceDecoration(10f, 3)
        }
        val imageAdapter = binding.recyclerView.adapter as BannerImageAdapter
        // Photos take precedence. A row with both photos and videos shows only its photos, passed
        // with type 1, while videos are passed with type 2. A null list counts as empty through
        // orDefault.
        if (data.photos.orDefault(ArrayList()).size > 0) {
            binding.recyclerView.visibility = View.VISIBLE
            imageAdapter.setImagesWithType(data.photos.orDefault(ArrayList()), 1)
        } else if (data.videos.orDefault(ArrayList()).size > 0) {
            binding.recyclerView.visibility = View.VISIBLE
            imageAdapter.setImagesWithType(data.videos.orDefault(ArrayList()), 2)
        } else {
            binding.recyclerView.visibility = View.GONE
        }
        // Status "20" shows the result screenshots, status "30" shows the reason text
        if (data.status == "20" && data.remarkPhotos.orDefault(ArrayList()).size > 0) {
            binding.itemLayout.visibility = View.VISIBLE
            // This is the same one-time setup as the media grid. It is done lazily, only when a
            // status-20 row with screenshots is first bound on this holder.
            if (binding.recyclerViewResult.adapter == null) {
                binding.recyclerViewResult.setGridLayoutManager(3).setRecyclerAdapter(BannerImageAdapter()).addGridSpaceDecoration(10f, 3)
            }
            (binding.recyclerViewResult.adapter as BannerImageAdapter).setImagesWithType(data.remarkPhotos.orDefault(ArrayList()))
            binding.titleText.text = "操作截图"
        } else if (data.status == "30" && data.remark.orDefault("").isNotEmpty()) {
            binding.itemLayout.visibility = View.VISIBLE
            binding.titleText.text = "原因:" + data.remark
        } else {
            binding.itemLayout.visibility = View.GONE
        }
    }
}
