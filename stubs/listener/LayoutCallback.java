package listener;

import android.view.View;

/** Stand-in for the date-picker library (not served): binds the picker's custom layout. */
public interface LayoutCallback {
    void bindLayout(View root);
}
