/*
 * Checks the library's custom views on a host activity: shape backgrounds, the title bar,
 * ImageTextView selection, StarView, both rulers, BMIView and DirectionView. The views are built
 * from attrs() sets, then driven by clicks, synthetic touch streams or setters. The tests read
 * back drawables, visibility, margins or listener calls, and views that need real sizes are laid
 * out by layOut or set as content and idled.
 */
package com.garrotix.mylibrary

import android.app.Application
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.garrotix.mylibrary.shapeview.ShapeLinearLayout
import com.garrotix.mylibrary.shapeview.ShapeTextView
import com.garrotix.mylibrary.view.ImageTextView
import com.garrotix.mylibrary.view.XAppTitleBar
import com.garrotix.mylibrary.view.function.BMIView
import com.garrotix.mylibrary.view.function.DirectionView
import com.garrotix.mylibrary.view.function.MyRulerView
import com.garrotix.mylibrary.view.function.MyVerticalRulerView
import com.garrotix.mylibrary.view.function.StarView
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ViewsTest {
    /**
     * A new activity per test method, since JUnit builds a new instance of the class for each
     * test.
     */
    private val activity = hostActivity()

    @Test
    fun shapeViewsTakeCornersAndColoursFromAttributesAndSetters() {
        val text = ShapeTextView(activity, attrs(R.attr.shape_corners to "8dp", R.attr.shape_backgroundColor to "#ff0000"))
        val shape = text.background as GradientDrawable
        // The 8dp attribute is stored in pixels, as 8 times the display density.
        assertEquals(8 * activity.resources.displayMetrics.density, shape.cornerRadius)
        assertEquals(Color.RED, shape.color!!.defaultColor)
        val layout = ShapeLinearLayout(activity).apply { setCornerRadii(1, 2, 3, 4) }
        // GradientDrawable radii are x,y pairs per corner (top-left, top-right, bottom-right,
        // bottom-left), so each setter value appears twice.
        assertArrayEquals(floatArrayOf(1f, 1f, 2f, 2f, 3f, 3f, 4f, 4f), (layout.background as GradientDrawable).cornerRadii, 0f)
    }

    @Test
    fun titleBarShowsItsTitleAndItsBackArrowFinishesTheActivity() {
        val bar = XAppTitleBar(activity, attrs(R.attr.titleTxt to "关于"))
        val title = bar.getChildAt(1) as TextView
        assertEquals("关于", title.text.toString())
        bar.setTitleTxt("设置")
        assertEquals("设置", title.text.toString())
        bar.getChildAt(0).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun imageTextKeepsANewSelectionOnlyWhenItsListenerAccepts() {
        val view = ImageTextView(activity)
        val asked = mutableListOf<Boolean>()
        view.setOnSelectChangeListener(object : ImageTextView.OnSelectChangeListener {
            override fun onSelectChange(select: Boolean): Boolean {
                asked += select
                // The first request is refused and later ones are accepted. The third click asks
                // to deselect, which is why the last entry is false.
                return asked.size > 1
            }
        })
        view.performClick()
        assertFalse(view.isSelected)
        view.performClick()
        assertTrue(view.isSelected)
        view.performClick()
        assertEquals(listOf(true, true, false), asked)
    }

    @Test
    fun starsAreTappableOnlyWhenSelectableAndReportTheStarCount() {
        val picked = mutableListOf<Int>()
        val listener = object : StarView.OnStarSelectedListener {
            override fun onStarSelected(num: Int) {
                picked += num
            }
        }
        val display = StarView(activity, attrs(R.attr.stv_type to "display")).apply { mListener = listener }
        val selectable = StarView(activity, attrs(R.attr.stv_type to "selectable")).apply { mListener = listener }
        // layout3 on the display star is expected to do nothing. layout4 on the selectable star
        // reports 4 and shows stars 1 to 4 only.
        display.binding!!.layout3.performClick()
        selectable.binding!!.layout4.performClick()
        assertEquals(View.GONE, display.binding!!.startBg1.visibility)
        assertEquals(listOf(4), picked)
        assertEquals(View.VISIBLE, selectable.binding!!.start4.visibility)
        assertEquals(View.GONE, selectable.binding!!.start5.visibility)
    }

    /** A quick 200 px swipe along one axis, then the fling's frames; returns where it settles. */
    private fun swipe(view: View, vertical: Boolean, values: List<Float>, afterDrag: Float): Float {
        layOut(view, 600, 600)
        val t = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP).forEachIndexed { i, action ->
            val p = 300f - 100 * minOf(i, 2)
            // Clearing the flag just before UP means the later wasInvalidated check sees only what
            // the release itself requested.
            if (action == MotionEvent.ACTION_UP) shadowOf(view).clearWasInvalidated()
            view.onTouchEvent(MotionEvent.obtain(t, t + 10L * minOf(i, 2), action, if (vertical) 50f else p, if (vertical) p else 50f, 0))
        }
        assertEquals(afterDrag, values[1], 0.001f)
        // The fling asks for the frame that starts it.
        assertTrue(shadowOf(view).wasInvalidated())
        // 500 frames of 16 ms give 8 s of looper time. computeScroll is called by hand because
        // nothing draws the view.
        repeat(500) {
            idle(16)
            view.computeScroll()
        }
        // The settled value must sit on a 0.1 step, so ten times it is a whole number.
        assertEquals(values.last() * 10, Math.round(values.last() * 10).toFloat(), 0.001f)
        return values.last()
    }

    @Test
    fun rulersFollowADragAndAFlingAndReportTheValueUnderThePointer() {
        val values = mutableListOf<Float>()
        val ruler = MyRulerView(activity).apply { setValue(50f); mValueListener = { values += it } }
        // A leftward horizontal drag raises the value above 50; an upward vertical drag lowers it.
        assertTrue(swipe(ruler, false, values, 51.3f) > 52f)
        values.clear()
        val vertical = MyVerticalRulerView(activity).apply { setValue(50f); mValueListener = { values += it } }
        assertTrue(swipe(vertical, true, values, 49f) < 48f)
    }

    @Test
    fun bmiMovesTheIndicatorIntoItsBandAndHighlightsItsLabel() {
        val bmi = BMIView(activity, attrs(R.attr.bvBMI to "20"))
        // As content 600 px wide, the view gets a real layout, which the margin check relies on.
        activity.setContentView(bmi, ViewGroup.LayoutParams(600, ViewGroup.LayoutParams.WRAP_CONTENT))
        idle()
        bmi.setBmi(26f)
        idle()
        val binding = bmi.binding!!
        // For a BMI of 26 the indicator's left margin must fall inside viewOver's span.
        val left = (binding.ivIndicator.layoutParams as ViewGroup.MarginLayoutParams).leftMargin
        assertTrue("$left", left > binding.viewOver.left && left < binding.viewOver.right)
        // The label of the band holding 26 turns color_333 while tvNormal shows color_50333.
        assertEquals(ContextCompat.getColor(activity, R.color.color_333), binding.tvOver.currentTextColor)
        assertEquals(ContextCompat.getColor(activity, R.color.color_50333), binding.tvNormal.currentTextColor)
    }

    @Test
    fun directionViewFillsFromItsSideByTheProgress() {
        val direction = DirectionView(activity, attrs(R.attr.dv_direction to "left", R.attr.dv_progress to "60"))
        activity.setContentView(direction, ViewGroup.LayoutParams(300, 100))
        idle()
        val finish = direction.binding!!.finishView
        // Filling from the left by 60% of 300 px leaves a 120 px right margin; 25% leaves 225.
        assertEquals(120, (finish.layoutParams as ViewGroup.MarginLayoutParams).rightMargin)
        direction.setProgress(25f)
        idle()
        assertEquals(225, (finish.layoutParams as ViewGroup.MarginLayoutParams).rightMargin)
    }
}
