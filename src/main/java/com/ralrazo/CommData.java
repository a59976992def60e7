/*
 * Holds nested data types; DateInfo carries a year, a one-based month and a day, the form
 * CalendarView and CalendarViewModel pass to AlmanacHelper.
 */
package com.ralrazo;

public class CommData {

    // A solar date.
    public static class DateInfo {
        public int year;
        public int month;
        public int day;

        public DateInfo(int year, int month, int day) {
            this.year = year;
            this.month = month;
            this.day = day;
        }
    }
}
