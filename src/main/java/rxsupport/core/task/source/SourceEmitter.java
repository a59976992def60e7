/*
 * Wraps an ObservableEmitter so a source can push a value and, in the same call, optionally end
 * the stream.
 */
package rxsupport.core.task.source;

import io.reactivex.rxjava3.core.ObservableEmitter;

public class SourceEmitter<T> {
    private final ObservableEmitter<T> emitter;

    public SourceEmitter(ObservableEmitter<T> emitter) {
        this.emitter = emitter;
    }

    public void emit(T value, boolean complete) {
        emitter.onNext(value);
        if (complete) {
            // After completion, RxJava drops any further values sent through this emitter.
            emitter.onComplete();
        }
    }
}
