package listener;

import android.view.View;

import java.util.Date;

/** Stand-in for the date-picker library (not served): told of the picked date on submit. */
public interface OnDatePickedListener {
    void onDatePicked(Date date, View view);
}
