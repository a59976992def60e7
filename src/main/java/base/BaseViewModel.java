/*
 * Loads in subclasses register their subscriptions here so that none of them outlives the view
 * model.
 */
package base;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

// Keeps the subscriptions given to addDisposable and disposes them when cleared.
public class BaseViewModel extends AndroidViewModel {
    protected Application application;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public BaseViewModel(Application application) {
        super(application);
        this.application = application;
    }

    protected void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // clear disposes every held subscription but leaves the composite usable; dispose would
        // instead make later adds dispose at once.
        disposables.clear();
    }
}
