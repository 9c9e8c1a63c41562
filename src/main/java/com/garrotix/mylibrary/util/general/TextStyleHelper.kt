package com.garrotix.mylibrary.util.general

import android.graphics.Typeface
import android.widget.TextView

/**
 * Text styles by name: each is the font asset fonts/<name>.ttf.
 */
object TextStyleHelper {
    /**
     * One Typeface per style name, loaded from assets on first use and reused for every later
     * call.
     */
    private val typefaces = HashMap<String, Typeface>()

    fun applyStyle(textView: TextView, style: String) {
        textView.typeface = typefaces.getOrPut(style) {
            Typeface.createFromAsset(textView.context.assets, "fonts/$style.ttf")
        }
    }
}
