package common.util.helper;

import android.content.Context;

// The one dp helper; DensityUtil and DensityUtils reach it under their names.
public class DisplayUtil {

    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
