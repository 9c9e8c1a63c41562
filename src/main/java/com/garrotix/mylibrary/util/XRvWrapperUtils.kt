/*
 * Lets RecyclerView grid layouts decide how many columns an item takes. applySpanSizeCallback
 * swaps a GridLayoutManager's span-size lookup for one that forwards each position to the
 * callback, along with the previous lookup so the callback can fall back to it. makeFullSpan makes
 * one item span all columns of a staggered grid. Any other layout manager is left untouched.
 */
package com.garrotix.mylibrary.util

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

object XRvWrapperUtils {

    interface SpanSizeCallback {
        fun getSpanSize(
            gridLayoutManager: GridLayoutManager,
            oldLookup: GridLayoutManager.SpanSizeLookup,
            position: Int
        ): Int
    }

    @JvmStatic
    fun applySpanSizeCallback(
        recyclerView: RecyclerView, callback: SpanSizeCallback
    ) {
        val layoutManager = recyclerView.layoutManager
        if (layoutManager is GridLayoutManager) {
            // Captured before the replacement, so a callback that falls back to oldLookup reaches
            // the earlier lookup and does not loop back into the wrapper.
            val oldLookup = layoutManager.spanSizeLookup
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return callback.getSpanSize(
                        layoutManager,
                        oldLookup,
                        position
                    )
                }
            }

            // 重新设置列数以刷新布局
            layoutManager.spanCount = layoutManager.spanCount
        }
    }

    @JvmStatic
    fun makeFullSpan(holder: RecyclerView.ViewHolder) {
        val lp = holder.itemView.layoutParams
        // A null layoutParams, or one that belongs to any other layout manager, fails this check,
        // and nothing changes.
        if (lp is StaggeredGridLayoutManager.LayoutParams) {
            lp.isFullSpan = true
        }
    }
}
