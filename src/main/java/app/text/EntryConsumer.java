/*
 * Bound to one CalendarViewModel; it casts each item to DayEntry and hands both to
 * CalendarViewModel.postEntry.
 */
package app.text;

import io.reactivex.rxjava3.functions.Consumer;

import entity.DayEntry;

public final class EntryConsumer implements Consumer<Object> {
    public final CalendarViewModel viewModel;

    public EntryConsumer(CalendarViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public final void accept(Object o) {
        CalendarViewModel.postEntry(viewModel, (DayEntry) o);
    }
}
