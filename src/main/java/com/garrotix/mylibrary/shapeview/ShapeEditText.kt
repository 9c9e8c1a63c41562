/*
 * An AppCompatEditText whose border, background and corner setters forward to a BaseShapeView
 * typed to this view. When attributes are given, that helper receives the ShapeEditText styled
 * values at construction.
 */
package com.garrotix.mylibrary.shapeview

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatEditText
import com.garrotix.mylibrary.R
import shape.BaseShapeView

/**
 * Describe: shapeEditText
 */
open class ShapeEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatEditText(context, attrs, defStyleAttr) {
    val xBaseShape: BaseShapeView<ShapeEditText> by lazy { BaseShapeView(this) }

    init {
        attrs?.also {
            xBaseShape.initAttributes(context.obtainStyledAttributes(it, R.styleable.ShapeEditText))
            // Focusability is set only when inflated with attributes, so a view built in code with
            // null attrs keeps its defaults.
            isFocusable = true
            isFocusableInTouchMode = true
        }
    }

    /**
     * setShapeBorderColor routes here with alpha left at -1.
     */
    fun setShapeBorderColorAlpha(@ColorRes colorRes: Int, alpha: Float = -1f) =
        xBaseShape.setBorderColorRes(colorRes, alpha)

    /**
     * 设置背景色
     */
    fun setShapeBackgroundColorRes(@ColorRes colorRes: Int) {
        xBaseShape.setBackgroundColorRes(colorRes)
    }
    fun setShapeBorderColor(@ColorRes colorRes: Int) = setShapeBorderColorAlpha(colorRes)

    /**
     *设置圆角
     */
    fun setShapeCorners(corner: Float) = xBaseShape.setCorners(corner)

}
