/*
 * Draws a vertical ruler whose ticks slide past a fixed reading position a quarter of the way down
 * the view, with maxValue at tick 0 and values falling as the index grows. The control flow
 * matches the horizontal ruler. setValue fixes the tick range and offset, touch moves and fling
 * frames both feed touchDelta into moveBy, and settleScroll snaps to the nearest tick when a drag
 * or fling ends. Finger movement is read on y, but the fling runs on the Scroller's x track. The
 * tick nearest the reading position is drawn longer and thicker in the accent colour with its
 * value beside it, and every reported value passes through notifyValueChanged, which also rewrites
 * value.
 */
package com.garrotix.mylibrary.view.function

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.widget.Scroller
import utils.DensityUtils
import util.NumberUtils
import kotlin.math.abs
import kotlin.math.roundToInt

class MyVerticalRulerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * This is the only caller of updateScrollRange, so tickCount stays 0 and nothing is drawn
     * until it runs.
     */
    fun setValue(v: Float) {
        value = v
        updateScrollRange()
    }

    private fun updateScrollRange() {
        tickCount = ((maxValue - minValue) * 10 / step + 1).toInt()
        minOffset = (-(tickCount - 1) * tickSpacing).toInt()
        // Offset is counted from the top value. With the defaults, value 50 gives -(200 - 50) * 10
        // / 1 * 20 = -30000, so tick 1500, worth 200 - 1500 / 10 = 50, sits at the reading
        // position. minOffset -40000 puts tick 2000, worth 0, there.
        offset = -(maxValue - value) * 10 / step * tickSpacing
        invalidate()
    }

    private var minValue = 0f
    private var maxValue = 200f
    /**
     * Major ticks differ by step, and each of the ten gaps between them stands for step / 10.
     */
    private var step = 1f
    private var value = 50f

    private var tickCount = 0
    /**
     * Shift of tick 0 from the reading position, kept in [minOffset, 0]; 0 shows maxValue and
     * minOffset shows minValue.
     */
    private var offset = 0f
    private var minOffset = 0

    private var tickSpacing = 20f
    private var strokeWidth = 4f
    private var tickLength = 40f
    private var accentColor = Color.parseColor("#72b7f9") // 数字颜色
    private var textColor = Color.parseColor("#333333") // 文本颜色
    private var textSize = 16f // 文本大小

    private var lastTouch = 0
    /**
     * Pixels moved since lastTouch, positive when the finger or fling moves up.
     */
    private var touchDelta = 0

    private var velocityTracker: VelocityTracker? = null // 速度追踪
    private val scroller = Scroller(context) // 滚动器
    private val minFlingVelocity =
        ViewConfiguration.get(context).scaledMinimumFlingVelocity // 最小的有效滚动速度


    private val textDistance by lazy { DensityUtils.dp2px(context, 4f) } // 指刻度与文本距离
    /**
     * Measured once in init from maxValue.toString(), which for a Float includes a decimal part;
     * labelWidth * 1.2 is reserved on the right for labels.
     */
    private val labelWidth: Float // 文本宽度

    private val textPaint: Paint
    private val labelPaint: Paint // 高亮数字画笔
    private val tickPaint: Paint // 刻度线画笔
    private val highlightPaint: Paint // 高亮线画笔

    private var contentHeight = 0f

    init {
        textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            // Text size goes through dp2px here, while the stroke width, tick length and spacing
            // are used as raw pixels.
            textSize = DensityUtils.dp2px(context, this@MyVerticalRulerView.textSize).toFloat()
            color = textColor
        }
        val max = maxValue.toString()
        val rect = Rect().apply {
            textPaint.getTextBounds(max, 0, max.length, this)
        }
        labelWidth = rect.width().toFloat()
        labelPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            textSize = DensityUtils.dp2px(context, this@MyVerticalRulerView.textSize).toFloat()
            color = accentColor
        }
        tickPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            strokeWidth = this@MyVerticalRulerView.strokeWidth
            color = textColor
        }
        highlightPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = accentColor
            strokeCap = Paint.Cap.ROUND
        }
    }

    /**
     * Hitting minOffset means the minimum value and hitting 0 the maximum. value counts down from
     * maxValue, e.g. offset -30013 gives 1500.65, rounded to 1501 ticks, value 200 - 150.1 = 49.9.
     */
    private fun moveBy() {
        // 计算偏移量变化
        offset -= touchDelta

        // 达到最小值
        if (offset <= minOffset) {
            offset = minOffset.toFloat()
            touchDelta = 0
            scroller.forceFinished(true)
        }

        // 到达最大值
        else if (offset >= 0) {
            offset = 0f
            touchDelta = 0
            scroller.forceFinished(true)
        }

        // 计算值
        value = maxValue - (abs(offset) / tickSpacing).roundToInt() * step / 10f
        notifyValueChanged()
        postInvalidate()
    }

    /**
     * Snaps by rebuilding offset from the rounded value with the same formula as
     * updateScrollRange; notifyValueChanged then rounds value again, after offset is already set.
     */
    private fun settleScroll() {
        // 滚动对齐到最近刻度
        offset -= touchDelta

        // 达到最小值
        if (offset <= minOffset) {
            offset = minOffset.toFloat()
        }

        // 到达最大值
        else if (offset >= 0) {
            offset = 0f
        }

        touchDelta = 0
        lastTouch = 0

        // 计算对齐刻度值
        value = maxValue - (abs(offset) / tickSpacing).roundToInt() * step / 10f
        offset = -(maxValue - value) * 10 / step * tickSpacing
        notifyValueChanged()
        postInvalidate()
    }

    var mValueListener: ((Float) -> Unit)? = null

    private fun releaseDrag() {
        // 计算速度，判断是否拖惯性滚动
        velocityTracker!!.computeCurrentVelocity(1000) // 计算 px/s 单位时间的速度
        // The vertical velocity drives the scroller's x track, which computeScroll reads; the
        // fling ends where that track stops.
        val yVelocity = velocityTracker!!.yVelocity
        // Only a vertical speed above the system minimum starts a fling; slower releases snap at
        // once.
        if (abs(yVelocity) > minFlingVelocity) {
            // 惯性滚动
            lastTouch = 0
            scroller.fling(
                0,
                0,
                yVelocity.toInt(),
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

    override fun computeScroll() {
        if (scroller.computeScrollOffset()) {
            // As in the horizontal ruler, intermediate fling frames feed moveBy through
            // touchDelta, and the final frame snaps.
            if (scroller.currX == scroller.finalX) {
                // 滚动结束，对齐处理
                touchDelta = lastTouch - scroller.currX
                settleScroll()
            } else {
                val x = scroller.currX
                // A downward flick gives positive velocity, so currX grows, touchDelta turns
                // negative and offset rises toward larger values, the same direction as a downward
                // drag.
                touchDelta = lastTouch - x
                moveBy()
                lastTouch = x
            }
        }
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Tick i sits at originY + offset + i * tickSpacing. Ticks are walked from the last one
        // downwards and anything outside the padding is skipped.
        val originY = height / 4
        var i = tickCount - 1
        while (i >= 0) {

            val y = originY + offset + i * tickSpacing
            if (y < paddingTop) {
                i--
                continue
            } else if (y > height - paddingBottom) {
                i--
                continue
            }

            // Ticks are a full spacing apart, so at most one can be within half a spacing of the
            // reading position and get the highlight.
            val distance = abs(y - originY)
            if (distance < tickSpacing * 0.5) {
                // 靠近指示位置的刻度特殊处理
                val progress = 1 - distance / (tickSpacing * 3)
                val length = tickLength * (1.1f + 0.5f * progress)
                val width = strokeWidth * (1.5f + 1.5f * progress)
                // The shared paint's stroke width is overwritten before each highlighted draw.
                highlightPaint.strokeWidth = width
                canvas.drawLine(
                    this.width - labelWidth * 1.2f - textDistance - paddingEnd - length,
                    y,
                    this.width - labelWidth * 1.2f - textDistance - paddingEnd,
                    y,
                    highlightPaint
                )

                // When step is not a multiple of 10, ticks fall on fractions; step 1 gives 0.1 per
                // tick, so tick 1501 reads 200 - 150.1 and its text goes through NumberUtils.round
                // with one place instead of toInt.
                val v = maxValue - i * step / 10
                val scale = step % 10 == 0f
                val text = if (scale) {
                    v.toInt().toString()
                } else {
                    NumberUtils.round(v, 1).toString()
                }

                val rect = Rect()
                labelPaint.getTextBounds(text, 0, text.length, rect)
                // Adding half the text-bounds height lowers the baseline so the label sits roughly
                // centred on the tick's y.
                canvas.drawText(
                    text,
                    this.width - labelWidth * 1.2f ,
                    y + rect.height() / 2,
                    labelPaint
                )
            } else {
                // 刻度
                var length = tickLength
                // Every tenth tick is half again as long, 40 to 60 px.
                if (i % 10 == 0) {
                    length += length / 2
                }
                canvas.drawLine(
                    this.width - labelWidth * 1.2f - textDistance - paddingEnd - length,
                    y,
                    this.width - paddingEnd - labelWidth * 1.2f - textDistance,
                    y,
                    tickPaint
                )

                // 文字
                if (i % 10 == 0 && distance > tickSpacing * 5) {
                    // Major labels closer than five spacings, 100 px, to the reading position are
                    // left out so they do not crowd the highlighted one; these labels use
                    // textPaint, while the highlighted one uses labelPaint.
                    val text = (maxValue - i * step / 10).toInt().toString()
                    val rect = Rect()
                    labelPaint.getTextBounds(text, 0, text.length, rect)
                    canvas.drawText(
                        text,
                        this.width - labelWidth * 1.2f,
                        y + rect.height() / 2,
                        textPaint
                    )
                }
            }

            i--
        }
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
            // 若宽和高的模式都是 wrap_content
            widthMode == MeasureSpec.AT_MOST && heightMode == MeasureSpec.AT_MOST -> {
                // A wrap width reserves the label column, the text gap and twice the tick length,
                // which covers the 64 px highlighted tick; the height takes what is offered.
                width = (paddingStart + paddingEnd + labelWidth * 1.2 + textDistance + tickLength * 2).toInt()
                height = heightSize
            }

            // 仅宽度为 wrap_content
            widthMode == MeasureSpec.AT_MOST -> {
                width = (paddingStart + paddingEnd + labelWidth * 1.2 + textDistance + tickLength * 2).toInt()
                height = heightSize
            }

            // 仅高度为 wrap_content
            heightMode == MeasureSpec.AT_MOST -> {
                width = widthSize
                height = heightSize
            }

            // 其他情况沿用父类测量结果
            else -> return
        }

        setMeasuredDimension(width, height)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        if (w > 0 && h > 0) {
            contentHeight = (h - paddingBottom).toFloat()
        }
    }

    /**
     * There is no sliding switch here, so every touch moves the ruler.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val action = event.action
        val y = event.y.toInt()
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain() // 创建一个 VelocityTracker 类来追踪拖动速度
        }
        velocityTracker!!.addMovement(event) // 向 VelocityTracker 添加 MotionEvent,以便追踪速度

        when (action) {
            MotionEvent.ACTION_DOWN -> {
                scroller
                    .forceFinished(true)     // 强制立即结束 Scroller 的惯性滚动动画。不会触发 computeScroll() 回调，也就是说，滚动会立即停止，不会有后续的滚动过程。
                lastTouch = y // 如果没有滚动，就把手指按下的位置赋值给 lastTouch
                touchDelta = 0
            }

            MotionEvent.ACTION_MOVE -> {
                touchDelta = lastTouch - y // 记录你手指按下的位置 和 当前位置（通过移动距离判断滚动距离）
                moveBy() // 瞬间移动一次
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // 手指离开屏幕，或者触摸事件被系统取消（如 ScrollView 拦截）时调用
                releaseDrag() // 松手后判断是惯性滚动还是对齐滚动
                // Returning here skips the lastTouch update below, leaving the 0 that releaseDrag
                // or settleScroll set for the fling.
                return false

            }
        }

        // y is stored after moveBy, so each move applies only the distance since the previous
        // event.
        lastTouch = y // 后移赋值
        return true
    }

    /**
     * 通知值已更改
     */
    private fun notifyValueChanged() {
        // value is overwritten rather than only the rounded result being passed, so the field
        // always equals what the listener received.
        value = NumberUtils.round(value, 1)
        mValueListener?.invoke(value)
    }
}
