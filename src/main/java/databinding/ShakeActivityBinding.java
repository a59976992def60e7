/*
 * Inflates shake_activity without a parent, casts its root to FrameLayout, and binds a close text
 * view and two image views inside it.
 */
package databinding;

import android.calar.projects.ctsalar.R;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

// View binding of layout/shake_activity.xml, written by hand in the form the build tool generates.
public final class ShakeActivityBinding {
    private final FrameLayout rootView;

    public final TextView closeView;

    public final ImageView firstShakeView;

    public final ImageView secondShakeView;

    private ShakeActivityBinding(FrameLayout rootView) {
        this.rootView = rootView;
        this.closeView = rootView.findViewById(R.id.close_view);
        this.firstShakeView = rootView.findViewById(R.id.first_shake_view);
        this.secondShakeView = rootView.findViewById(R.id.second_shake_view);
    }

    public static ShakeActivityBinding inflate(LayoutInflater inflater) {
        // The cast throws ClassCastException if the layout's root element is not a FrameLayout.
        return new ShakeActivityBinding((FrameLayout) inflater.inflate(R.layout.shake_activity, null, false));
    }

    public FrameLayout getRoot() {
        return rootView;
    }
}
