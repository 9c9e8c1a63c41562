/*
 * Stand-in for com.haibin:calendarview's month view (not served here; a plain one, see BaseView):
 * the weeks of the current month, a tap selects one day. Hooks under the obfuscated names the
 * project overrides: p() preview, t() scheme, u() selected day, v() day text. This stand-in marks
 * no scheme days, so t() is not reached and hasScheme is false.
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

    protected void p() {
    }

    protected abstract void t(Canvas canvas, b_2 calendar, int x, int y);

    /** Draws the selected day's background; true asks for its scheme on top. */
    protected abstract boolean u(Canvas canvas, b_2 calendar, int x, int y, boolean hasScheme);

    protected abstract void v(Canvas canvas, b_2 calendar, int x, int y, boolean hasScheme, boolean isSelected);

    @Override
    void onPreviewHook() {
        p();
    }

    @Override
    void drawItem(Canvas canvas, int index, int x, int y) {
        b_2 calendar = items.get(index);
        boolean isSelected = calendar.key() == selectedKey;
        if (isSelected) {
            u(canvas, calendar, x, y, false);
        }
        v(canvas, calendar, x, y, false, isSelected);
    }

    @Override
    void onItemClick(b_2 calendar) {
        selectedKey = calendar.key();
    }
}
