/*
 * Hears a list row's view gaining or losing focus, with its holder and position.
 */
package recycler

import android.view.View
import com.garrotix.mylibrary.adapter.XRvBindingHolder

interface OnItemFocusChangeListener {
    fun onItemFocusChange(view: View, hasFocus: Boolean, holder: XRvBindingHolder, position: Int)
}
