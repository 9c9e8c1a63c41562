/*
 * Stand-in for com.haibin:calendarview's range week view (not served here; a plain one, see
 * BaseView): the current week, where taps pick a range: the first tap its start, the next its end
 * (a day before the start starts again), a third tap a new start. onDrawSelected hears whether the
 * days before and after a selected day are selected too. This stand-in marks no scheme days, so
 * onDrawScheme is not reached and hasScheme is false.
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

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, boolean hasScheme);

    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme,
            boolean isSelectedPre, boolean isSelectedNext);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected);

    private boolean isSelected(int index) {
        if (index < 0 || index >= items.size() || startKey == 0) {
            return false;
        }
        int key = items.get(index).key();
        return key == startKey || (endKey != 0 && key > startKey && key <= endKey);
    }

    @Override
    void drawItem(Canvas canvas, int index, int x, int y) {
        Calendar calendar = items.get(index);
        boolean isSelected = isSelected(index);
        if (isSelected) {
            onDrawSelected(canvas, calendar, x, false, isSelected(index - 1), isSelected(index + 1));
        }
        onDrawText(canvas, calendar, x, false, isSelected);
    }

    @Override
    void onItemClick(Calendar calendar) {
        if (startKey == 0 || endKey != 0 || calendar.key() < startKey) {
            startKey = calendar.key();
            endKey = 0;
        } else {
            endKey = calendar.key();
        }
    }
}
