package utils

import android.view.View
import android.view.ViewGroup

object ViewMarginUtils {
    /** Margins in px; the view must sit in a layout whose params have margins. */
    fun setMargins(view: View, left: Int, top: Int, right: Int, bottom: Int) {
        val params = view.layoutParams as ViewGroup.MarginLayoutParams
        params.setMargins(left, top, right, bottom)
        view.layoutParams = params
    }
}
