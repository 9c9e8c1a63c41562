package com.garrotix.mylibrary.divider

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import decoration.DividerBuilder
import decoration.DividerSpec

/**
 * A unified [RecyclerView] divider that delegates to per-item divider resolution.
 *
 * Subclasses override [resolveDivider] to decide which divider
 * to show for each item.
 */
abstract class XBaseDivider(context: Context) : XDividerItemDecoration(context) {

    /**
     * One shared spec, built on first use, is returned for every position with no special divider.
     */
    @get:JvmName("defaultDividerSpec")
    private val defaultDivider: DividerSpec by lazy { DividerBuilder().build() }

    /**
     * Returns the [DividerSpec] that should be drawn for the item at [position].
     *
     * @param adapter  the current adapter – use this to query item count / view types
     * @param position the zero‑based adapter position of the item
     * @return the spec to render; the default divider unless overridden
     */
    open fun resolveDivider(
        adapter: RecyclerView.Adapter<*>,
        position: Int
    ): DividerSpec {
        return getDefaultDivider()
    }

    /** Returns the default divider. */
    protected fun getDefaultDivider(): DividerSpec = defaultDivider

    override fun getDividerSpec(adapter: RecyclerView.Adapter<*>?, position: Int): DividerSpec {
        // With no adapter, positions cannot be resolved, so the default divider is used.
        if (adapter == null) return getDefaultDivider()
        return resolveDivider(adapter, position)
    }
}
