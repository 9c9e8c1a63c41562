package com.peldenor.message.view.range;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.haibin.calendarview.MonthView;
import com.haibin.calendarview.b_2;

public class CustomRangeMonthView extends MonthView {

    private int circleRadius;

    public CustomRangeMonthView(Context context) {
        super(context);
    }

    @Override
    protected void p() {
        // Integer division truncates before doubling, so a smaller side of 53 gives 53 / 5 = 10,
        // then a radius of 20.
        circleRadius = Math.min(u, t) / 5 * 2;
        l.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected void t(Canvas canvas, b_2 calendar, int x, int y) {
        canvas.drawCircle(x + u / 2, y + t / 2, circleRadius, l);
    }

    @Override
    protected boolean u(Canvas canvas, b_2 calendar, int x, int y, boolean hasScheme) {

        final int cx = x + u / 2;
        final int cy = y + t / 2;
        if (hasScheme) {
            // With a scheme, a bar from the cell's left edge to its centre is joined to the
            // circle.
            canvas.drawRect(x, cy - circleRadius, cx, cy + circleRadius, m);
            canvas.drawCircle(cx, cy, circleRadius, m);
        } else {
            canvas.drawCircle(cx, cy, circleRadius, m);
        }
        return false;
    }

    @Override
    protected void v(Canvas canvas, b_2 calendar, int x, int y, boolean hasScheme, boolean isSelected) {

        final float baseLine = v + y;
        final int cx = x + u / 2;
        final boolean inRang = d(calendar);
        final boolean isNext = e(calendar);
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.d()), cx, baseLine, o);
        } else if (hasScheme) {
            // This branch differs from the plain one below only in choosing n instead of f.
            canvas.drawText(String.valueOf(calendar.d()), cx, baseLine, calendar.o() ? p : calendar.p() && inRang && (!isNext) ? n : g);
        } else {
            canvas.drawText(String.valueOf(calendar.d()), cx, baseLine, calendar.o() ? p : calendar.p() && inRang && (!isNext) ? f : g);
        }
    }
}
