/*
 * Checks PermissionObserver on ScreenActivity in two passes. With internet and storage permissions
 * granted, the observer finishes loading, nothing is requested and the activity stays open. With
 * storage denied, a new activity requests only that permission and finishes once the request
 * returns denied.
 */
package app.lifecycle;

import static android.Manifest.permission.INTERNET;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;
import android.os.Looper;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowApplication;

@RunWith(RobolectricTestRunner.class)
public class PermissionObserverTest {
    @After
    public void reset() {
        // Clears the scheduler handler so the inline io scheduler does not carry over into other
        // tests.
        RxJavaPlugins.reset();
    }

    @Test
    public void grantedGoesOnDeniedAsksThenFinishes() {
        // Runs io work inline on the calling thread, so the background load completes before the
        // assertions.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        app.grantPermissions(INTERNET, WRITE_EXTERNAL_STORAGE);
        ScreenActivity screen = Robolectric.setupActivity(ScreenActivity.class);
        PermissionObserver observer = new PermissionObserver(screen);
        screen.getLifecycle().addObserver(observer);
        // Runs work queued on the main looper, such as results delivered back from the background
        // load.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(observer.loaded);
        assertNull(shadowOf(screen).getLastRequestedPermission());
        assertFalse(screen.isFinishing());

        app.denyPermissions(WRITE_EXTERNAL_STORAGE);
        screen = Robolectric.setupActivity(ScreenActivity.class);
        // Holds the latest requestPermissions call, so the assertion below requires that the
        // denied storage permission is the only one asked for.
        PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
        assertArrayEquals(new String[] {WRITE_EXTERNAL_STORAGE}, request.requestedPermissions);
        // Feeds a denial back to the activity, which must then finish.
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED});
        assertTrue(screen.isFinishing());
    }
}
