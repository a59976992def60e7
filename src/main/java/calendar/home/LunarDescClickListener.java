/*
 * Tied to one CalendarFragment; each click hands the fragment and the clicked view to
 * CalendarFragment.forwardLunarDescClick.
 */
package calendar.home;

import android.view.View;

public final class LunarDescClickListener implements View.OnClickListener {

    public final CalendarFragment fragment;

    public LunarDescClickListener(CalendarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        CalendarFragment.forwardLunarDescClick(fragment, v);
    }
}
