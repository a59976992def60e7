/*
 * Reads the permission list declared in the app's own package info, checks each one with
 * ContextCompat, and asks only for those not yet granted. isGranted answers without an activity,
 * while start needs the activity and reports through the callback.
 */
package app.permission.check;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

// The permissions the manifest asks for: whether all are granted, and asking an activity for the rest.
public class PermissionHelper {
    private final ComponentActivity activity;
    /**
     * Must be set before start's result arrives, since the result handler calls it without a null
     * check.
     */
    private PermissionCallback callback;

    public interface PermissionCallback {
        void onGranted();
        void onDenied();
    }

    public PermissionHelper(ComponentActivity activity) {
        this.activity = activity;
    }

    public void setCallback(PermissionCallback callback) {
        this.callback = callback;
    }

    public static boolean isGranted(Context context) {
        return notGranted(context).length == 0;
    }

    public void start() {
        // Registers under a fixed key and launches at once. An empty result or any denial gives
        // onDenied; for example, {CAMERA=true, RECORD_AUDIO=false} goes to onDenied.
        activity.getActivityResultRegistry().register(PermissionHelper.class.getName(),
                new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                    if (result.isEmpty() || result.containsValue(false)) callback.onDenied();
                    else callback.onGranted();
                }).launch(notGranted(activity));
    }

    private static String[] notGranted(Context context) {
        List<String> missing = new ArrayList<>();
        try {
            String[] asked = context.getPackageManager().getPackageInfo(context.getPackageName(),
                    PackageManager.GET_PERMISSIONS).requestedPermissions;
            for (String permission : asked) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    missing.add(permission);
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            // Looking up the app's own package is expected to succeed; if it fails, the checked
            // exception is rethrown unchecked.
            throw new IllegalStateException(e);
        }
        return missing.toArray(new String[0]);
    }
}
