package callback;

import io.reactivex.rxjava3.functions.Consumer;

// A subscription's consumer under the name its classes implement.
public interface EventCallback extends Consumer<Object> {
    void onEvent(Object event);

    @Override
    default void accept(Object event) {
        onEvent(event);
    }
}
