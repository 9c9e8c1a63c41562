package utils

import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import extension.clickDelay

/** A click listener that drops repeated taps (see extension.clickDelay). */
fun View.setSafeOnClickListener(listener: (View) -> Unit) = clickDelay(block = listener)

/**
 * This is the same as setSafeOnClickListener: both go to clickDelay with its default delay.
 */
fun View.setOnDebounceClickListener(listener: (View) -> Unit) = clickDelay(block = listener)

fun TextView.setTextColorRes(@ColorRes colorRes: Int) = ViewUtils.setTextColorRes(this, colorRes)
