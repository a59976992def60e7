/*
 * Turns a SourceSubscriber callback into an RxJava Observable: every subscription wraps its own
 * emitter and calls the callback again, so the work runs once per subscriber. backgroundScheduler
 * returns RxJava's io scheduler.
 */
package rxsupport.core.task.source;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

// An Observable whose values a SourceSubscriber emits.
public class RxSource {
    public static <T> Observable<T> create(SourceSubscriber<T> subscriber) {
        return Observable.create(emitter -> subscriber.subscribe(new SourceEmitter<>(emitter)));
    }

    public static Scheduler backgroundScheduler() {
        return Schedulers.io();
    }
}
