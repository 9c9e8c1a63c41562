/*
 * Connects the banner library's adapter to XRvBindingHolder. onCreateHolder inflates the layout
 * from getLayoutRes, which returns the constructor layout for every view type unless a subclass
 * overrides it.
 */
package com.garrotix.mylibrary.adapter

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.youth.banner.adapter.BannerAdapter

abstract class BaseBannerAdapter<T>(
    @LayoutRes
    private val layoutRes: Int,
    data: List<T>,
) : BannerAdapter<T, XRvBindingHolder>(data) {

    @LayoutRes
    open fun getLayoutRes(viewType: Int): Int = layoutRes

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): XRvBindingHolder {
        return XRvBindingHolder.create(parent, getLayoutRes(viewType))
    }
}
