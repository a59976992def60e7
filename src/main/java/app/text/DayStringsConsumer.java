package app.text;

import callback.ResultCallback;

import java.util.List;

public final class DayStringsConsumer implements ResultCallback {
    public final CalendarViewModel viewModel;

    public DayStringsConsumer(CalendarViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public final void accept(Object o) {
        CalendarViewModel.postStrings(viewModel, (List) o);
    }
}
