/*
 * A text view whose shape styling is handled by a BaseShapeView helper, which reads the view's
 * ShapeTextView attributes when XML supplies them.
 */
package com.garrotix.mylibrary.shapeview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.garrotix.mylibrary.R
import shape.BaseShapeView

/**
 * Describe: shapeTextView
 */
open class ShapeTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    /**
     * Declared before init so the lazy delegate already exists when init reads it. Without attrs,
     * the helper is built on first outside access.
     */
    val xBaseShape: BaseShapeView<ShapeTextView> by lazy { BaseShapeView(this) }

    init {
        attrs?.also {
            xBaseShape.initAttributes(context.obtainStyledAttributes(it, R.styleable.ShapeTextView))
        }
    }
}
