package com.garrotix.mylibrary.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Text with its image (the TextView's compound drawables) that toggles a selected state on tap.
 * The listener is asked on each tap and the new state is kept only when it returns true.
 */
class ImageTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    interface OnSelectChangeListener {
        fun onSelectChange(select: Boolean): Boolean
    }

    private var onSelectChangeListener: OnSelectChangeListener? = null

    init {
        setOnClickListener {
            // The state a tap would move to, offered to the listener before it is applied.
            val select = !isSelected
            // With no listener the result is null, which is not false, so the tap toggles freely.
            if (onSelectChangeListener?.onSelectChange(select) != false) {
                isSelected = select
            }
        }
    }

    fun setOnSelectChangeListener(listener: OnSelectChangeListener?) {
        onSelectChangeListener = listener
    }
}
