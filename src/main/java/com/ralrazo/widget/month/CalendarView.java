/*
 * Builds the day list of a month, today's month on construction and any month on scrollToCalendar.
 * It hands that list to DayCellView with a Sunday-first start offset and a selected index. Scheme
 * labels come from the map given to setSchemeDate and are matched to each day by its toString key.
 * The matching happens both when days are built and when the map changes.
 */
package com.ralrazo.widget.month;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.ralrazo.CommData.DateInfo;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import lunarcalc.core.data.util.AlmanacHelper;

// The home screen's month: one month drawn by DayCellView, each day with its lunar text.
public class CalendarView extends FrameLayout {
    private final DayCellView monthView;
    /**
     * Null until setSchemeDate runs; markScheme treats null as no marks.
     */
    private Map<String, CalendarScheme> schemeDates;
    private OnCalendarSelectListener listener;
    private int curYear;
    private int curMonth;

    public interface OnCalendarSelectListener {
        void onCalendarSelect(CalendarScheme calendar, boolean isClick);
    }

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        monthView = new DayCellView(context);
        addView(monthView);
        Calendar today = Calendar.getInstance();
        showMonth(today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH));
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        this.listener = listener;
        // The same listener is also copied into monthView's selectListener field.
        monthView.selectListener = listener;
    }

    public void scrollToCalendar(int year, int month, int day) {
        showMonth(year, month, day);
        if (listener != null) {
            // Reported with isClick false, after the month has been rebuilt.
            listener.onCalendarSelect(getSelectedCalendar(), false);
        }
    }

    public CalendarScheme getSelectedCalendar() {
        // Indexes the days list with the selection that showMonth set, which is the day minus one.
        return monthView.days.get(monthView.selectedIndex);
    }

    public int getCurYear() {
        return curYear;
    }

    public int getCurMonth() {
        return curMonth;
    }

    public void setSchemeDate(Map<String, CalendarScheme> schemeDates) {
        this.schemeDates = schemeDates;
        for (CalendarScheme calendar : monthView.days) {
            // Every day is re-marked, so days missing from the new map lose their old marks.
            markScheme(calendar);
        }
        monthView.invalidate();
    }

    private void markScheme(CalendarScheme calendar) {
        // Looks up by key, for example 2024-10-01 uses 20241001, the same key that
        // CalendarViewModel.schemesOf stores under.
        CalendarScheme scheme = schemeDates == null ? null : schemeDates.get(calendar.toString());
        calendar.setScheme(scheme == null ? null : scheme.getScheme());
        calendar.setSchemeColor(scheme == null ? 0 : scheme.getSchemeColor());
    }

    private void showMonth(int year, int month, int day) {
        curYear = year;
        curMonth = month;
        Calendar today = Calendar.getInstance();
        List<CalendarScheme> days = new ArrayList<>();
        for (int d = 1; d <= CalendarUtil.getMonthDaysCount(year, month); d++) {
            CalendarScheme calendar = new CalendarScheme();
            calendar.setYear(year);
            calendar.setMonth(month);
            calendar.setDay(d);
            // One almanac lookup per day, on the calling thread, to get the lunar text.
            calendar.setLunar(AlmanacHelper.getAlmancDayDetail(false, new DateInfo(year, month, d)).chinaDay);
            calendar.setCurrentMonth(true);
            calendar.setCurrentDay(year == today.get(Calendar.YEAR) && month == today.get(Calendar.MONTH) + 1
                    && d == today.get(Calendar.DAY_OF_MONTH));
            markScheme(calendar);
            days.add(calendar);
        }
        // day is one-based and must lie within the month, or getSelectedCalendar later fails on
        // its index.
        monthView.setDays(days, CalendarUtil.getMonthStartOffset(year, month, Calendar.SUNDAY), day - 1);
    }
}
