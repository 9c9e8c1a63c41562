/*
 * Shows a row of five star images whose visibility marks a rating from one to five, and can let
 * the user tap a star to pick a rating. Styled attributes read during construction set the gap
 * between stars, the square size of every star image and the mode. The layout is then bound, sized
 * and given click handlers in that same pass. Taps and outside callers both go through
 * setStartNum, which shows the first N star views and hides the rest. A tap also reports its
 * 1-based position to mListener.
 */
package com.garrotix.mylibrary.view.function

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.garrotix.mylibrary.R
import com.garrotix.mylibrary.databinding.LayoutStartViewBinding
import logging.Log
import j5.bindView
import j5.clicks
import j5.setPaddings

class StarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    //0:只用来显示评价星级  1：可以设置星级
    private var type: Int = 0

    /**
     * Left padding in pixels added to the containers of stars 2 to 5, read from stv_padding with 0
     * as the default.
     */
    private var padding: Int = 0
    /**
     * Edge length in pixels used for both the width and the height of all ten star and startBg
     * images; it is 14 pixels when stv_image_width is absent.
     */
    private var imageWidth: Int = 0

    /**
     * Stays null when the view is built without attributes, because only initAttributes creates
     * it; setStartNum then has no effect.
     */
    var binding: LayoutStartViewBinding? = null

    /**
     * Receives the tapped position only in type 1, after the stars have already been redrawn.
     */
    var mListener: OnStarSelectedListener? = null

    init {
        attrs?.let {
            initAttributes(it)
        }
    }


    private fun initAttributes(attrs: AttributeSet) {
        // The typed array is recycled right after the three reads and before the layout is bound,
        // so every later step uses only the copied fields.
        val typeArray = context.obtainStyledAttributes(attrs, R.styleable.StarView)
        padding = typeArray.getDimensionPixelSize(R.styleable.StarView_stv_padding, 0)
        imageWidth = typeArray.getDimensionPixelSize(R.styleable.StarView_stv_image_width, 14)
        type = typeArray.getInt(R.styleable.StarView_stv_type, 0)
        Log.print("StarView", "$type====0")
        typeArray.recycle()
        binding = (this.bindView(R.layout.layout_start_view) as LayoutStartViewBinding).apply {
            // Layout1 gets no padding, so the spacing sits between stars and not before the first
            // one.
            layout2.setPaddings(left = padding.toFloat())
            layout3.setPaddings(left = padding.toFloat())
            layout4.setPaddings(left = padding.toFloat())
            layout5.setPaddings(left = padding.toFloat())

            // Any type other than 0 shows the startBg views, but the tap handlers below act only
            // for type 1, so with type 2 the backgrounds appear yet taps change nothing.
            when (type) {
                0 -> {
                    startBg1.setVisibility(View.GONE)
                    startBg2.setVisibility(View.GONE)
                    startBg3.setVisibility(View.GONE)
                    startBg4.setVisibility(View.GONE)
                    startBg5.setVisibility(View.GONE)
                }
                else -> {
                    startBg1.setVisibility(View.VISIBLE)
                    startBg2.setVisibility(View.VISIBLE)
                    startBg3.setVisibility(View.VISIBLE)
                    startBg4.setVisibility(View.VISIBLE)
                    startBg5.setVisibility(View.VISIBLE)
                }
            }

            setImageWidth(this)

            // The check runs at tap time, but type is assigned only in this method, so a view's
            // mode is fixed once it is constructed.
            layout1.clicks {
                if (type == 1) {
                    setStartNum(1f)
                    mListener?.onStarSelected(1)
                }
            }
            layout2.clicks {
                if (type == 1) {
                    setStartNum(2f)
                    mListener?.onStarSelected(2)
                }
            }
            layout3.clicks {
                if (type == 1) {
                    setStartNum(3f)
                    mListener?.onStarSelected(3)
                }
            }
            layout4.clicks {
                if (type == 1) {
                    setStartNum(4f)
                    mListener?.onStarSelected(4)
                }
            }
            layout5.clicks {
                if (type == 1) {
                    setStartNum(5f)
                    mListener?.onStarSelected(5)
                }
            }
        }
    }

    private fun setImageWidth(binding: LayoutStartViewBinding) {
        binding.start1.run {
            // Assumes the inflated view already has layout params; assigning them back is what
            // makes the view request a new layout with the changed size.
            val layoutParams = this.layoutParams
            layoutParams.width = imageWidth
            layoutParams.height = imageWidth
            this.layoutParams = layoutParams
        }
        binding.start2.run {
            val layoutParams = this.layoutParams
            layoutParams.width = imageWidth
            layoutParams.height = imageWidth
            this.layoutParams = layoutParams
        }
        binding.start3.run {
            val layoutParams = this.layoutParams
            layoutParams.width = imageWidth
            layoutParams.height = imageWidth
            this.layoutParams = layoutParams
        }
        binding.start4.run {
            val layoutParams = this.layoutParams
            layoutParams.width = imageWidth
            layoutParams.height = imageWidth
            this.layoutParams = layoutParams
        }
        binding.start5.run {
            val layoutParams = this.layoutParams
            layoutParams.width = imageWidth
            layoutParams.height = imageWidth
            this.layoutParams = layoutParams
        }
        binding.startBg1.run {
            val layoutParams = this.layoutParams
            layoutParams.width = imageWidth
            layoutParams.height = imageWidth
            this.layoutParams = layoutParams
        }
        binding.startBg2.run {
            val layoutParams = this.layoutParams
            layoutParams.width = imageWidth
            layoutParams.height = imageWidth
            this.layoutParams = layoutParams
        }
        binding.startBg3.run {
            val layoutParams = this.layoutParams
            layoutParams.width = imageWidth
            layoutParams.height = imageWidth
            this.layoutParams = layoutParams
        }
        binding.startBg4.run {
            val layoutParams = this.layoutParams
            layoutParams.width = imageWidth
            layoutParams.height = imageWidth
            this.layoutParams = layoutParams
        }
        binding.startBg5.run {
            val layoutParams = this.layoutParams
            layoutParams.width = imageWidth
            layoutParams.height = imageWidth
            this.layoutParams = layoutParams
        }
    }

    /**
     * Each check compares the float against a whole number, so fractions round down in the
     * display: 3.5 shows stars 1 to 3 and hides 4 and 5, 0 or any negative value hides all five,
     * and values above 5 show all.
     */
    fun setStartNum(startNum: Float) {
        binding?.apply {
            if (startNum >= 1) {
                start1.setVisibility(View.VISIBLE)
            } else {
                start1.setVisibility(View.GONE)
            }
            if (startNum >= 2) {
                start2.setVisibility(View.VISIBLE)
            } else {
                start2.setVisibility(View.GONE)
            }
            if (startNum >= 3) {
                start3.setVisibility(View.VISIBLE)
            } else {
                start3.setVisibility(View.GONE)
            }
            if (startNum >= 4) {
                start4.setVisibility(View.VISIBLE)
            } else {
                start4.setVisibility(View.GONE)
            }
            if (startNum >= 5) {
                start5.setVisibility(View.VISIBLE)
            } else {
                start5.setVisibility(View.GONE)
            }
        }
    }

    /**
     * Callers implement this to learn which star, numbered 1 to 5, was tapped.
     */
    interface OnStarSelectedListener {
        fun onStarSelected(num: Int)
    }

}
