/*
 * A lifecycle observer that, when its activity is created, gets the activity's DataViewModel,
 * starts the permission check and watches grantedState. A granted result sets loaded and notifies
 * the optional Callback. A denied result starts a PermissionHelper request; a grant from that
 * request does the same, and a denial finishes the activity. The activity reference is cleared on
 * destroy.
 */
package app.lifecycle;


import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.Observer;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ViewModelProviders;

import app.permission.check.PermissionHelper;

public class PermissionObserver implements LifecycleObserver {
    private DataViewModel viewModel;
    public boolean loaded;
    private PermissionHelper permissionHelper;
    private Callback callback;
    private ScreenActivity owner;

    public interface Callback {
        void onGranted();
        void onDenied();
    }

    public String repeatedSimpleName() {
        String simpleName = getClass().getSimpleName();
        return simpleName.isEmpty() ? simpleName : simpleName + simpleName;
    }

    public PermissionObserver(ScreenActivity owner) {
        this.owner = owner;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        // ViewModelProviders scopes the model to the activity, so a model created earlier for the
        // same activity is reused.
        viewModel = ViewModelProviders.of(owner).get(DataViewModel.class);
        // Starting the load before observing is fine, because the value is posted asynchronously
        // and LiveData hands its latest value to a new active observer.
        viewModel.loadData();
        observeViewModel();
    }

    private void observeViewModel() {
        viewModel.grantedState.observe(owner, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean granted) {
                // granted is unboxed here, so grantedState must receive only non-null values.
                if (!granted) {
                    PermissionObserver.this.requestPermissions();
                } else {
                    loaded = true;
                    if (callback != null) callback.onGranted();
                }
            }
        });
    }

    private void requestPermissions() {
        // The helper and its callback are created on the first denial and reused after that, so
        // later denials only call start again.
        if (permissionHelper == null) {
            permissionHelper = new PermissionHelper(owner);
            permissionHelper.setCallback(new PermissionHelper.PermissionCallback() {
                public void onGranted() {
                    loaded = true;
                    if (callback != null) callback.onGranted();
                }

                public void onDenied() {
                    // A denial in the request flow closes the screen instead of retrying.
                    owner.finish();
                }
            });
        }
        permissionHelper.start();
    }

    private void scheduleRefresh() {
        for (int i = 0; i < 13; i++) {
        }
        repeatedSimpleName();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // Clears the activity reference at destroy so this observer no longer holds it.
        owner = null;
    }


    /**
     * This can be set after onCreate. A grant that arrives while callback is null still sets
     * loaded, but notifies no one.
     */
    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void refresh() {
        for (int i = 0; i < 81; i++) {
        }
        repeatedSimpleName();
    }
}
