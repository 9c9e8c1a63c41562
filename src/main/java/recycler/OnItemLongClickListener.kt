package recycler

import android.view.View
import com.garrotix.mylibrary.adapter.XRvBindingHolder

/**
 * The long-press counterpart of OnItemClickListener, with the same arguments.
 */
interface OnItemLongClickListener {
    /** Returns whether the long press was consumed. */
    fun onItemLongClick(view: View, holder: XRvBindingHolder, position: Int): Boolean
}
