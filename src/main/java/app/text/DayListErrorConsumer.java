/*
 * A shared consumer that casts each item to Throwable and passes it to
 * CalendarViewModel.reportDayError.
 */
package app.text;

import io.reactivex.rxjava3.functions.Consumer;

public final class DayListErrorConsumer implements Consumer<Object> {
    public static final DayListErrorConsumer INSTANCE = new DayListErrorConsumer();

    public final void accept(Object o) {
        CalendarViewModel.reportDayError((Throwable) o);
    }
}
