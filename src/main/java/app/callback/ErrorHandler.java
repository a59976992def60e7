package app.callback;

import io.reactivex.rxjava3.functions.Consumer;

// A subscription's consumer under the name its classes implement.
public interface ErrorHandler extends Consumer<Object> {
    void onError(Object o);

    @Override
    default void accept(Object o) {
        onError(o);
    }
}
