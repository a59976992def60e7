package analytics;

import android.content.Context;
import android.util.Log;

/** Stand-in for the analytics service (not rebuilt): it only logs the event. */
public class EventTracker {

    public static void track(Context context, int eventId) {
        Log.d("EventTracker", "event " + eventId);
    }
}
