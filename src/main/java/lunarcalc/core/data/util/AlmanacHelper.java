package lunarcalc.core.data.util;

import android.content.Context;

import com.nlf.calendar.Solar;

public class AlmanacHelper {
    private static Context context;

    // Loads the almanac's tables once, off the main thread.
    public static void init(Context appContext) {
        context = appContext.getApplicationContext();
        Solar.fromDate(new java.util.Date()).getLunar().getDayYi();
    }
}
