/*
 * A plain holder: setRange stores its four bounds without checking them, and the getters return
 * them unchanged.
 */
package com.ralrazo.widget.month;

import java.util.Calendar;

// The year view's settings: the months in range and the week start.
public final class CalendarConfig {
    public OnViewChangeListener viewChangeListener;
    private int minYear;
    private int minYearMonth;
    private int maxYear;
    private int maxYearMonth;
    /**
     * A Calendar day-of-week constant (SUNDAY is 1), the form that
     * CalendarUtil.getMonthStartOffset takes.
     */
    private int weekStart = Calendar.SUNDAY;

    public interface OnViewChangeListener {
        void onViewChange(boolean isMonthView);
    }

    /**
     * Each bound lines up with a parameter of CalendarUtil.isMonthInRange, which counts both ends
     * as in range.
     */
    public void setRange(int minYear, int minYearMonth, int maxYear, int maxYearMonth) {
        this.minYear = minYear;
        this.minYearMonth = minYearMonth;
        this.maxYear = maxYear;
        this.maxYearMonth = maxYearMonth;
    }

    public int getMinYear() {
        return minYear;
    }

    public int getMinYearMonth() {
        return minYearMonth;
    }

    public int getMaxYear() {
        return maxYear;
    }

    public int getMaxYearMonth() {
        return maxYearMonth;
    }

    public int getWeekStart() {
        return weekStart;
    }

    public void setWeekStart(int weekStart) {
        this.weekStart = weekStart;
    }
}
