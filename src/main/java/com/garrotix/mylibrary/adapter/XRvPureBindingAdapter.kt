/*
 * Base RecyclerView adapter that inflates XRvBindingHolder rows and attaches optional item click,
 * long-click and focus listeners to each new holder. Subclasses supply layouts through
 * resolveItemLayout and can opt a layout out of all three listeners with addExcludedLayout. Events
 * report the holder's current bindingAdapterPosition, not the position it was bound at.
 */
package com.garrotix.mylibrary.adapter

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import recycler.OnItemClickListener
import recycler.OnItemFocusChangeListener
import recycler.OnItemLongClickListener

abstract class XRvPureBindingAdapter : RecyclerView.Adapter<XRvBindingHolder>() {

    private var onItemClickListener: OnItemClickListener? = null

    private var onItemLongClickListener: OnItemLongClickListener? = null

    private var onItemFocusListener: OnItemFocusChangeListener? = null

    /**
     * Exclusion lists are checked by layout id, so every view type that shares an excluded layout
     * is skipped.
     */
    private val noClickLayouts = ArrayList<Int>()

    private val noLongClickLayouts = ArrayList<Int>()

    private val noFocusLayouts = ArrayList<Int>()

    @LayoutRes
    protected abstract fun resolveItemLayout(viewType: Int): Int

    protected open fun addExcludedLayout(@LayoutRes layoutRes: Int){
        noClickLayouts.add(layoutRes)
        noLongClickLayouts.add(layoutRes)
        noFocusLayouts.add(layoutRes)
    }


    /**
     * Listeners are attached in onCreateViewHolder, so setting or clearing one affects only
     * holders created afterwards.
     */
    fun setOnItemClickListener(listener: OnItemClickListener?) {
        onItemClickListener = listener
    }

    fun setOnItemLongClickListener(listener: OnItemLongClickListener?) {
        onItemLongClickListener = listener
    }

    fun setOnItemFocusChangeListener(listener: OnItemFocusChangeListener?) {
        onItemFocusListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): XRvBindingHolder {
        // The layout is resolved before the checks below, which lets resolveItemLayout register
        // exclusions in time for this same holder.
        val viewHolder = XRvBindingHolder.create(parent, resolveItemLayout(viewType))
        onItemClickListener?.takeIf {
            !noClickLayouts.contains(resolveItemLayout(viewType))
        }?.let { listener ->
            viewHolder.itemView.setOnClickListener { dispatchClick(viewHolder, listener, it) }
        }
        onItemLongClickListener?.takeIf {
            !noLongClickLayouts.contains(resolveItemLayout(viewType))
        }?.let { listener ->
            viewHolder.itemView.setOnLongClickListener { dispatchLongClick(viewHolder, listener, it) }
        }
        onItemFocusListener?.takeIf {
            !noFocusLayouts.contains(resolveItemLayout(viewType))
        }?.let {
            viewHolder.itemView.setOnFocusChangeListener { view, hasFocus ->
                dispatchFocusChange(viewHolder, this, view, hasFocus)
            }
        }
        return viewHolder
    }

    companion object {
        /**
         * Events are dropped while the holder has NO_POSITION, for example after its item was
         * removed.
         */
        private fun dispatchClick(viewHolder: XRvBindingHolder, listener: OnItemClickListener, view: View) {
            if (viewHolder.bindingAdapterPosition != RecyclerView.NO_POSITION) {
                listener.onItemClick(view, viewHolder, viewHolder.bindingAdapterPosition)
            }
        }

        /**
         * Returns false without calling the listener when the position is unknown, so the long
         * press is reported as not consumed.
         */
        private fun dispatchLongClick(viewHolder: XRvBindingHolder, listener: OnItemLongClickListener, view: View): Boolean =
            viewHolder.bindingAdapterPosition != RecyclerView.NO_POSITION &&
                    listener.onItemLongClick(view, viewHolder, viewHolder.bindingAdapterPosition)

        /**
         * The adapter's current focus listener is read when the event fires, not captured when the
         * holder was created.
         */
        private fun dispatchFocusChange(
            viewHolder: XRvBindingHolder,
            adapter: XRvPureBindingAdapter,
            view: View,
            hasFocus: Boolean,
        ) {
            if (viewHolder.bindingAdapterPosition != RecyclerView.NO_POSITION) {
                adapter.onItemFocusListener!!.onItemFocusChange(view, hasFocus, viewHolder, viewHolder.bindingAdapterPosition)
            }
        }
    }
}
