/*
 * Stand-in for com.haibin:calendarview's CalendarView (not served here), a plain one: the engine's
 * pagers and modes would outgrow the project's range views, so this host only stacks the month
 * view and the week view whose classes the layout names (app:month_view, app:week_view), each
 * made through its (Context) constructor as the engine does.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.peldenor.message.R;

public class CalendarView extends LinearLayout {

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CalendarView);
        addDayView(ta.getString(R.styleable.CalendarView_month_view));
        addDayView(ta.getString(R.styleable.CalendarView_week_view));
        ta.recycle();
    }

    private void addDayView(String className) {
        // An unset view adds nothing here, unlike the library, which falls back to its default day
        // view.
        if (className == null) {
            return;
        }
        try {
            View view = (View) Class.forName(className).getConstructor(Context.class).newInstance(getContext());
            addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("No day view " + className, e);
        }
    }
}
