/*
 * ViewHolder that keeps the data-binding object inflated for its row; create inflates with
 * attachToParent false because RecyclerView attaches rows itself, while the parent still supplies
 * layout params.
 */
package com.garrotix.mylibrary.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class XRvBindingHolder(
    @get:JvmName("binding") val binding: ViewDataBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Unchecked cast: asking for the wrong binding class fails with ClassCastException where the
     * result is used.
     */
    @Suppress("UNCHECKED_CAST")
    fun <B : ViewDataBinding> getBinding(): B = binding as B

    companion object {
        fun create(parent: ViewGroup, @LayoutRes layoutRes: Int): XRvBindingHolder =
            XRvBindingHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context), layoutRes, parent, false
                )
            )
    }
}
