/*
 * Tied to one CalendarFragment; each click hands the fragment and the clicked view to
 * CalendarFragment.forwardAvoidClick.
 */
package calendar.home;

import android.view.View;

public final class AvoidClickListener implements View.OnClickListener {

    public final CalendarFragment fragment;

    public AvoidClickListener(CalendarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        CalendarFragment.forwardAvoidClick(fragment, v);
    }
}
