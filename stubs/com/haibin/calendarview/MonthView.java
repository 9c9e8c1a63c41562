/*
 * Stand-in for com.haibin:calendarview's month view (not served here; a plain one, see BaseView):
 * the weeks of the current month, a tap selects one day. This stand-in marks no scheme days, so
 * onDrawScheme is not reached and hasScheme is false.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

public abstract class MonthView extends BaseView {

    private int selectedKey;

    public MonthView(Context context) {
        super(context);
        java.util.Calendar first = java.util.Calendar.getInstance();
        first.set(java.util.Calendar.DAY_OF_MONTH, 1);
        java.util.Calendar last = (java.util.Calendar) first.clone();
        last.set(java.util.Calendar.DAY_OF_MONTH, first.getActualMaximum(java.util.Calendar.DAY_OF_MONTH));
        showDays(first, last, first.get(java.util.Calendar.MONTH) + 1);
    }

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    /** Draws the selected day's background; true asks for its scheme on top. */
    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    @Override
    void drawItem(Canvas canvas, int index, int x, int y) {
        Calendar calendar = items.get(index);
        boolean isSelected = calendar.key() == selectedKey;
        if (isSelected) {
            onDrawSelected(canvas, calendar, x, y, false);
        }
        onDrawText(canvas, calendar, x, y, false, isSelected);
    }

    @Override
    void onItemClick(Calendar calendar) {
        selectedKey = calendar.key();
    }
}
