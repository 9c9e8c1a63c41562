/*
 * Draws a horizontal ruler whose ticks slide under a bitmap marker fixed at the view's centre, and
 * keeps value in step with how far the ticks have shifted. setValue builds the tick range and the
 * starting offset. Each touch move passes its pixel distance through touchDelta into moveBy. On
 * release, releaseDrag either snaps at once with settleScroll or starts a Scroller fling. During a
 * fling, computeScroll turns each scroller position into the same touchDelta for moveBy, whose
 * postInvalidate brings the next frame, until the last frame goes through settleScroll; offset,
 * touchDelta and lastTouch are shared by all these paths, and value changes are reported through
 * mValueListener.
 */
package com.garrotix.mylibrary.view.function

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.widget.Scroller
import com.garrotix.mylibrary.R
import util.BitmapUtils
import utils.DensityUtils
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Horizontal ruler with a fixed pointer at the centre; dragging shifts the ticks under it and
 * reports the value under the pointer to mValueListener.
 */
class MyRulerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var minValue = 0f
    private var maxValue = 200f
    /**
     * Major ticks are step apart, and each of the ten gaps between two major ticks stands for step
     * / 10.
     */
    private var step = 1f
    private var value = 50f

    /**
     * Stays 0 until setValue runs, so onDraw draws no ticks before that.
     */
    private var tickCount = 0
    /**
     * Pixel shift of tick 0 from the centre, kept in [minOffset, 0] by moveBy and settleScroll;
     * tick i is drawn at width / 2 + offset + i * tickSpacing, so tick -offset / tickSpacing sits
     * under the marker.
     */
    private var offset = 0f
    private var minOffset = 0

    private val thumbBitmap: Bitmap by lazy {
        BitmapUtils.getBitmap(context, R.drawable.icon_zz)
    }

    private var tickSpacing = 15f
    private var strokeWidth = 4f
    private var tickLength = 20f
    private var accentColor = Color.parseColor("#fa6521") // 指示线颜色
    private var textColor = Color.parseColor("#333333") // 文本颜色
    private var textSize = 20f // 文本大小
    private var slideEnabled = true

    private var bottomMargin = 4f
    private val imageDistance by lazy { DensityUtils.dp2px(context, 4f) } // 图片与刻度上端距离
    private val bitmapWidth by lazy { DensityUtils.dp2px(context, 7f) } // 图片宽度
    private val bitmapHeight by lazy { DensityUtils.dp2px(context, 4f) } // 图片高度

    /**
     * Previous touch x, or the previous scroller x during a fling; touchDelta is the pixel move
     * since then and is positive when the finger goes left.
     */
    private var lastTouch = 0
    private var touchDelta = 0

    private var velocityTracker: VelocityTracker? = null // 速度追踪
    private val scroller = Scroller(context) // 滚动器
    private val minFlingVelocity = ViewConfiguration.get(context).scaledMinimumFlingVelocity // 最小的有效滚动速度

    private val textPaint: Paint
    private val linePaint: Paint
    private var baseline = 0f

    private val textHeight: Float // 文本高度

    private val indicatorPaint: Paint // 指示线画笔

    init {
        textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            textSize = this@MyRulerView.textSize
            color = textColor
        }
        textHeight = textPaint.fontMetrics.run { descent - ascent }
        linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            strokeWidth = this@MyRulerView.strokeWidth
            color = textColor
        }
        indicatorPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = accentColor
            strokeCap = Paint.Cap.ROUND
        }
    }

    /**
     * This is the only path that sets tickCount and minOffset, so the ruler is blank until it is
     * called once.
     */
    fun setValue(v: Float) {
        value = v
        updateScrollRange()
    }

    private fun updateScrollRange() {
        // With the defaults 0..200 and step 1, this gives 200 * 10 / 1 + 1 = 2001 ticks and
        // minOffset -2000 * 15 = -30000; value 50 gives offset (0 - 50) / 1 * 15 * 10 = -7500,
        // which puts tick 500, worth 50, under the marker.
        tickCount = ((maxValue - minValue) * 10 / step + 1).toInt()
        minOffset = (-(tickCount - 1) * tickSpacing).toInt()
        offset = (minValue - value) / step * tickSpacing * 10
        invalidate()
    }

    private fun notifyValueChanged() {
        mValueListener?.invoke(value)
    }

    /**
     * A drag to the right makes touchDelta negative, so offset rises toward 0 and smaller values
     * come under the marker. At either end it also zeroes touchDelta and stops the scroller, so a
     * fling halts there without snapping; 0 and minOffset already sit on ticks. Between the ends,
     * offset stays off-grid and only value is rounded, e.g. offset -7507 gives 7507 / 15 = 500.47,
     * rounded to tick 500, value 50.
     */
    private fun moveBy() {
        // 计算偏移量变化
        offset -= touchDelta

        // 最大值修正
        if (offset <= minOffset) {
            offset = minOffset.toFloat()
            touchDelta = 0
            scroller.forceFinished(true)
        }
        // 最小值修正
        else if (offset >= 0) {
            offset = 0f
            touchDelta = 0
            scroller.forceFinished(true)
        }

        // 计算值
        value = minValue + (abs(offset) / tickSpacing).roundToInt() * step / 10f
        notifyValueChanged()
        // The redraw calls computeScroll again, and that is what carries a fling from one frame to
        // the next.
        postInvalidate()
    }

    /**
     * Clamps like moveBy, then rebuilds offset from the rounded value so a tick lands exactly
     * under the marker, e.g. -7507 becomes value 50 and offset -7500; lastTouch goes back to 0,
     * where a new fling's scroller starts.
     */
    private fun settleScroll() {
        // 滚动对齐到最近刻度
        offset -= touchDelta

        if (offset <= minOffset) {
            offset = minOffset.toFloat()
        } else if (offset >= 0) {
            offset = 0f
        }

        touchDelta = 0
        lastTouch = 0

        // 计算对齐刻度值
        value = minValue + (abs(offset) / tickSpacing).roundToInt() * step / 10f
        offset = (minValue - value) * 10 / step * tickSpacing
        notifyValueChanged()
        postInvalidate()
    }

    var mValueListener: ((Float) -> Unit)? = null

    fun setSlide(enabled: Boolean) {
        slideEnabled = enabled
    }

    private fun releaseDrag() {
        // 计算速度，判断是否拖惯性滚动
        velocityTracker!!.computeCurrentVelocity(1000) // 计算 px/s 单位时间的速度
        val xVelocity = velocityTracker!!.xVelocity
        // Releases slower than the system's minimum fling speed snap straight to the nearest tick.
        if (abs(xVelocity) > minFlingVelocity) {
            // 惯性滚动
            lastTouch = 0
            // The fling starts at x = 0 with no scroller limits; it ends early only when moveBy
            // reaches an end and force-finishes it.
            scroller.fling(
                0,
                0,
                xVelocity.toInt(),
                0,
                Int.MIN_VALUE,
                Int.MAX_VALUE,
                0,
                0
            )
            invalidate()
        } else {
            // 对齐滚动
            settleScroll()
        }
    }

    /**
     * Each fling frame moves the ruler by the scroller's step since the last frame, and the final
     * frame snaps.
     */
    override fun computeScroll() {
        // Returns false once the scroller has finished or been force-finished, by a new touch or
        // by moveBy at an end.
        if (scroller.computeScrollOffset()) {
            // 滚动未结束
            if (scroller.currX == scroller.finalX) {
                // 滚动结束，对齐处理
                touchDelta = lastTouch - scroller.currX
                settleScroll()
            } else {
                val x = scroller.currX
                touchDelta = lastTouch - x
                moveBy()
                lastTouch = x
            }
        }
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        var i = 0
        // Positions are measured from the horizontal centre, where the marker is drawn; ticks
        // outside the padding are skipped, but every index up to tickCount is still visited.
        val originX = width / 2
        while (i < tickCount) {
            val x = (originX + offset + i * tickSpacing).toFloat()

            if (x < paddingStart || x > width - paddingEnd) {
                i++
                continue
            }

            var length = tickLength
            // Every tenth tick is half again as long, 20 to 30 px, and only these get a label.
            if (i % 10 == 0) {
                length += length / 2
            }

            // Ticks stand on a line textHeight + bottomMargin above the bottom padding and grow
            // upward, leaving the strip below for labels at baseline.
            canvas.drawLine(
                x,
                height - textHeight - bottomMargin - paddingBottom,
                x,
                height - paddingBottom - textHeight - bottomMargin - length,
                linePaint
            )

            // 文字
            if (i % 10 == 0) {
                // The label shows only the integer part of the tick's value, e.g. tick 500 with
                // step 1 reads 50.
                val text = (minValue + i * step / 10).toInt().toString()
                canvas.drawText(text, x - textPaint.measureText(text) / 2, baseline, textPaint)
            }
            i++
        }

        // The marker is centred horizontally and drawn imageDistance above the tip of a major
        // tick, which is tickLength * 1.5 tall.
        canvas.drawBitmap(
            thumbBitmap, // 位图
            null, // 源区域，null 表示整张位图
            RectF(
                (width / 2 - bitmapWidth / 2).toFloat(),
                height - textHeight - bottomMargin - paddingBottom - imageDistance - tickLength * 1.5f - bitmapHeight,
                (width / 2 + bitmapWidth / 2).toFloat(),
                height - textHeight - bottomMargin - paddingBottom - imageDistance - tickLength * 1.5f
            ), // 能够指定位图绘制的范围
            null
        )
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)

        var width = 0
        var height = 0

        when {
            // A wrap height stacks the padding, text, margin, twice the tick length, the image gap
            // and the bitmap height; the width takes all the space offered.
            widthMode == MeasureSpec.AT_MOST && heightMode == MeasureSpec.AT_MOST -> {
                // 若宽和高的模式都是 wrap_content
                width = widthSize
                height =
                    (paddingBottom + paddingTop + textHeight + bottomMargin + tickLength * 2 + imageDistance + bitmapHeight).toInt()
            }

            widthMode == MeasureSpec.AT_MOST -> {
                // 仅宽度为 wrap_content
                width = widthSize
                height = heightSize
            }

            heightMode == MeasureSpec.AT_MOST -> {
                // 仅高度为 wrap_content
                width = widthSize
                height =
                    (paddingBottom + paddingTop + textHeight + bottomMargin + tickLength * 2 + imageDistance + bitmapHeight).toInt()
            }

            // 其他情况沿用父类测量结果
            else -> return
        }

        setMeasuredDimension(width, height)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        if (w > 0 && h > 0) {
            // Labels sit on the bottom padding edge; baseline stays 0 until the view first gets a
            // nonzero size.
            baseline = h - paddingBottom.toFloat()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // With sliding off, touches go to the default View handling and the ruler stays where
        // setValue put it.
        if (!slideEnabled) return super.onTouchEvent(event)

        val action = event.action
        // x is cut to whole pixels, so every touchDelta is a whole number.
        val x = event.x.toInt()
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain() // 创建一个 VelocityTracker 类来追踪拖动速度
        }
        velocityTracker!!.addMovement(event) // 向 VelocityTracker 添加 MotionEvent,以便追踪速度

        when (action) {
            MotionEvent.ACTION_DOWN -> {
                scroller
                    .forceFinished(true)     // 强制立即结束 Scroller 的惯性滚动动画。不会触发 computeScroll() 回调，也就是说，滚动会立即停止，不会有后续的滚动过程。
                lastTouch = x // 如果没有滚动，就把手指按下的位置赋值给 lastTouch
                touchDelta = 0
            }

            MotionEvent.ACTION_MOVE -> {
                touchDelta = lastTouch - x // 记录你手指按下的位置 和 当前位置（通过移动距离判断滚动距离）
                moveBy() // 瞬间移动一次
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // 手指离开屏幕，或者触摸事件被系统取消（如 ScrollView 拦截）时调用
                releaseDrag() // 松手后判断是惯性滚动还是对齐滚动
                // Returning here skips the lastTouch update below, so lastTouch keeps the 0 that
                // releaseDrag or settleScroll set for the fling.
                return false

            }
        }

        // x is stored only after moveBy, so each ACTION_MOVE applies the distance since the
        // previous event, not since ACTION_DOWN.
        lastTouch = x // 后移赋值
        return true
    }
}
