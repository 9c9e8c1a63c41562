/*
 * The bar builds its two children in code. The back arrow is 48dp wide, fills the bar's height and
 * sits at the start. The title is centred over the whole bar, so its position does not depend on
 * the arrow. The titleTxt attribute is read once during construction, and setTitleTxt replaces it
 * later.
 */
package com.garrotix.mylibrary.view

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.garrotix.mylibrary.R
import utils.DensityUtils

/**
 * Title bar of the library's and the app's screens: a back arrow that finishes the hosting
 * activity and a centred title (attribute titleTxt, or setTitleTxt).
 */
class XAppTitleBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val backView = ImageView(context)
    private val titleView = TextView(context)

    init {
        // Sets a minimum height, so the arrow's area is at least 48dp tall.
        minimumHeight = DensityUtils.dp2px(context, 48f)
        val padding = DensityUtils.dp2px(context, 14f)
        // With 14dp padding on each side of a 48dp-wide view, 48 - 2 × 14 = 20dp is left for the
        // arrow icon.
        backView.setPadding(padding, padding, padding, padding)
        backView.setImageResource(R.drawable.svg_left_jiantou)
        // This is the label that accessibility services read for the arrow.
        backView.contentDescription = "返回"
        // If no Activity is found in the context chain, the tap does nothing.
        backView.setOnClickListener { findActivity(getContext())?.finish() }
        addView(backView, LayoutParams(DensityUtils.dp2px(context, 48f), LayoutParams.MATCH_PARENT, Gravity.START))
        titleView.setTextColor(ContextCompat.getColor(context, R.color.color_333))
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
        addView(titleView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        attrs?.also {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.XAppTitleBar)
            // getString returns null when the attribute is absent, which leaves the title empty.
            titleView.text = typedArray.getString(R.styleable.XAppTitleBar_titleTxt)
            // A TypedArray must be recycled once read.
            typedArray.recycle()
        }
    }

    fun setTitleTxt(title: String) {
        titleView.text = title
    }

    /**
     * Unwraps ContextWrapper layers recursively until it reaches an Activity. It returns null when
     * the chain ends on a plain Context.
     */
    private fun findActivity(context: Context): Activity? = when (context) {
        is Activity -> context
        is ContextWrapper -> findActivity(context.baseContext)
        else -> null
    }
}
