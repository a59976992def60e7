/*
 * Handles the reset icon by only dismissing the picker. Unlike the confirm handler, it does not
 * call submit first.
 */
package app.calendar.lunar;

import android.view.View;

class ResetClickListener implements View.OnClickListener {
    public final LunarLayoutBinder binder;
    public ResetClickListener(LunarLayoutBinder binder) {
        this.binder = binder;
    }

    @Override
    public void onClick(View v) {
        LunarDatePicker.pickerViewOf(binder.picker).dismiss();
    }
}
