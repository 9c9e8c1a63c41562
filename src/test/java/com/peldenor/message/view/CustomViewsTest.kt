/*
 * Measures, lays out, draws and taps the app's custom views directly under Robolectric, with a
 * plain Application and no activity. exactly() builds EXACTLY measure specs to fix one side of a
 * view. RecordingCanvas captures rectangles, circles and text colours as ints, so what the range
 * calendar draws can be compared as lists. tap delivers a single ACTION_UP at a point, which is
 * all the calendar week view needs to register a day.
 */
package com.peldenor.message.view

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.media.MediaPlayer
import android.os.Looper
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.FrameLayout
import android.widget.TextView
import com.garrotix.mylibrary.layOut
import com.haibin.calendarview.CalendarView
import com.peldenor.message.R
import com.peldenor.message.view.lrc.LrcView
import com.peldenor.message.view.range.CustomRangeMonthView
import com.peldenor.message.view.range.CustomRangeWeekView
import lyrics.LrcLine
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CustomViewsTest {

    private val context = RuntimeEnvironment.getApplication()

    private fun exactly(size: Int) = View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY)

    @Test
    fun ratioImageViewTakesItsRatioFromXml() {
        val root = LayoutInflater.from(context).inflate(R.layout.adapter_banner_image, FrameLayout(context), false)
        // The width is fixed at 300 and the height left open, so the image must take its height
        // from its width; an equal height means a ratio of 1.
        root.measure(exactly(300), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        val image = root.findViewById<View>(R.id.iv_image)
        assertEquals(300, image.measuredHeight)

        // WidthOrHeight 1: the width follows the height.
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.ratio, "0.5").addAttribute(R.attr.WidthOrHeight, "1").build()
        val wide = com.garrotix.mylibrary.view.RatioImageView(context, attrs)
        // With the ratio at 0.5 and the height fixed at 200, the width works out to 200 × 0.5 =
        // 100.
        wide.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), exactly(200))
        assertEquals(100, wide.measuredWidth)
    }

    @Test
    fun flowTagViewWrapsTagsIntoLinesAndReportsTheTappedOne() {
        val tags = mutableListOf("短信", "微信", "QQ")
        val flow = FlowTagView(context)
        val adapter = object : BaseAdapter() {
            override fun getCount() = tags.size
            override fun getItem(position: Int) = tags[position]
            override fun getItemId(position: Int) = position.toLong()
            // Every tag is 40 px wide; tags at even positions are 20 px tall and tags at odd
            // positions 40 px, so the second tag is the tall one.
            override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View =
                TextView(context).apply { text = tags[position]; layoutParams = ViewGroup.LayoutParams(40, 20 * (1 + position % 2)) }
        }
        flow.setAdapter(adapter)
        var tapped = -1
        flow.setItemClickListener { _, _, position -> tapped = position }
        flow.measure(exactly(100), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        flow.layout(0, 0, 100, flow.measuredHeight)

        // 40 + 10 + 40 fits in 100; the third tag starts a new line below the first line's taller
        // tag and the 10px spacing, and the view is tall enough for it.
        assertEquals(listOf(0, 50, 0), (0..2).map { flow.getChildAt(it).left })
        assertEquals(listOf(0, 0, 50), (0..2).map { flow.getChildAt(it).top })
        // The height is the first line's tallest tag (40), plus 10 spacing, plus the second line
        // (20), which gives 70.
        assertEquals(70, flow.measuredHeight)
        flow.getChildAt(2).performClick()
        assertEquals(2, tapped)
        tags.clear()
        // The view follows the adapter, so a change notice with no data removes every child.
        adapter.notifyDataSetChanged()
        assertEquals(0, flow.childCount)
    }

    @Test
    fun webPagesAreNotGivenTheLocation() {
        val chrome = shadowOf(ProgressWebView(context)).webChromeClient
        var allowed: Boolean? = null
        // The callback stores the answer given to the page; false means the location is refused.
        chrome.onGeolocationPermissionsShowPrompt("https://page.example") { _, allow, _ -> allowed = allow }
        assertEquals(false, allowed)
    }

    @Test
    fun lrcViewHighlightsTheLineAtThePlayersPosition() {
        // The fake media is 9000 ms long, long enough to seek anywhere in the three one-second
        // lines.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("song.mp3"), ShadowMediaPlayer.MediaInfo(9000, 0))
        val player = MediaPlayer().apply { setDataSource("song.mp3"); prepare() }
        val lrc = LrcView(context)
        lrc.setLines(listOf(LrcLine(0, 1000, "一"), LrcLine(1000, 2000, "二"), LrcLine(2000, 3000, "三")))
        lrc.setMediaPlayer(player)
        layOut(lrc, 200, 400)
        // The line height is 30 dp converted to pixels, which is the distance scrollY moves for
        // each line.
        val lineHeight = (30 * context.resources.displayMetrics.density).toInt()
        val canvas = Canvas()

        player.seekTo(1700)
        // Drains the work the seek queued; the draw that follows lets scrollY be read after a
        // frame.
        shadowOf(Looper.getMainLooper()).idle()
        lrc.draw(canvas)
        // At 1700 ms the current line is index 1 (1000 to 2000 ms), so the view has scrolled one
        // line.
        assertEquals(lineHeight, lrc.scrollY)
        player.seekTo(2600)
        shadowOf(Looper.getMainLooper()).idle()
        lrc.draw(canvas)
        assertEquals(2 * lineHeight, lrc.scrollY)
    }

    /** Records the shapes and the text colours drawn on it. */
    private class RecordingCanvas : Canvas() {
        val rects = mutableListOf<List<Int>>()
        val circles = mutableListOf<List<Int>>()
        val texts = mutableMapOf<String, Int>()
        override fun drawRect(left: Float, top: Float, right: Float, bottom: Float, paint: Paint) {
            rects += listOf(left, top, right, bottom).map { it.toInt() }
        }
        override fun drawCircle(cx: Float, cy: Float, radius: Float, paint: Paint) {
            circles += listOf(cx, cy, radius).map { it.toInt() }
        }
        override fun drawText(text: String, x: Float, y: Float, paint: Paint) {
            // Text is the key, so a text drawn twice keeps only the colour from the last draw.
            texts[text] = paint.color
        }
    }

    private fun tap(view: View, x: Float, y: Float) {
        val now = SystemClock.uptimeMillis()
        // Sends only an ACTION_UP, without a matching DOWN, at the given view coordinates.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0))
    }

    @Test
    fun rangeViewsDrawTheChosenDaysInTheTimeDialogsCalendar() {
        val dialog = LayoutInflater.from(context).inflate(R.layout.dialog_time_select, FrameLayout(context), false)
        val calendar = dialog.findViewById<CalendarView>(R.id.calendar_view)
        // The calendar's second child is the week view and its first child the month view, both
        // taken from the dialog's XML.
        val week = calendar.getChildAt(1) as CustomRangeWeekView
        assertTrue(calendar.getChildAt(0) is CustomRangeMonthView)
        // At 700 px wide, each of the seven days is a 100 px column, so the column centres are at
        // 50, 150, …, 650.
        layOut(week, 700, 100)
        week.draw(Canvas())

        // Monday to Wednesday: the bars join from Monday's centre to Wednesday's centre.
        tap(week, 150f, 50f)
        tap(week, 350f, 50f)
        val canvas = RecordingCanvas()
        week.draw(canvas)
        // The bars run from Monday's centre (150) to its right edge, across all of Tuesday, and
        // from Wednesday's left edge to its centre (350), with a 10 px inset top and bottom.
        assertEquals(listOf(listOf(150, 10, 200, 90), listOf(200, 10, 300, 90), listOf(300, 10, 350, 90)),
            canvas.rects.sortedBy { it[0] })
        assertEquals(listOf(listOf(150, 50, 40), listOf(350, 50, 40)), canvas.circles.sortedBy { it[0] })
        // Only the three days in the range have their numbers drawn in white.
        assertEquals(3, canvas.texts.values.count { it == Color.WHITE })

        // A tap before the start begins a new range: that day alone, a circle and no bar.
        tap(week, 50f, 50f)
        val again = RecordingCanvas()
        week.draw(again)
        assertEquals(listOf(listOf(50, 50, 40)), again.circles)
        assertTrue(again.rects.isEmpty())
    }
}
