package app.text;

import callback.ResultCallback;

public final class DayDetailErrorConsumer implements ResultCallback {
    public static final DayDetailErrorConsumer INSTANCE = new DayDetailErrorConsumer();

    public final void accept(Object o) {
        CalendarViewModel.reportDayDetailError((Throwable) o);
    }
}
