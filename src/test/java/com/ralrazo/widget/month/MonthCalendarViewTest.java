/*
 * Sets up a MonthCalendarView for 2024 and checks each month item's day count and start offset,
 * first with Sunday and then with Monday starting the week. It also checks the calls that two
 * month taps produce. The config is set up before populateMonths, and refreshDays recomputes the
 * same items after the week start changes.
 */
package com.ralrazo.widget.month;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MonthCalendarViewTest {

    @Test
    public void yearOfMonthsTapsAndWeekStart() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MonthCalendarView view = new MonthCalendarView(activity);
        CalendarConfig config = new CalendarConfig();
        config.setRange(2000, 1, 2024, 6);
        config.setWeekStart(Calendar.SUNDAY);
        List<String> calls = new ArrayList<>();
        config.viewChangeListener = isMonthView -> calls.add("view " + isMonthView);
        view.setup(config);
        view.setOnMonthSelectedListener((year, month) -> calls.add(year + "-" + month));
        view.populateMonths(2024);
        activity.setContentView(view);
        shadowOf(Looper.getMainLooper()).idle();
        List<MonthItem> items = ((MonthAdapter) view.getAdapter()).getItems();
        // Each pair is dayCount/startOffset: with Sunday first, 1 Jan 2024 is a Monday, so
        // January's offset is 1, and February has 29 days in the leap year.
        assertEquals("31/1 29/4 31/5 30/1 31/3 30/6 31/1 31/4 30/0 31/2 30/5 31/0", days(items));
        view.findViewHolderForAdapterPosition(2).itemView.performClick();
        view.findViewHolderForAdapterPosition(9).itemView.performClick();
        // March, at position 2, is reported as 2024-3; October, at position 9, lies past the June
        // 2024 range end and adds no month entry.
        assertEquals(Arrays.asList("2024-3", "view true"), calls);
        config.setWeekStart(Calendar.MONDAY);
        view.refreshDays();
        // With Monday first, each offset drops by one and Sunday starts wrap to 6, as in September
        // and December; the items list is read again after refreshDays.
        assertEquals("31/0 29/3 31/4 30/0 31/2 30/5 31/0 31/3 30/6 31/1 30/4 31/6", days(items));
    }

    private static String days(List<MonthItem> items) {
        StringBuilder s = new StringBuilder();
        for (MonthItem item : items) {
            s.append(item.getDayCount()).append('/').append(item.getStartOffset()).append(' ');
        }
        return s.toString().trim();
    }
}
