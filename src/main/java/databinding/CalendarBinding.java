/*
 * Inflates fragment_calendar and binds its calendar view and the layout around it. It also binds
 * the lunar info panel, whose children are looked up through LunarInfoBinding starting from the
 * view with id lunarInfo.
 */
package databinding;

import android.calar.projects.ctsalar.R;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.ralrazo.widget.month.CalendarView;

// View binding of layout fragment_calendar.
public final class CalendarBinding {
    private final View rootView;
    public final CalendarView calendarView;
    public final LinearLayout calendarLayout;
    public final LunarInfoBinding lunarInfo;

    private CalendarBinding(View rootView) {
        this.rootView = rootView;
        this.calendarView = rootView.findViewById(R.id.calendarView);
        this.calendarLayout = rootView.findViewById(R.id.calendarLayout);
        // If the layout has no lunarInfo view, LunarInfoBinding receives null and its first lookup
        // throws a NullPointerException.
        this.lunarInfo = new LunarInfoBinding(rootView.findViewById(R.id.lunarInfo));
    }

    public static CalendarBinding inflate(LayoutInflater inflater) {
        return new CalendarBinding(inflater.inflate(R.layout.fragment_calendar, null, false));
    }

    public View getRoot() {
        return rootView;
    }
}
