package app.text;

import callback.ResultCallback;

import entity.DayEntry;

public final class EntryConsumer implements ResultCallback {
    public final CalendarViewModel viewModel;

    public EntryConsumer(CalendarViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public final void accept(Object o) {
        CalendarViewModel.postEntry(viewModel, (DayEntry) o);
    }
}
