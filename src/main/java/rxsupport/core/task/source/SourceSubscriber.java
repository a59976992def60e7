/*
 * The callback RxSource runs on each subscription, given an emitter to push values through.
 */
package rxsupport.core.task.source;

public interface SourceSubscriber<T> {
    void subscribe(SourceEmitter<T> emitter);
}
