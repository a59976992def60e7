package callback;

import io.reactivex.rxjava3.functions.Consumer;

// A subscription's consumer under the name its classes implement.
public interface ResultCallback extends Consumer<Object> {
    @Override
    void accept(Object o);
}
