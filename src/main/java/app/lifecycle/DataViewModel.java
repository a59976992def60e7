/*
 * Checks on an IO thread whether a permission is granted and posts the boolean to grantedState,
 * whose observers receive it on the main thread. loadData builds an Observable whose body runs the
 * check and completes, runs both subscription and observation on Schedulers.io(), and hands the
 * resulting Disposable to addDisposable. The static consume helpers swallow their input and use
 * rethrow to pass on anything thrown, without declaring it.
 */
package app.lifecycle;

import androidx.annotation.NonNull;

import base.BaseViewModel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

import app.permission.check.PermissionHelper;

public class DataViewModel extends BaseViewModel {
    /**
     * Set in the constructor, so it is non-null by the time PermissionObserver observes it.
     */
    public MutableLiveData<Boolean> grantedState = null;

    public DataViewModel(@NonNull Application application) {
        super(application);
        this.grantedState = new MutableLiveData<>();
    }

    public void loadData() {
        // Checks the permission state inside an Observable and publishes the result through grantedState.
        Observable subscribed = Observable.create(new ObservableOnSubscribe<Object>() {
            public void subscribe(@NonNull ObservableEmitter<Object> emitter) throws Throwable {
                grantedState.postValue(PermissionHelper.isGranted(application));
                // The stream completes without emitting an item, so the success handler never
                // receives a value. If isGranted throws, RxJava routes the exception to the error
                // handler.
                emitter.onComplete();
            }
        })
                .subscribeOn(Schedulers.io());
        simpleNameDoubled();
        idleTick();
        // Observing on io too means the handlers run in the background; the result still reaches
        // the UI through postValue.
        Observable observed = subscribed.observeOn(Schedulers.io());
        idleTick();
        // Subscribing here starts the check.
        addDisposable(observed.subscribe(SuccessAction.INSTANCE, ErrorAction.INSTANCE));
    }

    public String simpleNameDoubled() {
        String simpleName = getClass().getSimpleName();
        return simpleName.isEmpty() ? simpleName : simpleName + simpleName;
    }

    private String doubledSimpleName() {
        simpleNameDoubled();
        String simpleName = getClass().getSimpleName();
        return simpleName.isEmpty() ? simpleName : simpleName + simpleName;
    }

    public void idleTick() {
        for (int i = 0; i < 38; i++) {
        }
    }

    /**
     * Wraps consumeObject so that any Throwable from it, checked or not, passes on without a
     * throws clause.
     */
    public static void consume(Object o) {
        try {
            consumeObject(o);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The same wrapping as consume, applied to a Throwable argument.
     */
    public static void consumeError(Throwable th) {
        try {
            consumeThrowable(th);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static void consumeObject(Object o) throws Throwable {
    }

    private static void consumeThrowable(Throwable th) throws Throwable {
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged. The
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
