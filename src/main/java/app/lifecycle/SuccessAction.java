/*
 * Passes each success item to DataViewModel.consume; the single INSTANCE is shared wherever it is
 * used.
 */
package app.lifecycle;

import io.reactivex.rxjava3.functions.Consumer;

// Success consumer of DataViewModel's loading subscription.
public final class SuccessAction implements Consumer<Object> {
    public static final SuccessAction INSTANCE = new SuccessAction();

    @Override
    public void accept(Object o) {
        DataViewModel.consume(o);
    }
}
