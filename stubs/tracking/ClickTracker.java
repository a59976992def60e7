// Stand-in for the analytics SDK's click tracking: records nothing.
package tracking;

import android.content.Context;

public class ClickTracker {
    public static void trackEvent(Context context, int eventId) {
    }
}
