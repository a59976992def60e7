/*
 * Draws year, month and day as platform NumberPicker wheels, solar or lunar through the
 * com.nlf.calendar classes, and writes each wheel change back into one Calendar that submit hands
 * to the picked listener.
 */
package app.display;

import android.app.Activity;
import android.calar.projects.ctsalar.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.nlf.calendar.Lunar;
import com.nlf.calendar.LunarMonth;
import com.nlf.calendar.LunarYear;
import com.nlf.calendar.Solar;

import java.util.Calendar;
import java.util.List;

import builder.DatePickerBuilder;

/**
 * Stand-in for the date-picker library's view (not served): year, month and day wheels in the custom
 * layout's wheel container, solar or lunar, within the range; shown over the activity's content.
 */
public class PickerView {
    private final DatePickerBuilder options;
    private final View rootView;
    private final NumberPicker[] wheels = new NumberPicker[3];
    private final Calendar date = Calendar.getInstance();
    private boolean lunarMode;

    public PickerView(DatePickerBuilder options) {
        this.options = options;
        date.setTime(options.date.getTime());
        rootView = LayoutInflater.from(options.context).inflate(options.layoutRes, null);
        LinearLayout container = rootView.findViewById(R.id.acpck9irrerv);
        for (int i = 0; i < wheels.length; i++) {
            wheels[i] = new NumberPicker(options.context);
            wheels[i].setTextColor(options.outerTextColor);
            // Only the first three type flags are read, one per wheel; later entries get no wheel
            // in this stub.
            wheels[i].setVisibility(options.type[i] ? View.VISIBLE : View.GONE);
            wheels[i].setOnValueChangedListener((picker, oldValue, newValue) -> onWheelChanged());
            container.addView(wheels[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));
        }
        options.layoutCallback.bindLayout(rootView);
        showDate();
    }

    public boolean isLunarMode() {
        return lunarMode;
    }

    public void setLunarMode(boolean lunarMode) {
        this.lunarMode = lunarMode;
        showDate();
    }

    public void submit() {
        options.pickedListener.onDatePicked(date.getTime(), rootView);
    }

    public void show() {
        // Shown by adding the layout to the activity's content view, whatever dialogMode holds,
        // and only while the layout has no parent.
        if (rootView.getParent() == null) {
            ((ViewGroup) ((Activity) options.context).findViewById(android.R.id.content)).addView(rootView);
        }
    }

    public void dismiss() {
        if (rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
    }

    private void showDate() {
        int startYear = options.startDate.get(Calendar.YEAR);
        String[] years = new String[options.endDate.get(Calendar.YEAR) - startYear + 1];
        for (int i = 0; i < years.length; i++) {
            years[i] = String.valueOf(startYear + i);
        }
        Solar solar = Solar.fromCalendar(date);
        if (lunarMode) {
            Lunar lunar = solar.getLunar();
            List<LunarMonth> lunarMonths = LunarYear.fromYear(lunar.getYear()).getMonthsInYear();
            String[] months = new String[lunarMonths.size()];
            int monthIndex = 0;
            for (int i = 0; i < months.length; i++) {
                months[i] = Lunar.fromYmd(lunar.getYear(), lunarMonths.get(i).getMonth(), 1).getMonthInChinese() + "月";
                if (lunarMonths.get(i).getMonth() == lunar.getMonth()) {
                    monthIndex = i;
                }
            }
            String[] days = new String[LunarMonth.fromYm(lunar.getYear(), lunar.getMonth()).getDayCount()];
            for (int i = 0; i < days.length; i++) {
                days[i] = Lunar.fromYmd(lunar.getYear(), lunar.getMonth(), i + 1).getDayInChinese();
            }
            setWheel(wheels[0], years, lunar.getYear() - startYear);
            setWheel(wheels[1], months, monthIndex);
            setWheel(wheels[2], days, lunar.getDay() - 1);
        } else {
            String[] months = new String[12];
            for (int i = 0; i < months.length; i++) {
                months[i] = (i + 1) + "月";
            }
            String[] days = new String[date.getActualMaximum(Calendar.DAY_OF_MONTH)];
            for (int i = 0; i < days.length; i++) {
                days[i] = (i + 1) + "日";
            }
            setWheel(wheels[0], years, solar.getYear() - startYear);
            setWheel(wheels[1], months, solar.getMonth() - 1);
            setWheel(wheels[2], days, solar.getDay() - 1);
        }
    }

    private static void setWheel(NumberPicker wheel, String[] labels, int index) {
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(labels.length - 1);
        wheel.setDisplayedValues(labels);
        wheel.setValue(Math.max(0, Math.min(index, labels.length - 1)));
    }

    // Takes the date the wheels show, the day kept within its month.
    private void onWheelChanged() {
        int year = options.startDate.get(Calendar.YEAR) + wheels[0].getValue();
        if (lunarMode) {
            List<LunarMonth> months = LunarYear.fromYear(year).getMonthsInYear();
            int month = months.get(Math.min(wheels[1].getValue(), months.size() - 1)).getMonth();
            int day = Math.min(wheels[2].getValue() + 1, LunarMonth.fromYm(year, month).getDayCount());
            Solar solar = Lunar.fromYmd(year, month, day).getSolar();
            date.set(solar.getYear(), solar.getMonth() - 1, solar.getDay());
        } else {
            date.set(year, wheels[1].getValue(), 1);
            date.set(Calendar.DAY_OF_MONTH, Math.min(wheels[2].getValue() + 1, date.getActualMaximum(Calendar.DAY_OF_MONTH)));
        }
        showDate();
        if (options.changedListener != null) {
            options.changedListener.onDateChanged(date.getTime());
        }
    }
}
