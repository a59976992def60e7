/*
 * A mutable bean for one day cell: the date, the lunar text, an optional scheme label and color,
 * and the today and current-month flags.
 */
package com.ralrazo.widget.month;

import android.text.TextUtils;

// One day of the month grid; its toString() "yyyyMMdd" keys the scheme maps.
public class CalendarScheme {
    private int year;
    /**
     * One-based in the code that fills it, for example 10 for October.
     */
    private int month;
    private int day;
    private String lunar;
    private String scheme;
    /**
     * Zero when CalendarView.markScheme finds no scheme for the day.
     */
    private int schemeColor;
    private boolean currentDay;
    private boolean currentMonth;

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public String getLunar() {
        return lunar;
    }

    public void setLunar(String lunar) {
        this.lunar = lunar;
    }

    public String getScheme() {
        return scheme;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    public int getSchemeColor() {
        return schemeColor;
    }

    public void setSchemeColor(int schemeColor) {
        this.schemeColor = schemeColor;
    }

    public boolean isCurrentDay() {
        return currentDay;
    }

    public void setCurrentDay(boolean currentDay) {
        this.currentDay = currentDay;
    }

    public boolean isCurrentMonth() {
        return currentMonth;
    }

    public void setCurrentMonth(boolean currentMonth) {
        this.currentMonth = currentMonth;
    }

    public boolean hasScheme() {
        // A null or empty label means unmarked; markScheme clears a mark by setting null.
        return !TextUtils.isEmpty(scheme);
    }

    @Override
    public String toString() {
        // Packs the date as digits: 2024, 3, 5 gives 20240305, so a one-digit month or day still
        // takes two places.
        return String.valueOf(year * 10000 + month * 100 + day);
    }
}
