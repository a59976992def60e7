package calendar.home;

import android.view.View;

public final class ThirdClickListener implements View.OnClickListener {

    public final CalendarFragment fragment;

    public ThirdClickListener(CalendarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        CalendarFragment.forwardSearchClick(fragment, v);
    }
}
