package com.garrotix.mylibrary.view

import android.content.Context
import android.util.AttributeSet
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.garrotix.mylibrary.adapter.XRvBindingPureDataAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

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
            setEnableLoadMore(false)
        }
        finishLoadMore()
    }

    fun handleLoadResult(
        adapter: XRvBindingPureDataAdapter<*>? = null,
        isSuccess: Boolean = true,
        text: String? = null,
        smartType: String? = null
    ) {
        // A page that came in is recorded before the footer state below is chosen; a failed load
        // goes back to the last page that came in, so the next load-more asks for it again.
        if (isSuccess) lastPageIndex = pageIndex else pageIndex = lastPageIndex
        if (isRefreshing) {
            finishRefresh()
        }
        if (isLoading) {
            finishLoadMore()
        }
        // A zero page count means the total is unknown, so the footer stays hidden and no
        // end-of-list check is made.
        if (pageIndex > 0 && pageCount > 0) {
            if (adapter != null) {
                // Last page reached: show the footer and stop loading more
                if (pageIndex >= pageCount) {
                    adapter.setShowFooter(true)
                    setEnableLoadMore(false)
                } else {
                    adapter.setShowFooter(false)
                    setEnableLoadMore(true)
                }
            }
        } else {
            adapter?.setShowFooter(false)
        }
    }

    fun setNoMoreData(
        adapter: XRvBindingPureDataAdapter<*>? = null
    ) {
        adapter?.setShowFooter(false)
        setNoMoreData(false)
        setEnableLoadMore(true)
    }

    fun setOnRefreshLoadMore(
        block: ((RefreshLayout) -> Unit)?
    ): RefreshLayout {
        return if (block != null) {
            super.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // Reset paging before the callback so the block always loads page 1 on
                    // refresh.
                    pageIndex = 1
                    isRefresh = true
                    setNoMoreData(null)
                    block.invoke(refreshLayout)
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    isRefresh = false
                    // On the last page the block is not called at all; only the load state is
                    // reset. A zero page count (total unknown) keeps loading.
                    if (pageCount > 0 && pageIndex >= pageCount) {
                        resetLoadState(null)
                    } else {
                        // Increment before invoking so the block reads the page to fetch, e.g. 2
                        // after the first page.
                        pageIndex += 1
                        block.invoke(refreshLayout)
                    }
                }
            })
        } else super.setOnRefreshLoadMoreListener(null)
    }


    /** The list screens' names for handleLoadResult(adapter) after a page has come in. */
    fun finishLoad(adapter: XRvBindingPureDataAdapter<*>? = null) = handleLoadResult(adapter)
    fun setAdapterData(adapter: XRvBindingPureDataAdapter<*>? = null) = handleLoadResult(adapter)

    fun callRefreshListener() {
        mRefreshListener?.onRefresh(this)
    }

}
