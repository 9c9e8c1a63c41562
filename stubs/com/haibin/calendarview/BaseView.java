/*
 * Stand-in for com.haibin:calendarview (not served here), a plain one: the calendar engine (month
 * and week pagers, year view, lunar data, schemes) would outgrow the project's two range views, so
 * this only lays out a grid of days and draws each through the hooks those views override; a tap
 * selects.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseView extends View {

    /** The first and last day a user may pick. */
    private static final int MIN_KEY = 19000101;
    private static final int MAX_KEY = 20991231;

    protected final Paint mCurMonthTextPaint = textPaint(0xFF333333);
    protected final Paint mOtherMonthTextPaint = textPaint(0xFFCCCCCC);
    protected final Paint mSchemeTextPaint = textPaint(0xFF089BFF);
    protected final Paint mSelectTextPaint = textPaint(0xFFFFFFFF);
    protected final Paint mCurDayTextPaint = textPaint(0xFFFF0000);
    protected final Paint mSchemePaint = fillPaint(0xFF8EC9FF);
    protected final Paint mSelectedPaint = fillPaint(0xFF089BFF);
    protected int mItemWidth;
    protected int mItemHeight;
    protected float mTextBaseLine;

    /** The days on show, row by row, Sunday first. */
    protected final List<Calendar> items = new ArrayList<>();
    private final int defaultItemHeight;

    protected BaseView(Context context) {
        super(context);
        defaultItemHeight = (int) (48 * context.getResources().getDisplayMetrics().density);
    }

    private Paint textPaint(int color) {
        Paint paint = fillPaint(color);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
        return paint;
    }

    private static Paint fillPaint(int color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        return paint;
    }

    /** Whether the day lies in the range a user may pick. */
    protected final boolean isInRange(Calendar calendar) {
        return calendar.key() >= MIN_KEY && calendar.key() <= MAX_KEY;
    }

    /** Whether the day is intercepted; this stand-in has no interceptor, so none is. */
    protected final boolean onCalendarIntercept(Calendar calendar) {
        return false;
    }

    protected int rows() {
        return (items.size() + 6) / 7;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(heightMeasureSpec) : rows() * defaultItemHeight;
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mItemWidth = getWidth() / 7;
        mItemHeight = rows() == 0 ? 0 : getHeight() / rows();
        Paint.FontMetrics metrics = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - (metrics.ascent + metrics.descent) / 2;
        onPreviewHook();
        for (int i = 0; i < items.size(); i++) {
            drawItem(canvas, i, (i % 7) * mItemWidth, (i / 7) * mItemHeight);
        }
    }

    /** Runs before the cells are drawn, once their size is known. */
    protected void onPreviewHook() {
    }

    abstract void drawItem(Canvas canvas, int index, int x, int y);

    /** A tap on a day that may be picked selects it. */
    abstract void onItemClick(Calendar calendar);

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && mItemWidth > 0 && mItemHeight > 0) {
            int index = (int) (event.getY() / mItemHeight) * 7 + (int) (event.getX() / mItemWidth);
            if (index >= 0 && index < items.size() && isInRange(items.get(index)) && !onCalendarIntercept(items.get(index))) {
                onItemClick(items.get(index));
                invalidate();
            }
        }
        return true;
    }

    /** The days from the Sunday on or before first to the Saturday on or after last. */
    void showDays(java.util.Calendar first, java.util.Calendar last, int shownMonth) {
        items.clear();
        java.util.Calendar day = (java.util.Calendar) first.clone();
        day.add(java.util.Calendar.DAY_OF_MONTH, java.util.Calendar.SUNDAY - day.get(java.util.Calendar.DAY_OF_WEEK));
        while (!day.after(last) || day.get(java.util.Calendar.DAY_OF_WEEK) != java.util.Calendar.SUNDAY) {
            items.add(new Calendar(day.get(java.util.Calendar.YEAR), day.get(java.util.Calendar.MONTH) + 1,
                    day.get(java.util.Calendar.DAY_OF_MONTH), day.get(java.util.Calendar.MONTH) + 1 == shownMonth));
            day.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        requestLayout();
        invalidate();
    }
}
