/*
 * Draws a four-band BMI scale and moves an indicator image, plus its mirror, to the point matching
 * the current value. The layout is inflated only when the view is built with XML attributes. The
 * band widths are read once layout has run, and after that each value change computes a pixel
 * offset, tints both indicators and highlights one band label. The offset is applied as a left
 * margin in a later posted step, so a value set before layout is positioned with zero band widths
 * until measuring runs.
 */
package com.garrotix.mylibrary.view.function

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.FrameLayout
import com.garrotix.mylibrary.R
import com.garrotix.mylibrary.databinding.LayoutBmiViewBinding
import utils.DensityUtils
import utils.ValidationUtils
import utils.ViewMarginUtils
import utils.ViewUtils

class BMIView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The value shown. setBmi clamps it to 0..60, but the XML attribute is used exactly as read.
     */
    var mBmi: Float = 0f
    private var imgSrc: Drawable? = null

    private var underWidth = 0
    private var normalWidth = 0
    private var overWidth = 0
    private var obeseWidth = 0
    private var indicatorOffset = 0f
    var binding: LayoutBmiViewBinding? = null
    private val dotSize = DensityUtils.dp2px(context, 4f)

    init {
        if (attrs != null) readAttributes(attrs)
    }

    private fun readAttributes(attrs: AttributeSet) {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.BMIView)
        mBmi = ta.getFloat(R.styleable.BMIView_bvBMI, 0f)
        imgSrc = ta.getDrawable(R.styleable.BMIView_bvImgSrc)
        ta.recycle()

        val binding = ValidationUtils.inflateBinding(this, R.layout.layout_bmi_view) as LayoutBmiViewBinding
        binding.apply {
            // Band views have zero width until they are laid out, so measuring is posted to run
            // afterwards and then places the indicator for the attribute value.
            viewUnder.post { measureWidths(this) }
        }
        this.binding = binding
    }

    private fun measureWidths(binding: LayoutBmiViewBinding) {
        underWidth = binding.viewUnder.width
        normalWidth = binding.viewNormal.width
        overWidth = binding.viewOver.width
        obeseWidth = binding.viewObese.width
        imgSrc?.let {
            binding.ivIndicator.setImageDrawable(it)
            binding.ivIndicatorMirror.setImageDrawable(it)
        }
        updateIndicator()
    }

    private fun updateIndicator() {
        indicatorOffset = 0f
        binding?.apply {
            // Each band the value lies beyond adds its full width plus a dot, and the band it
            // falls in adds a share of its width plus a third of a dot. Exactly 18.5, 24 or 28
            // counts as the higher band. With an under band of 100 px and a normal band of 110 px,
            // a BMI of 21 gives 100 + dot + 110 × 2.5/5.5 = 150 px + dot + dot/3.
            if (mBmi < 18.5f) {
                indicatorOffset += underWidth * (mBmi / 18.5f) + dotSize / 3
                ViewUtils.setImageTint(ivIndicator, R.color.color_9ac6e1)
                ViewUtils.setImageTint(ivIndicatorMirror, R.color.color_9ac6e1)
                setTextColor(1)
            } else {
                indicatorOffset += underWidth + dotSize
            }
            if (mBmi >= 18.5f) {
                if (mBmi < 24f) {
                    indicatorOffset += normalWidth * ((mBmi - 18.5f) / (24f - 18.5f)) + dotSize / 3
                    ViewUtils.setImageTint(ivIndicator, R.color.color_9ebf6a)
                    ViewUtils.setImageTint(ivIndicatorMirror, R.color.color_9ebf6a)
                    setTextColor(2)
                } else {
                    indicatorOffset += normalWidth + dotSize
                }
            }
            if (mBmi >= 24f) {
                if (mBmi < 28f) {
                    indicatorOffset += overWidth * ((mBmi - 24f) / (28f - 24f)) + dotSize / 3
                    ViewUtils.setImageTint(ivIndicator, R.color.color_ffbc5c)
                    ViewUtils.setImageTint(ivIndicatorMirror, R.color.color_ffbc5c)
                    setTextColor(3)
                } else {
                    indicatorOffset += overWidth + dotSize
                }
            }
            if (mBmi >= 28f) {
                // The obese band spans 28 to 60, the same upper limit setBmi clamps to, so a BMI
                // of 60 reaches the band's far end.
                indicatorOffset += dotSize + obeseWidth * ((mBmi - 28f) / (60f - 28f))
                ViewUtils.setImageTint(ivIndicator, R.color.color_f15c4d)
                ViewUtils.setImageTint(ivIndicatorMirror, R.color.color_f15c4d)
                setTextColor(4)
            }

            // This post belongs to the view, because the binding has none, so the margin change
            // waits until the current work is done.
            post { applyOffset(this) }
        }
    }

    private fun applyOffset(binding: LayoutBmiViewBinding) {
        ViewMarginUtils.setMargins(binding.ivIndicator, indicatorOffset.toInt(), 0, 0, 0)
        ViewMarginUtils.setMargins(binding.ivIndicatorMirror, indicatorOffset.toInt(), 0, 0, 0)
    }

    /**
     * An index from 1 to 4 picks the under, normal, over or obese label to show in full color, and
     * the other three are dimmed.
     */
    private fun setTextColor(index: Int) {
        binding?.let {
            ViewUtils.setTextColorRes(
                it.tvUnder,
                if (index == 1) R.color.color_333 else R.color.color_50333
            )
            ViewUtils.setTextColorRes(
                it.tvNormal,
                if (index == 2) R.color.color_333 else R.color.color_50333
            )
            ViewUtils.setTextColorRes(
                it.tvOver,
                if (index == 3) R.color.color_333 else R.color.color_50333
            )
            ViewUtils.setTextColorRes(
                it.tvObese,
                if (index == 4) R.color.color_333 else R.color.color_50333
            )
        }
    }


    fun setBmi(value: Float) {
        mBmi = value
        if (mBmi < 0) mBmi = 0f else if (mBmi > 60f) mBmi = 60f
        updateIndicator()
    }
}
