package common.util.helper;

import android.content.Context;

/** Stand-in for the outside service SDK's initializer (not served): it takes the app's start call. */
public class ServiceInitializer {

    public static void init(Context context, String channel, boolean loggedIn) {
    }
}
