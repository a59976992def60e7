package common.util.helper;

import android.content.Context;

/**
 * Stand-in for the outside service SDK's initializer (not served): it records the call so the
 * app's start runs through its own code.
 */
public class ServiceInitializer {
    private static boolean initialized;

    public static void init(Context context, String channel, boolean loggedIn) {
        initialized = context != null;
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
