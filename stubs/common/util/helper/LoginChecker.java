package common.util.helper;

import android.content.Context;

/**
 * Stand-in for the sign-in service (not rebuilt): nobody is signed in unless a test's own call
 * to setLoggedIn signs in.
 */
public class LoginChecker {
    private static boolean loggedIn;

    public static boolean check(Context context) {
        return loggedIn;
    }

    public static boolean isLoggedIn() {
        return loggedIn;
    }

    public static void setLoggedIn(boolean value) {
        loggedIn = value;
    }
}
