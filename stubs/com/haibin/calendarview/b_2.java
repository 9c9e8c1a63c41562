/*
 * Stand-in for com.haibin:calendarview (not served here): the day of its month and week views,
 * under the obfuscated name the project's range views use (b_2 = the calendar's day type).
 * d() is the day of the month, o() tells today, p() tells a day of the month on show.
 */
package com.haibin.calendarview;

public final class b_2 {

    final int year;
    final int month;
    final int day;
    private final boolean currentMonth;

    public b_2(int year, int month, int day, boolean currentMonth) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.currentMonth = currentMonth;
    }

    /** The day of the month. */
    public int d() {
        return day;
    }

    /** Whether this day is today. */
    public boolean o() {
        return key() == of(java.util.Calendar.getInstance()).key();
    }

    /** Whether this day belongs to the month on show. */
    public boolean p() {
        return currentMonth;
    }

    /** yyyyMMdd, ordered as the days are. */
    int key() {
        return year * 10000 + month * 100 + day;
    }

    static b_2 of(java.util.Calendar c) {
        return new b_2(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH) + 1,
                c.get(java.util.Calendar.DAY_OF_MONTH), true);
    }
}
