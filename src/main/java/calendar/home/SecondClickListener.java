package calendar.home;

import android.view.View;

public final class SecondClickListener implements View.OnClickListener {

    public final CalendarFragment fragment;

    public SecondClickListener(CalendarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        CalendarFragment.forwardReminderClick(fragment, v);
    }
}
