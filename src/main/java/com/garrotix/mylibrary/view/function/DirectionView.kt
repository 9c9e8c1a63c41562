/*
 * Shows progress out of 100 with two shaped views: an unfinished background and a finished fill.
 * The fill is shortened by a margin on one side. Colors, corner radii, fill direction and starting
 * progress come from XML attributes, and reading them is also the only path that inflates the
 * layout. Each measure pass stores the measured size and posts a margin update. setProgress posts
 * the same update, so the fill follows changes in both size and value.
 */
package com.garrotix.mylibrary.view.function

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.garrotix.mylibrary.R
import com.garrotix.mylibrary.databinding.LayoutDirectionViewBinding
import utils.ValidationUtils
import utils.ViewMarginUtils
import utils.ViewUtils

class DirectionView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private var finishedColor = 0
    private var unfinishedColor = 0
    private var textColor = 0
    private var hasLine = false
    private var hasText = false
    private var direction = 0

    private var corners = 0
    private var cornerTopLeft = 0
    private var cornerTopRight = 0
    private var cornerBottomLeft = 0
    private var cornerBottomRight = 0
    private var cachedWidth = 0
    private var cachedHeight = 0
    /**
     * Measured against maxProgress. It defaults to 60 when the XML sets no value.
     */
    var progress = 60f
        private set
    private val maxProgress = 100f

    var binding: LayoutDirectionViewBinding? = null

    init {
        if (attrs != null) {
            readAttributes(attrs)
        }
    }

    private fun readAttributes(attrs: AttributeSet) {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.DirectionView)
        progress = ta.getFloat(R.styleable.DirectionView_dv_progress, 60f)
        finishedColor = ta.getColor(
            R.styleable.DirectionView_dv_finished_color, ViewUtils.getColor(
                context, R.color.color_f15c4d
            )
        )
        unfinishedColor = ta.getColor(
            R.styleable.DirectionView_dv_unfinished_color, ViewUtils.getColor(
                context, R.color.color_f4f4f4
            )
        )
        textColor = ta.getColor(
            R.styleable.DirectionView_dv_text_color, ViewUtils.getColor(
                context, R.color.color_333
            )
        )
        hasLine = ta.getBoolean(R.styleable.DirectionView_dv_hasline, false)
        hasText = ta.getBoolean(R.styleable.DirectionView_dv_hasText, false)
        // The fill direction code that applyProgressOffset switches on. The default 3 leaves the
        // unfilled share at the top.
        direction = ta.getInt(R.styleable.DirectionView_dv_direction, 3)
        corners = ta.getDimensionPixelSize(R.styleable.DirectionView_dv_corners, 0)
        cornerTopLeft = ta.getDimensionPixelSize(R.styleable.DirectionView_dv_cornerTopLeft, 0)
        cornerBottomLeft = ta.getDimensionPixelSize(R.styleable.DirectionView_dv_cornerBottomLeft, 0)
        cornerTopRight = ta.getDimensionPixelSize(R.styleable.DirectionView_dv_cornerTopRight, 0)
        cornerBottomRight = ta.getDimensionPixelSize(R.styleable.DirectionView_dv_cornerBottomRight, 0)
        ta.recycle()

        val binding = ValidationUtils.inflateBinding(
            this, R.layout.layout_direction_view
        ) as LayoutDirectionViewBinding
        // applyStyle reads the binding property, which is assigned on the next line, so it is
        // posted to run once that assignment has happened.
        post { applyStyle() }
        this.binding = binding
    }

    private fun applyStyle() {
        binding?.apply {
            unFinishView.setShapeBackgroundColor(unfinishedColor)
            finishView.setShapeBackgroundColor(finishedColor)

            // Without a uniform radius, each corner is applied separately
            if (corners == 0) {
                // setCornerRadii takes top-left, top-right, bottom-right, bottom-left, which is a
                // different order from the attribute reads above.
                unFinishView.setCornerRadii(
                    cornerTopLeft, cornerTopRight, cornerBottomRight, cornerBottomLeft
                )
                finishView.setCornerRadii(
                    cornerTopLeft, cornerTopRight, cornerBottomRight, cornerBottomLeft
                )
            } else {
                unFinishView.setShapeCorners(corners)
                finishView.setShapeCorners(corners)
            }
        }

    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        cachedWidth = measuredWidth
        cachedHeight = measuredHeight
        // The margin is posted rather than set here, so the layout change happens outside this
        // measure pass.
        updateProgressOffset()
    }

    fun setColorRes(@ColorRes id: Int) {
        finishedColor = ContextCompat.getColor(context, id)
        // Only the fill color changes. The unfinished background keeps its color.
        binding?.finishView?.setShapeBackgroundColor(finishedColor)
    }

    fun setProgress(value: Float) {
        progress = value
        updateProgressOffset()
    }

    private fun updateProgressOffset() {
        // Before the first measure the cached size is zero, so every margin works out to zero.
        post { applyProgressOffset() }
    }

    // The unfinished part is left as a margin on the side opposite to the fill direction
    private fun applyProgressOffset() {
        val binding = binding ?: return
        when (direction) {
            // 0 puts the unfilled share in the right margin. With a width of 200 and progress of
            // 60, the fill keeps 120 px and the margin is 80.
            0 -> ViewMarginUtils.setMargins(
                binding.finishView, 0, 0,
                cachedWidth - (cachedWidth * (progress / maxProgress)).toInt(), 0
            )

            // 1 puts the unfilled share in the left margin instead.
            1 -> ViewMarginUtils.setMargins(
                binding.finishView,
                cachedWidth - (cachedWidth * (progress / maxProgress)).toInt(), 0, 0, 0
            )

            // 2 measures against the height and puts the unfilled share in the bottom margin.
            2 -> ViewMarginUtils.setMargins(
                binding.finishView, 0, 0, 0,
                cachedHeight - (cachedHeight * (progress / maxProgress)).toInt()
            )

            // 3, the attribute default, puts the height's unfilled share in the top margin.
            3 -> ViewMarginUtils.setMargins(
                binding.finishView, 0,
                cachedHeight - (cachedHeight * (progress / maxProgress)).toInt(), 0, 0
            )
        }

    }

}
