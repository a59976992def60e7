/*
 * Binds the custom picker layout once it is inflated. It wires the confirm and reset icons, the
 * lunar checkbox and the solar and lunar icons to listener objects, which reach the picker through
 * this binder. From the initially selected date it builds a solar string and a lunar string. It
 * shows the lunar one in the header and saves the solar one in DisplayText.solarDate for
 * SolarToggleListener to restore. setChildWeights, reached through the static applyWeights,
 * rebalances the row of wheel columns whenever a mode changes.
 */
package app.calendar.lunar;

import listener.LayoutCallback;

import android.calar.projects.ctsalar.R;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.display.DisplayText;

import mainapp.core.base.startup.launch.application.StringDecryptor;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

class LunarLayoutBinder implements LayoutCallback {

    public final LunarDatePicker picker;

    public final Context context;

    public final Calendar selectedDate;

    /**
     * A static bridge so listeners in this package can re-weight the columns without access to the
     * private method.
     */
    public static void applyWeights(LunarLayoutBinder binder, View view, float left, float right) {
        binder.setChildWeights(view, left, right);
    }

    public LunarLayoutBinder(LunarDatePicker picker, Context context, Calendar selectedDate) {
        this.picker = picker;
        this.context = context;
        this.selectedDate = selectedDate;
    }

    // The first child takes the left weight, every following child the right weight.
    private void setChildWeights(View view, float left, float right) {
        // The view must contain this container, and every child must use
        // LinearLayout.LayoutParams, or the cast fails. An empty container makes getChildAt(0)
        // return null.
        ViewGroup container = view.findViewById(R.id.acpck9irrerv);

        View firstChild = container.getChildAt(0);
        LinearLayout.LayoutParams firstParams = (LinearLayout.LayoutParams) firstChild.getLayoutParams();
        firstParams.weight = left;
        // Setting the params back requests a new layout, which makes the changed weight take
        // effect.
        firstChild.setLayoutParams(firstParams);

        // For example, with four children and weights 0.8 and 1.0, the first child gets 0.8 and
        // the other three get 1.0 each.
        for (int i = 1; i < container.getChildCount(); i++) {
            View child = container.getChildAt(i);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) child.getLayoutParams();
            params.weight = right;
            child.setLayoutParams(params);
        }
    }

    @Override
    public void bindLayout(View root) {
        final ImageView confirmButton = root.findViewById(R.id.acpck9irrewg);
        final ImageView resetButton = root.findViewById(R.id.acpck9irrdyj);

        confirmButton.setOnClickListener(new ConfirmClickListener(this));
        resetButton.setOnClickListener(new ResetClickListener(this));

        CheckBox lunarToggle = root.findViewById(R.id.acpck9irrdsr);
        lunarToggle.setOnCheckedChangeListener(
                new CheckChangeListener(this, root)
        );

        ImageView solarIcon = root.findViewById(R.id.acpck9irrdsq);
        ImageView lunarIcon = root.findViewById(R.id.acpck9irrefa);
        final TextView dateText = root.findViewById(R.id.acpck9irreht);
        LinearLayout inputContainer = root.findViewById(R.id.acpck9irrehn);

        // Calendar's 0-based month gets one added, and every space in the formatted text is
        // replaced with the decrypted separator.
        String solarDate = context.getString(
                R.string.pickerview_date,
                selectedDate.get(Calendar.YEAR),
                selectedDate.get(Calendar.MONTH) + 1,
                selectedDate.get(Calendar.DAY_OF_MONTH)
        ).replace(" ", StringDecryptor.decrypt("Xw=="));

        // The same year, 1-based month and day, in the order toLunarText expects.
        List<Integer> solarInts = new ArrayList<>();
        solarInts.add(selectedDate.get(Calendar.YEAR));
        solarInts.add(selectedDate.get(Calendar.MONTH) + 1);
        solarInts.add(selectedDate.get(Calendar.DAY_OF_MONTH));

        List<String> solarStrs = LunarDatePicker.toLunarText(solarInts);

        // The year stays the solar integer, while month and day come from entries 1 and 2 of the
        // converted list, so that list needs at least three entries.
        String lunarDate = context.getString(
                R.string.pickerview_lunar,
                solarInts.get(0),
                solarStrs.get(1),
                solarStrs.get(2)
        );

        dateText.setText(lunarDate);

        // Stored in a static field so SolarToggleListener can put the solar text back after
        // LunarToggleListener has replaced the header.
        DisplayText.solarDate = solarDate;

        // Every bind resets the shared flag that both icon listeners flip.
        StateFlags.lunarMode = false;

        // Both icon listeners get the same text view, root and icon pair, so each one can hide its
        // own icon and reveal the other.
        solarIcon.setOnClickListener(new SolarToggleListener(this, dateText, root, solarIcon, lunarIcon));
        lunarIcon.setOnClickListener(new LunarToggleListener(this, dateText, root, solarIcon, lunarIcon));
        // Setting a listener makes the container clickable, so taps on it are consumed there and
        // do not reach views behind it.
        inputContainer.setOnClickListener(new NoOpClickListener(this));
    }
}
