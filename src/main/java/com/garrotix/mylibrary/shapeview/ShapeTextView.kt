package com.garrotix.mylibrary.shapeview

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatTextView
import com.garrotix.mylibrary.R
import shape.BaseShapeView

/**
 * Describe: shapeTextView
 */
open class ShapeTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    val xBaseShape: BaseShapeView<ShapeTextView> by lazy { BaseShapeView(this) }

    init {
        attrs?.also {
            xBaseShape.initAttributes(context.obtainStyledAttributes(it, R.styleable.ShapeTextView))
        }
    }

    fun setShapeBorderColorAlpha(@ColorRes colorRes: Int, alpha: Float = -1f) =
        xBaseShape.setBorderColorRes(colorRes, alpha)

    fun setShapeBackgroundColor(@ColorInt color: Int) = xBaseShape.setBackgroundColor(color)
    fun setShapeBackgroundColorRes(@ColorRes colorRes: Int) = xBaseShape.setBackgroundColorRes(colorRes)
    fun setShapeBorderColor(@ColorRes colorRes: Int) = setShapeBorderColorAlpha(colorRes)
    fun setShapeCorners(corner: Float) = xBaseShape.setCorners(corner)
}
