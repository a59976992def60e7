package app.text;

import callback.ResultCallback;

public final class DayListErrorConsumer implements ResultCallback {
    public static final DayListErrorConsumer INSTANCE = new DayListErrorConsumer();

    public final void accept(Object o) {
        CalendarViewModel.reportDayError((Throwable) o);
    }
}
