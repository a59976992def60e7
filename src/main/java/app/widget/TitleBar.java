/*
 * Builds its single child in code: a vertically centred back label that fills the bar's height
 * and, when clicked, calls whichever listener is set at that moment.
 */
package app.widget;

import android.calar.projects.ctsalar.R;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

// A title bar with a back control; its listener hears the back click.
public class TitleBar extends FrameLayout {
    private OnBackClickListener onBackClickListener;

    public interface OnBackClickListener {
        void onBackClick();
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TextView back = new TextView(context);
        back.setText(R.string.title_bar_back);
        back.setGravity(Gravity.CENTER_VERTICAL);
        // Padding is in raw pixels, so its width on screen changes with screen density.
        back.setPadding(40, 0, 40, 0);
        back.setOnClickListener(v -> {
            // With no listener set, a click does nothing.
            if (onBackClickListener != null) onBackClickListener.onBackClick();
        });
        addView(back, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void setOnBackClickListener(OnBackClickListener listener) {
        this.onBackClickListener = listener;
    }
}
