/*
 * Hears a tap on a list row, with its view, holder and adapter position.
 */
package recycler

import android.view.View
import com.garrotix.mylibrary.adapter.XRvBindingHolder

interface OnItemClickListener {
    fun onItemClick(view: View, holder: XRvBindingHolder, position: Int)
}
