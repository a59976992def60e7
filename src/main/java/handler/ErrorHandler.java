package handler;

import io.reactivex.rxjava3.functions.Consumer;

// A subscription's error consumer under the name its classes implement.
public interface ErrorHandler extends Consumer<Object> {
    void handleError(Object o);

    @Override
    default void accept(Object o) {
        handleError(o);
    }
}
