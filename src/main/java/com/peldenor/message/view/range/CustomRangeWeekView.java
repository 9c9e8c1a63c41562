package com.peldenor.message.view.range;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.haibin.calendarview.RangeWeekView;
import com.haibin.calendarview.b_2;

public class CustomRangeWeekView extends RangeWeekView {

    private int circleRadius;

    public CustomRangeWeekView(Context context) {
        super(context);
    }

    @Override
    protected void o() {
        // Same integer rounding as the month view: a smaller side of 53 yields a radius of 20.
        circleRadius = Math.min(u, t) / 5 * 2;
        l.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected void w(Canvas canvas, b_2 calendar, int x, boolean hasScheme) {
        canvas.drawCircle(x + u / 2, t / 2, circleRadius, l);
    }

    @Override
    protected boolean x(Canvas canvas, b_2 calendar, int x, boolean hasScheme, boolean isSelectStart, boolean isSelectedEnd) {

        final int cx = x + u / 2;
        final int cy = t / 2;
        // Both flags give a full-width bar. Start only gives a left half bar plus a circle. End
        // only gives a right half bar plus a circle. Neither gives just the circle.
        if (isSelectStart) {
            if (isSelectedEnd) {
                canvas.drawRect(x, cy - circleRadius, x + u, cy + circleRadius, m);
            } else {
                canvas.drawRect(x, cy - circleRadius, cx, cy + circleRadius, m);
                canvas.drawCircle(cx, cy, circleRadius, m);
            }
        } else {
            if (isSelectedEnd) {
                canvas.drawRect(cx, cy - circleRadius, x + u, cy + circleRadius, m);
            }
            canvas.drawCircle(cx, cy, circleRadius, m);
        }
        return false;
    }

    @Override
    protected void y(Canvas canvas, b_2 calendar, int x, boolean hasScheme, boolean isSelected) {

        // The baseline is v alone because this method receives no vertical offset.
        final float baseLine = v;
        final int cx = x + u / 2;
        final boolean inRang = d(calendar);
        final boolean isNext = e(calendar);
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.d()), cx, baseLine, o);
        } else if (hasScheme) {
            canvas.drawText(String.valueOf(calendar.d()), cx, baseLine, calendar.o() ? p : calendar.p() && inRang && (!isNext) ? n : g);
        } else {
            canvas.drawText(String.valueOf(calendar.d()), cx, baseLine, calendar.o() ? p : calendar.p() && inRang && (!isNext) ? f : g);
        }
    }

}
