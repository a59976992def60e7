// Stand-in for RxPermissions 3 (com.tbruyelle.rxpermissions3, not served): asks Android for the
// permissions through the activity's result registry (as the library's fragment does) and emits
// each one's Permission when the answer comes back.
package com.tbruyelle.rxpermissions3;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;

import io.reactivex.rxjava3.core.Observable;

public class RxPermissions {
    private final FragmentActivity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    public Observable<Permission> requestEach(String... permissions) {
        return Observable.create(emitter -> activity.getActivityResultRegistry().register(
                RxPermissions.class.getName(), new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                    for (String name : permissions) {
                        emitter.onNext(new Permission(name, Boolean.TRUE.equals(result.get(name)),
                                ActivityCompat.shouldShowRequestPermissionRationale(activity, name)));
                    }
                    emitter.onComplete();
                }).launch(permissions));
    }
}
