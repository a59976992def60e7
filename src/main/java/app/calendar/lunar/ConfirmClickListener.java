/*
 * Handles the confirm icon. It submits the picker's current selection and then dismisses the
 * picker, in that order.
 */
package app.calendar.lunar;

import android.view.View;

class ConfirmClickListener implements View.OnClickListener {
    public final LunarLayoutBinder binder;
    public ConfirmClickListener(LunarLayoutBinder binder) {
        this.binder = binder;
    }

    @Override
    public void onClick(View v) {
        LunarDatePicker.pickerViewOf(binder.picker).submit();
        LunarDatePicker.pickerViewOf(binder.picker).dismiss();
    }
}
