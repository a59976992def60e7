/*
 * Handles the solar icon. It flips the shared lunar flag and the picker's lunar mode, restores the
 * solar header text that LunarLayoutBinder saved, evens out the column weights, and hides itself
 * so the lunar icon shows again.
 */
package app.calendar.lunar;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.display.DisplayText;

class SolarToggleListener implements View.OnClickListener {

    public final LunarLayoutBinder binder;
    public final TextView dateView;
    public final View container;
    public final ImageView solarIcon;
    public final ImageView lunarIcon;

    public SolarToggleListener(LunarLayoutBinder binder, TextView dateView, View container, ImageView solarIcon, ImageView lunarIcon) {
        this.binder = binder;
        this.dateView = dateView;
        this.container = container;
        this.solarIcon = solarIcon;
        this.lunarIcon = lunarIcon;
    }

    @Override
    public void onClick(View v) {
        StateFlags.lunarMode = !StateFlags.lunarMode;

        // Uses the text saved at bind time instead of converting the current header back.
        dateView.setText(DisplayText.solarDate);

        LunarDatePicker.pickerViewOf(binder.picker).setLunarMode(
                !LunarDatePicker.pickerViewOf(binder.picker).isLunarMode()
        );

        // These are the same equal weights the lunar icon sets, so switching between the icons
        // keeps the columns balanced.
        LunarLayoutBinder.applyWeights(binder, container, 1.0f, 1.0f);
        solarIcon.setVisibility(View.GONE);
        lunarIcon.setVisibility(View.VISIBLE);
    }
}
