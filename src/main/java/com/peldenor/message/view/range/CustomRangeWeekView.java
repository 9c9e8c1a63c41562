/*
 * Week-row counterpart of the month view for range selection. onPreviewHook sets the circle radius
 * and the outline scheme paint, and each callback works on one cell at horizontal offset x, with
 * every vertical position measured from the top of the row. Selected days join into a band by
 * drawing bars toward whichever neighbours are also selected, with circles capping the band's
 * ends. The day number follows the same paint rules as the month view.
 */
package com.peldenor.message.view.range;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.RangeWeekView;

public class CustomRangeWeekView extends RangeWeekView {

    private int circleRadius;

    public CustomRangeWeekView(Context context) {
        super(context);
    }

    @Override
    protected void onPreviewHook() {
        // Same truncating formula as the month view, so both views draw equal circles for equal
        // cell sizes.
        circleRadius = Math.min(mItemWidth, mItemHeight) / 5 * 2;
        mSchemePaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
        canvas.drawCircle(x + mItemWidth / 2, mItemHeight / 2, circleRadius, mSchemePaint);
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelectedPre, boolean isSelectedNext) {

        final int cx = x + mItemWidth / 2;
        final int cy = mItemHeight / 2;
        // Both neighbours selected give a full-width bar. Only the day before gives a left half bar
        // plus a circle. Only the day after gives a right half bar plus a circle. Neither gives just
        // the circle.
        if (isSelectedPre) {
            if (isSelectedNext) {
                // For x=200, a 100-wide cell, cy=40 and radius 32, this fills (200, 8) to (300,
                // 72), meeting the bars of both neighbouring cells.
                canvas.drawRect(x, cy - circleRadius, x + mItemWidth, cy + circleRadius, mSelectedPaint);
            } else {
                canvas.drawRect(x, cy - circleRadius, cx, cy + circleRadius, mSelectedPaint);
                canvas.drawCircle(cx, cy, circleRadius, mSelectedPaint);
            }
        } else {
            if (isSelectedNext) {
                canvas.drawRect(cx, cy - circleRadius, x + mItemWidth, cy + circleRadius, mSelectedPaint);
            }
            // Drawn whether or not the right half bar was added, so a band's first day and a lone
            // day both show a full circle.
            canvas.drawCircle(cx, cy, circleRadius, mSelectedPaint);
        }
        return false;
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {

        // The baseline is mTextBaseLine alone because this method receives no vertical offset.
        final float baseLine = mTextBaseLine;
        final int cx = x + mItemWidth / 2;
        final boolean inRange = isInRange(calendar);
        final boolean isIntercepted = onCalendarIntercept(calendar);
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baseLine, mSelectTextPaint);
        } else if (hasScheme) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baseLine, calendar.isCurrentDay() ? mCurDayTextPaint : calendar.isCurrentMonth() && inRange && (!isIntercepted) ? mSchemeTextPaint : mOtherMonthTextPaint);
        } else {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baseLine, calendar.isCurrentDay() ? mCurDayTextPaint : calendar.isCurrentMonth() && inRange && (!isIntercepted) ? mCurMonthTextPaint : mOtherMonthTextPaint);
        }
    }

}
