package calendar.home;

import callback.EventCallback;

import data.DateResult;

public final class DateObserver implements EventCallback {

    public final CalendarViewModel viewModel;

    public DateObserver(CalendarViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public final void onEvent(Object event) {
        CalendarViewModel.onDateResult(viewModel, (DateResult) event);
    }
}
