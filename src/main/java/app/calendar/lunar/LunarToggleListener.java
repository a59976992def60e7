/*
 * Handles the lunar icon. It flips the shared lunar flag and the picker's lunar mode, rewrites the
 * header through LunarConverter.convertDateText, evens out the column weights, and swaps which
 * icon is visible so the solar icon can reverse these steps.
 */
package app.calendar.lunar;

import converter.LunarConverter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

class LunarToggleListener implements View.OnClickListener {

    public final LunarLayoutBinder binder;
    public final TextView dateView;
    public final View container;
    public final ImageView solarIcon;
    public final ImageView lunarIcon;

    public LunarToggleListener(LunarLayoutBinder binder, TextView dateView, View container, ImageView solarIcon, ImageView lunarIcon) {
        this.binder = binder;
        this.dateView = dateView;
        this.container = container;
        this.solarIcon = solarIcon;
        this.lunarIcon = lunarIcon;
    }

    @Override
    public void onClick(View v) {
        StateFlags.lunarMode = !StateFlags.lunarMode;

        // The header must hold a four-digit year at positions 0-3, the month at 5-6 and the day at
        // 8-9, or substring throws. For example, text starting 2024.02.10 gives "2024", "02" and
        // "10".
        String year = dateView.getText().toString().substring(0, 4);
        String month = dateView.getText().toString().substring(5, 7);
        String day = dateView.getText().toString().substring(8, 10);

        // The parts go to the converter as strings, with any leading zero kept.
        String result = LunarConverter.convertDateText(year, month, day);
        dateView.setText(result);
        LunarDatePicker.pickerViewOf(binder.picker).setLunarMode(
                !LunarDatePicker.pickerViewOf(binder.picker).isLunarMode()
        );
        // Both icon handlers set equal weights, unlike the checkbox handler.
        LunarLayoutBinder.applyWeights(binder, container, 1.0f, 1.0f);
        // Showing the solar icon and hiding this one sends the next tap to SolarToggleListener.
        solarIcon.setVisibility(View.VISIBLE);
        lunarIcon.setVisibility(View.GONE);
    }
}
