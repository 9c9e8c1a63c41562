package com.garrotix.mylibrary.view

import android.content.Context
import android.util.AttributeSet
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.garrotix.mylibrary.adapter.XRvBindingPureDataAdapter
import r4.f_2
import t4.h_2

class XSmartRefreshLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : SmartRefreshLayout(context, attrs) {
    var pageCount = 0
    private var lastPageIndex = 1
    var pageIndex = 1
    var isRefresh = true

    fun resetLoadState(
        adapter: XRvBindingPureDataAdapter<*>? = null
    ) {
        if (adapter != null) {
            adapter.setShowFooter(true)
            B(false)
        }
        j()
    }

    fun handleLoadResult(
        adapter: XRvBindingPureDataAdapter<*>? = null,
        isSuccess: Boolean = true,
        text: String? = null,
        smartType: String? = null
    ) {
        // Record the page whose result is being handled before the footer state below is chosen.
        lastPageIndex = pageIndex
        if (x()) {
            o()
        }
        if (w()) {
            j()
        }
        // A zero page count means the total is unknown, so the footer stays hidden and no
        // end-of-list check is made.
        if (pageIndex > 0 && pageCount > 0) {
            if (adapter != null) {
                // Last page reached: show the footer and stop loading more
                if (pageIndex >= pageCount) {
                    adapter.setShowFooter(true)
                    B(false)
                } else {
                    adapter.setShowFooter(false)
                    B(true)
                }
            }
        } else {
            adapter?.setShowFooter(false)
        }
    }

    fun setNoMoreData(
        adapter: XRvBindingPureDataAdapter<*>? = null
    ) {
        if (adapter != null) adapter?.setShowFooter(false)
        C(false)
        B(true)
    }

    fun setOnRefreshLoadMore(
        block: ((f_2) -> Unit)?
    ): f_2 {
        return if (block != null) {
            super.E(object : h_2 {
                override fun a(refreshLayout: f_2) {
                    // Reset paging before the callback so the block always loads page 1 on
                    // refresh.
                    pageIndex = 1
                    isRefresh = true
                    setNoMoreData(null)
                    block.invoke(refreshLayout)
                }

                override fun c(refreshLayout: f_2) {
                    isRefresh = false
                    // On the last page the block is not called at all; only the load state is
                    // reset.
                    if (pageIndex >= pageCount) {
                        resetLoadState(null)
                    } else {
                        // Increment before invoking so the block reads the page to fetch, e.g. 2
                        // after the first page.
                        pageIndex += 1
                        block.invoke(refreshLayout)
                    }
                }
            })
        } else super.E(null)
    }


    fun callRefreshListener() {
        f0?.a(this)
    }

}
