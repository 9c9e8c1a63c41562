/*
 * Stand-in for com.haibin:calendarview (not served here): the day of its month and week views.
 */
package com.haibin.calendarview;

public final class Calendar {

    final int year;
    final int month;
    final int day;
    private final boolean currentMonth;

    public Calendar(int year, int month, int day, boolean currentMonth) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.currentMonth = currentMonth;
    }

    /** The day of the month. */
    public int getDay() {
        return day;
    }

    /** Whether this day is today. */
    public boolean isCurrentDay() {
        // Read from the clock on each call, unlike the library, which stores this flag.
        return key() == of(java.util.Calendar.getInstance()).key();
    }

    /** Whether this day belongs to the month on show. */
    public boolean isCurrentMonth() {
        return currentMonth;
    }

    /** yyyyMMdd, ordered as the days are. */
    int key() {
        return year * 10000 + month * 100 + day;
    }

    static Calendar of(java.util.Calendar c) {
        return new Calendar(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH) + 1,
                c.get(java.util.Calendar.DAY_OF_MONTH), true);
    }
}
