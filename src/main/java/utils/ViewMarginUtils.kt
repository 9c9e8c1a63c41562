package utils

import android.view.View
import android.view.ViewGroup

object ViewMarginUtils {
    /**
     * Margins in px; the view must sit in a layout whose params have margins. Unchanged margins
     * ask for no new layout, so a view that sets margins from its own measure pass settles.
     */
    fun setMargins(view: View, left: Int, top: Int, right: Int, bottom: Int) {
        // The cast throws ClassCastException when the parent's params carry no margins.
        val params = view.layoutParams as ViewGroup.MarginLayoutParams
        if (params.leftMargin == left && params.topMargin == top && params.rightMargin == right && params.bottomMargin == bottom) return
        params.setMargins(left, top, right, bottom)
        // Assigning layoutParams back is what requests the new layout; changing the params alone
        // does not.
        view.layoutParams = params
    }
}
