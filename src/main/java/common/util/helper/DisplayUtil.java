/*
 * Scales dp by the display density and rounds to the nearest pixel: 14 dp at density 2.75 gives
 * 38.5 + 0.5, which is cast to 39.
 */
package common.util.helper;

import android.content.Context;

// Converts dp to pixels.
public class DisplayUtil {

    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
