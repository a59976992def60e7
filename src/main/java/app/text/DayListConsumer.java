package app.text;

import callback.ResultCallback;

import java.util.List;

public final class DayListConsumer implements ResultCallback {
    public final CalendarViewModel viewModel;

    public DayListConsumer(CalendarViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public final void accept(Object o) {
        CalendarViewModel.postDayList(viewModel, (List) o);
    }
}
