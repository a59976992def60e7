/*
 * Bridges an RxJava Consumer to CalendarViewModel.onDateResult by casting each item to DateResult;
 * any other type throws ClassCastException.
 */
package calendar.home;

import io.reactivex.rxjava3.functions.Consumer;

import data.DateResult;

public final class DateObserver implements Consumer<Object> {

    public final CalendarViewModel viewModel;

    public DateObserver(CalendarViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public final void accept(Object event) {
        CalendarViewModel.onDateResult(viewModel, (DateResult) event);
    }
}
