/*
 * An immutable year, month and day, fixed in the constructor and only read afterwards; no value is
 * range-checked.
 */
package entity;

// A day of the calendar view.
public class CalendarDay {
    private final int year;
    private final int month;
    private final int day;

    public CalendarDay(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }
}
