/*
 * Stand-in for com.haibin:calendarview's range week view (not served here; a plain one, see
 * BaseView): the current week, where taps pick a range: the first tap its start, the next its end
 * (a day before the start starts again), a third tap a new start. Hooks under the obfuscated names
 * the project overrides: o() preview, w() scheme, x() selected day with whether the days before
 * and after it are selected too, y() day text. This stand-in marks no scheme days, so w() is not
 * reached and hasScheme is false.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

public abstract class RangeWeekView extends BaseView {

    private int startKey;
    private int endKey;

    public RangeWeekView(Context context) {
        super(context);
        java.util.Calendar today = java.util.Calendar.getInstance();
        showDays(today, today, today.get(java.util.Calendar.MONTH) + 1);
    }

    protected void o() {
    }

    protected abstract void w(Canvas canvas, b_2 calendar, int x, boolean hasScheme);

    protected abstract boolean x(Canvas canvas, b_2 calendar, int x, boolean hasScheme,
            boolean isSelectedPre, boolean isSelectedNext);

    protected abstract void y(Canvas canvas, b_2 calendar, int x, boolean hasScheme, boolean isSelected);

    @Override
    void onPreviewHook() {
        o();
    }

    private boolean isSelected(int index) {
        if (index < 0 || index >= items.size() || startKey == 0) {
            return false;
        }
        int key = items.get(index).key();
        return key == startKey || (endKey != 0 && key > startKey && key <= endKey);
    }

    @Override
    void drawItem(Canvas canvas, int index, int x, int y) {
        b_2 calendar = items.get(index);
        boolean isSelected = isSelected(index);
        if (isSelected) {
            x(canvas, calendar, x, false, isSelected(index - 1), isSelected(index + 1));
        }
        y(canvas, calendar, x, false, isSelected);
    }

    @Override
    void onItemClick(b_2 calendar) {
        if (startKey == 0 || endKey != 0 || calendar.key() < startKey) {
            startKey = calendar.key();
            endKey = 0;
        } else {
            endKey = calendar.key();
        }
    }
}
