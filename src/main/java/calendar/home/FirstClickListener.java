package calendar.home;

import android.view.View;

public final class FirstClickListener implements View.OnClickListener {

    public final CalendarFragment fragment;

    public FirstClickListener(CalendarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        CalendarFragment.forwardSettingsClick(fragment, v);
    }
}
