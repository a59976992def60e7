/*
 * A mutable year, month and day, set together at construction.
 */
package calendar.home;

public class CalendarParams {
    public int year;
    public int month;
    public int day;

    public CalendarParams(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }
}
