/*
 * Hands this ConstraintLayout's background, border color and corner styling to a BaseShape bound
 * to the view. When the view is inflated with attributes, the ShapeConstraintLayout styled values
 * go to that helper at construction. Later setter calls forward runtime changes to the same
 * helper.
 */
package com.garrotix.mylibrary.shapeview

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.garrotix.mylibrary.R
import shape.BaseShape

/**
 * Describe: shapeConstraintLayout
 */
open class ShapeConstraintLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Created on first access, which the init block triggers whenever attrs is non-null.
     */
    val xBaseShape: BaseShape by lazy { BaseShape(this) }

    init {
        attrs?.also {
            xBaseShape.initAttributes(context.obtainStyledAttributes(it, R.styleable.ShapeConstraintLayout))
        }
    }

    /**
     * The alpha default of -1 is passed through unchanged, and the Res variant below calls the
     * same setBorderColorRes.
     */
    fun setShapeBorderColorAlpha(@ColorRes colorRes: Int, alpha: Float = -1f) =
        xBaseShape.setBorderColorRes(colorRes, alpha)

    fun setShapeBorderColorResAlpha(@ColorRes colorRes: Int, alpha: Float = -1f) =
        xBaseShape.setBorderColorRes(colorRes, alpha)

    /**
     * 设置Shape背景色
     */
    fun setShapeBackgroundColor(@ColorInt color: Int) = xBaseShape.setBackgroundColor(color)
    fun setShapeBackgroundColorRes(@ColorRes colorRes: Int) = xBaseShape.setBackgroundColorRes(colorRes)

    /**
     * Despite the name, this takes a color resource and forwards it with the default alpha.
     */
    fun setShapeBorderColor(@ColorRes colorRes: Int) = setShapeBorderColorAlpha(colorRes)
    fun setShapeBorderColorRes(@ColorRes colorRes: Int) = setShapeBorderColorResAlpha(colorRes)

    /**
     * 设置Shape圆角
     */
    fun setShapeCorners(corner: Float) = xBaseShape.setCorners(corner)
}
