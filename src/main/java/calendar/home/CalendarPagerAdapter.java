/*
 * Registers itself as the view's select listener on construction. Each selection then stores the
 * date in the view model and starts a load, and the getters read the view's current selection.
 */
package calendar.home;

import android.content.Context;
import android.view.View;

import com.ralrazo.widget.month.CalendarScheme;
import com.ralrazo.widget.month.CalendarView;

// Joins the calendar view's selection to the home view model.
public class CalendarPagerAdapter implements CalendarView.OnCalendarSelectListener {
    private final Context context;
    private final CalendarView calendarView;
    private final CalendarViewModel viewModel;

    public CalendarPagerAdapter(Context context, CalendarView calendarView, View calendarLayout, CalendarViewModel viewModel) {
        this.context = context;
        this.calendarView = calendarView;
        this.viewModel = viewModel;
        // This replaces any listener set earlier on the same CalendarView.
        calendarView.setOnCalendarSelectListener(this);
    }

    @Override
    public void onCalendarSelect(CalendarScheme calendar, boolean isClick) {
        viewModel.selectDate(calendar.getYear(), calendar.getMonth(), calendar.getDay());
        // isClick is ignored, so a scrollToCalendar call triggers a load just as a tap does.
        viewModel.loadCalendarData(context);
    }

    public int getSelectedYear() {
        return calendarView.getSelectedCalendar().getYear();
    }

    public int getSelectedMonth() {
        return calendarView.getSelectedCalendar().getMonth();
    }

    public int getSelectedDay() {
        return calendarView.getSelectedCalendar().getDay();
    }
}
