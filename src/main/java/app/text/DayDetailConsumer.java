/*
 * An Rx consumer bound to one CalendarViewModel; it casts each item to AlmanacDayDetail and hands
 * both to CalendarViewModel.postDayDetail.
 */
package app.text;

import io.reactivex.rxjava3.functions.Consumer;

import lunar.almanac.model.day.detail.AlmanacDayDetail;

public final class DayDetailConsumer implements Consumer<Object> {
    public final CalendarViewModel viewModel;

    public DayDetailConsumer(CalendarViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public final void accept(Object o) {
        CalendarViewModel.postDayDetail(viewModel, (AlmanacDayDetail) o);
    }
}
