/*
 * A single shared instance is reached through getInstance.
 */
package bus.event.rx.core;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.Subject;

// An Rx bus: what is posted goes to its subscribers.
public class RequestManager {
    private static final RequestManager INSTANCE = new RequestManager();
    /**
     * A PublishSubject sends only to current subscribers and replays nothing; toSerialized lets
     * post run from several threads.
     */
    private final Subject<Object> bus = PublishSubject.create().toSerialized();

    public static RequestManager getInstance() {
        return INSTANCE;
    }

    public void post(Object request) {
        bus.onNext(request);
    }

    public <T> Observable<T> toObservable(Class<T> type) {
        // ofType passes instances of the type and its subtypes, so an Event stream also receives
        // RequestPayload posts.
        return bus.ofType(type);
    }
}
