/*
 * Holds one month of the year view: its year, month, number of days, and the number of blank cells
 * before day one. The adapter reads the year and month for its range check, and the count and
 * offset decide how many rows are drawn.
 */
package com.ralrazo.widget.month;

// One month of the year view.
public final class MonthItem {
    private int year;
    private int month;
    private int dayCount;
    private int startOffset;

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

    public int getDayCount() {
        return dayCount;
    }

    public void setDayCount(int dayCount) {
        this.dayCount = dayCount;
    }

    public int getStartOffset() {
        return startOffset;
    }

    public void setStartOffset(int startOffset) {
        this.startOffset = startOffset;
    }
}
