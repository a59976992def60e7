/*
 * Holds the picker's options in public fields that PickerView reads directly; build makes the view
 * at once.
 */
package builder;

import android.content.Context;

import java.util.Calendar;

import app.display.PickerView;
import listener.LayoutCallback;
import listener.OnDateChangedListener;
import listener.OnDatePickedListener;

/** Stand-in for the date-picker library's builder (not served): collects the options of a PickerView. */
public class DatePickerBuilder {
    public final Context context;
    public final OnDatePickedListener pickedListener;
    public OnDateChangedListener changedListener;
    public Calendar date = Calendar.getInstance();
    public Calendar startDate;
    public Calendar endDate;
    public int layoutRes;
    public LayoutCallback layoutCallback;
    public boolean[] type = {true, true, true, false, false, false};
    /**
     * Kept but not read by this stub's PickerView.
     */
    public boolean dialogMode;
    public int outerTextColor;

    public DatePickerBuilder(Context context, OnDatePickedListener listener) {
        this.context = context;
        this.pickedListener = listener;
    }

    public DatePickerBuilder setDate(Calendar date) {
        this.date = date;
        return this;
    }

    public DatePickerBuilder setRange(Calendar startDate, Calendar endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        return this;
    }

    public DatePickerBuilder setLayout(int layoutRes, LayoutCallback callback) {
        this.layoutRes = layoutRes;
        this.layoutCallback = callback;
        return this;
    }

    public DatePickerBuilder setChangedListener(OnDateChangedListener listener) {
        this.changedListener = listener;
        return this;
    }

    public DatePickerBuilder setType(boolean[] type) {
        this.type = type;
        return this;
    }

    public DatePickerBuilder setDialogMode(boolean dialogMode) {
        this.dialogMode = dialogMode;
        return this;
    }

    public DatePickerBuilder setOuterTextColor(int color) {
        this.outerTextColor = color;
        return this;
    }

    public PickerView build() {
        return new PickerView(this);
    }
}
