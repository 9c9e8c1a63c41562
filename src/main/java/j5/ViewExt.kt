package j5

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import utils.DefaultValueUtils
import utils.ValidationUtils

/** Inflates a data-binding layout into this view group. */
fun ViewGroup.bindView(@LayoutRes layoutRes: Int): ViewDataBinding = ValidationUtils.inflateBinding(this, layoutRes)

/**
 * A plain listener: every tap reaches block, with none of the repeat-dropping of the clickDelay
 * helpers.
 */
fun View.clicks(block: (View) -> Unit) = setOnClickListener { block(it) }

/** Paddings in px; the sides not given keep their padding. */
fun View.setPaddings(
    left: Float = paddingLeft.toFloat(),
    top: Float = paddingTop.toFloat(),
    right: Float = paddingRight.toFloat(),
    bottom: Float = paddingBottom.toFloat()
) = setPadding(left.toInt(), top.toInt(), right.toInt(), bottom.toInt())

/**
 * Only null takes the default; an empty or blank string comes back unchanged.
 */
fun String?.orDefault(default: String): String = DefaultValueUtils.orDefault(this, default)
