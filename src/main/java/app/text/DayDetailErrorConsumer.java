/*
 * A shared consumer that casts each item to Throwable and passes it to
 * CalendarViewModel.reportDayDetailError.
 */
package app.text;

import io.reactivex.rxjava3.functions.Consumer;

public final class DayDetailErrorConsumer implements Consumer<Object> {
    public static final DayDetailErrorConsumer INSTANCE = new DayDetailErrorConsumer();

    public final void accept(Object o) {
        CalendarViewModel.reportDayDetailError((Throwable) o);
    }
}
