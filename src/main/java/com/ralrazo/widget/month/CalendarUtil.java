/*
 * Month arithmetic over java.util.Calendar, with one-based months.
 */
package com.ralrazo.widget.month;

import java.util.Calendar;

public final class CalendarUtil {

    public static int getMonthDaysCount(int year, int month) {
        Calendar cal = Calendar.getInstance();
        // clear drops the current time of day, so only the given date counts.
        cal.clear();
        cal.set(year, month - 1, 1);
        return cal.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    // Empty cells before the 1st when a week starts on weekStart (Calendar.SUNDAY, Calendar.MONDAY, ...).
    public static int getMonthStartOffset(int year, int month, int weekStart) {
        Calendar cal = Calendar.getInstance();
        cal.clear();
        cal.set(year, month - 1, 1);
        // 2024-09-01 is a Sunday (1): with weekStart SUNDAY the offset is 0, and with MONDAY (2)
        // it is (1-2+7)%7 = 6.
        return (cal.get(Calendar.DAY_OF_WEEK) - weekStart + 7) % 7;
    }

    public static boolean isMonthInRange(int year, int month, int minYear, int minYearMonth,
                                         int maxYear, int maxYearMonth) {
        // Each month becomes one count, for example 2024-03 is 24291, and both bounds are
        // inclusive.
        int value = year * 12 + month;
        return value >= minYear * 12 + minYearMonth && value <= maxYear * 12 + maxYearMonth;
    }
}
