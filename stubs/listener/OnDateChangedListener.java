package listener;

import java.util.Date;

/** Stand-in for the date-picker library (not served): told of each change of the wheels. */
public interface OnDateChangedListener {
    void onDateChanged(Date date);
}
