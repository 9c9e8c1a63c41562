/*
 * Custom month grid for a calendar library's MonthView. onPreviewHook sets a shared circle radius
 * and switches the scheme paint to outline. The drawing callbacks then use that radius to draw an
 * outlined ring on marked days and a filled circle on selected days, with a left half bar added
 * when the selected day is also marked. The day number's paint is picked by selection, today,
 * month, range and interception.
 */
package com.peldenor.message.view.range;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;

public class CustomRangeMonthView extends MonthView {

    private int circleRadius;

    public CustomRangeMonthView(Context context) {
        super(context);
    }

    @Override
    protected void onPreviewHook() {
        // Dividing before multiplying truncates: a 100x80 cell gives 80/5*2 = 32, and a 12-pixel
        // side gives 2*2 = 4, not 4.8.
        circleRadius = Math.min(mItemWidth, mItemHeight) / 5 * 2;
        mSchemePaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        canvas.drawCircle(x + mItemWidth / 2, y + mItemHeight / 2, circleRadius, mSchemePaint);
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {

        final int cx = x + mItemWidth / 2;
        final int cy = y + mItemHeight / 2;
        if (hasScheme) {
            // The bar runs from the cell's left edge to its centre at the circle's height, so the
            // circle rounds off its right end.
            canvas.drawRect(x, cy - circleRadius, cx, cy + circleRadius, mSelectedPaint);
            canvas.drawCircle(cx, cy, circleRadius, mSelectedPaint);
        } else {
            canvas.drawCircle(cx, cy, circleRadius, mSelectedPaint);
        }
        return false;
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {

        final float baseLine = mTextBaseLine + y;
        final int cx = x + mItemWidth / 2;
        final boolean inRange = isInRange(calendar);
        final boolean isIntercepted = onCalendarIntercept(calendar);
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baseLine, mSelectTextPaint);
        } else if (hasScheme) {
            // This branch differs from the plain one below only in choosing mSchemeTextPaint.
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baseLine, calendar.isCurrentDay() ? mCurDayTextPaint : calendar.isCurrentMonth() && inRange && (!isIntercepted) ? mSchemeTextPaint : mOtherMonthTextPaint);
        } else {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baseLine, calendar.isCurrentDay() ? mCurDayTextPaint : calendar.isCurrentMonth() && inRange && (!isIntercepted) ? mCurMonthTextPaint : mOtherMonthTextPaint);
        }
    }
}
