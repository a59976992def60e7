/*
 * Logs each reported throwable at error level, with its stack trace, under the tag ErrorReporter.
 */
package app.display;

import android.util.Log;

public class ErrorReporter {

    public static void report(Throwable throwable) {
        Log.e("ErrorReporter", "request failed", throwable);
    }
}
