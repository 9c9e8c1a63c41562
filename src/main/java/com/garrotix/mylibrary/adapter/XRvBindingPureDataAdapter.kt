/*
 * List adapter that owns its rows in dataList and can append one load-more footer after them. When
 * showFooter is true the footer sits at itemCount - 1 with view type 11111, and view types, both
 * bind paths, span sizing and attach handling all test that position before routing real rows to
 * the subclass hooks. setDatas, addDatas, removeDataAt and removeItem change the list and send the
 * matching RecyclerView notifications.
 */
package com.garrotix.mylibrary.adapter

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import recycler.LoadMoreFooter
import com.garrotix.mylibrary.util.XRvWrapperUtils

abstract class XRvBindingPureDataAdapter<T>(@LayoutRes private val layoutResId: Int = 0) :
    XRvPureBindingAdapter() {
    private var footerEnabled = true
    private var showFooter = false
    /**
     * JvmName keeps the property getter from clashing on the JVM with the getDataList() function
     * below.
     */
    @get:JvmName("dataList") val dataList = mutableListOf<T>()

    /**
     * The footer is inserted or removed at index dataList.size; with 5 items, showing it notifies
     * an insert at 5 and itemCount becomes 6.
     */
    fun setShowFooter(show: Boolean) {
        if (!footerEnabled) {
            return
        }
        // Requesting the current state returns early, so the same footer is never inserted or
        // removed twice.
        if (showFooter == show) {
            return
        }
        showFooter = show
        if (show) {
            notifyItemRangeInserted(dataList.size, 1)
        } else {
            notifyItemRangeRemoved(dataList.size, 1)
        }
    }

    @LayoutRes
    fun getFooterLayoutRes(): Int {
        return LoadMoreFooter.getLayoutId()
    }

    @LayoutRes
    final override fun resolveItemLayout(viewType: Int): Int {
        // 11111 is the footer view type; its layout gets no item listeners
        return if (viewType == 11111) {
            // Registered here because onCreateViewHolder resolves the layout before checking the
            // exclusion lists, so footer holders get no click, long-click or focus listener.
            addExcludedLayout(getFooterLayoutRes())
            getFooterLayoutRes()
        } else getItemLayoutRes(viewType)
    }

    @LayoutRes
    open fun getItemLayoutRes(viewType: Int): Int {
        return layoutResId
    }

    final override fun getItemCount() = if (showFooter) dataList.size + 1 else dataList.size

    final override fun getItemViewType(position: Int): Int {
        // Positions outside 0 until itemCount fall back to view type 0.
        if (position < 0 || position >= itemCount) {
            return 0
        }
        return if (showFooter && position == itemCount - 1) 11111 else getViewType(position)
    }

    open fun getViewType(position: Int): Int {
        return 0
    }

    fun getDataList() = dataList

    open fun setDatas(list: List<T>, notifyChange: Boolean = true) {
        this.dataList.clear()
        this.dataList.addAll(list)
        if (notifyChange) notifyDataSetChanged()
    }

    open fun addDatas(datas: List<T>, notifyChange: Boolean = true) {
        this.dataList.addAll(datas)
        if (notifyChange) {
            // Example: 3 items plus 2 new gives an insert of range (3, 2), then the former last
            // row at index 2 is rebound; nothing is rebound when the list was empty.
            notifyItemRangeInserted(dataList.size - datas.size, datas.size)
            if (dataList.size - datas.size > 0) {
                notifyItemChanged(dataList.size - datas.size - 1)
            }
        }
    }

    open fun removeDataAt(position: Int): Boolean {
        if (position < 0 || position >= dataList.size) {
            return false
        }
        dataList.removeAt(position)
        notifyItemRangeRemoved(position, 1)
        notifyItemRangeChanged(position, dataList.size - position + 1)
        return true
    }

    final override fun onBindViewHolder(
        holder: XRvBindingHolder,
        position: Int,
    ) {
        if (showFooter && position == itemCount - 1) {
            onBindFooter(holder, position)
            return
        }
        onBindItem(holder, position, getItem(position))
    }

    protected open fun onBindFooter(
        holder: XRvBindingHolder,
        position: Int,
    ) {
    }

    final override fun onBindViewHolder(
        holder: XRvBindingHolder,
        position: Int,
        payloads: MutableList<Any>,
    ) {
        // Empty payloads mean a full bind, which the base class routes to the two-argument
        // onBindViewHolder; the footer ignores partial updates.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
            return
        }
        if (showFooter && position == itemCount - 1) {
            return
        }
        onBindItemPayload(holder, position, getItem(position), payloads)
    }

    protected open fun onBindItemPayload(
        holder: XRvBindingHolder,
        position: Int,
        item: T,
        payloads: MutableList<Any>,
    ) {
    }

    abstract fun onBindItem(
        holder: XRvBindingHolder,
        position: Int,
        item: T,
    )

    open fun getItem(position: Int): T {
        return dataList[position]
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        XRvWrapperUtils.applySpanSizeCallback(
            recyclerView,
            object : XRvWrapperUtils.SpanSizeCallback {
                override fun getSpanSize(
                    layoutManager: GridLayoutManager,
                    oldLookup: GridLayoutManager.SpanSizeLookup,
                    position: Int,
                ): Int {
                    // In a GridLayoutManager the footer takes layoutManager.spanCount, a whole
                    // row; every other position keeps the previous lookup's size.
                    return if (showFooter && position == itemCount - 1) {
                        layoutManager.spanCount
                    } else {
                        oldLookup.getSpanSize(position)
                    }
                }
            },
        )
    }

    override fun onViewAttachedToWindow(holder: XRvBindingHolder) {
        super.onViewAttachedToWindow(holder)
        if (showFooter && holder.bindingAdapterPosition == itemCount - 1) {
            XRvWrapperUtils.makeFullSpan(holder)
        }
    }

    open fun removeItem(item: T): Boolean {
        // indexOf gives -1 for a missing item, which removeDataAt rejects by returning false; with
        // duplicates only the first match is removed.
        return removeDataAt(dataList.indexOf(item))
    }
}
