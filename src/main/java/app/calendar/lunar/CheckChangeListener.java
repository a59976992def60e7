/*
 * Reacts to the lunar checkbox in the custom picker layout by flipping the picker's lunar mode and
 * re-weighting the wheel columns inside the given root view.
 */
package app.calendar.lunar;

import android.view.View;
import android.widget.CompoundButton;

class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {

    public final LunarLayoutBinder binder;
    public final View container;

    public CheckChangeListener(LunarLayoutBinder binder, View container) {
        this.binder = binder;
        this.container = container;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // This flips the mode from the picker's current state and ignores isChecked; the solar and
        // lunar icon listeners flip the same mode.
        LunarDatePicker.pickerViewOf(binder.picker).setLunarMode(
                !LunarDatePicker.pickerViewOf(binder.picker).isLunarMode()
        );

        // When checked, the first column gets 0.8 and the others get 1.0. When unchecked, the
        // split is 1.0 against 1.1, so the first column stays narrower either way.
        float primaryWeight = isChecked ? 0.8f : 1.0f;
        float secondaryWeight = isChecked ? 1.0f : 1.1f;
        LunarLayoutBinder.applyWeights(binder, container, primaryWeight, secondaryWeight);
    }
}
