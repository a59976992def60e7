package app.text;

import callback.ResultCallback;

import lunar.almanac.model.day.detail.AlmanacDayDetail;

public final class DayDetailConsumer implements ResultCallback {
    public final CalendarViewModel viewModel;

    public DayDetailConsumer(CalendarViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public final void accept(Object o) {
        CalendarViewModel.postDayDetail(viewModel, (AlmanacDayDetail) o);
    }
}
