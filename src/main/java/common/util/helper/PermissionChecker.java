/*
 * Reports whether the app holds a permission by comparing ContextCompat's check result with
 * PERMISSION_GRANTED; any other result gives false.
 */
package common.util.helper;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public class PermissionChecker {
    public static boolean isGranted(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
