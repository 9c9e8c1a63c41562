/*
 * A LinearLayout that forwards background, border and corner settings to a BaseShape created for
 * it. When attributes are present, it feeds the ShapeLinearLayout styled values to that helper on
 * construction. It also accepts integer corner values and converts them to Float before
 * forwarding, including four separate radii.
 */
package com.garrotix.mylibrary.shapeview

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import com.garrotix.mylibrary.R
import shape.BaseShape

open class ShapeLinearLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Built lazily, so the init block creates it only when attrs is non-null, and otherwise the
     * first setter call does.
     */
    val xBaseShape: BaseShape by lazy { BaseShape(this) }

    init {
        attrs?.also {
            xBaseShape.initAttributes(context.obtainStyledAttributes(it, R.styleable.ShapeLinearLayout))
        }
    }

    fun setShapeBorderColorAlpha(@ColorRes colorRes: Int, alpha: Float = -1f) =
        xBaseShape.setBorderColorRes(colorRes, alpha)

    fun setShapeBorderColorResAlpha(@ColorRes colorRes: Int, alpha: Float = -1f) =
        xBaseShape.setBorderColorRes(colorRes, alpha)

    /**
     * 设置Shape背景色
     */
    fun setShapeBackgroundColor(@ColorInt color: Int) = xBaseShape.setBackgroundColor(color)
    fun setShapeBackgroundColorRes(@ColorRes colorRes: Int) = xBaseShape.setBackgroundColorRes(colorRes)

    fun setShapeBorderColor(@ColorRes colorRes: Int) = setShapeBorderColorAlpha(colorRes)
    fun setShapeBorderColorRes(@ColorRes colorRes: Int) = setShapeBorderColorResAlpha(colorRes)

    /**
     * 设置Shape圆角
     */
    fun setShapeCorners(corner: Float) = xBaseShape.setCorners(corner)

    /**
     * Corners in px as Int, the form DirectionView reads from its dimension attributes.
     */
    fun setShapeCorners(corner: Int) = setShapeCorners(corner.toFloat())
    /**
     * Each radius is widened to Float and passed clockwise from the top-left, following the
     * parameter order, so 4, 4, 0, 0 rounds only the top edge.
     */
    fun setCornerRadii(topLeft: Int, topRight: Int, bottomRight: Int, bottomLeft: Int) =
        xBaseShape.setCornerRadii(topLeft.toFloat(), topRight.toFloat(), bottomRight.toFloat(), bottomLeft.toFloat())

}
