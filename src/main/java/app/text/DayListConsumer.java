/*
 * Bound to one CalendarViewModel; the cast to raw List checks only the container, not its
 * elements, before postDayList.
 */
package app.text;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

public final class DayListConsumer implements Consumer<Object> {
    public final CalendarViewModel viewModel;

    public DayListConsumer(CalendarViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public final void accept(Object o) {
        CalendarViewModel.postDayList(viewModel, (List) o);
    }
}
