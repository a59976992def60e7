/*
 * Passes each throwable to DataViewModel.consumeError; the single INSTANCE is shared wherever it
 * is used.
 */
package app.lifecycle;

import io.reactivex.rxjava3.functions.Consumer;

// Error consumer of DataViewModel's loading subscription.
public final class ErrorAction implements Consumer<Throwable> {
    public static final ErrorAction INSTANCE = new ErrorAction();

    @Override
    public void accept(Throwable th) {
        DataViewModel.consumeError(th);
    }
}
