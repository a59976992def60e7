/*
 * Tied to one CalendarFragment; each click hands the fragment and the clicked view to
 * CalendarFragment.forwardSuitableClick.
 */
package calendar.home;

import android.view.View;

public final class SuitableClickListener implements View.OnClickListener {

    public final CalendarFragment fragment;

    public SuitableClickListener(CalendarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        CalendarFragment.forwardSuitableClick(fragment, v);
    }
}
