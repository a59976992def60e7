/*
 * Builds and wraps a date picker that shows only year, month and day columns, spanning January 1
 * of a configured start year to December 31 of a configured end year, with a custom layout bound
 * by LunarLayoutBinder. The constructors store an optional initial date and then build the picker.
 * A picked date is split into year, month and day integers, converted to lunar text, and both
 * lists go to the registered DateSelectListener. Static helpers give the layout listeners the
 * wrapped view and let the binder reuse the lunar conversion for its header text.
 */
package app.calendar.lunar;

import builder.DatePickerBuilder;

import listener.OnDateChangedListener;
import listener.OnDatePickedListener;

import converter.LunarConverter;

import android.calar.projects.ctsalar.R;
import android.content.Context;
import android.util.Log;
import android.view.View;

import app.display.PickerView;

import mainapp.core.base.startup.launch.application.StringDecryptor;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class LunarDatePicker {
    private PickerView pickerView;
    /**
     * A year of zero means no initial date, so setupPicker keeps today's date as the selection.
     */
    private int year = 0;
    /**
     * The month is 1-based here; setupPicker subtracts one for Calendar.
     */
    private int month;
    private int day;
    /**
     * This must be set through setListener before the user picks a date, because onDatePicked
     * calls it directly.
     */
    public DateSelectListener listener;

    /**
     * Receives the picked date as [year, month 1-12, day] integers, plus the strings that
     * LunarConverter.solarToLunar returns for that date.
     */
    public interface DateSelectListener {
        void onDateSelected(List<Integer> dateParts, List<String> lunarParts);
    }

    public LunarDatePicker(Context context) {
        setupPicker(context);
    }

    /**
     * The fields are assigned before setupPicker because it reads them to preset the selection;
     * for example, (2024, 2, 10) selects February 10, 2024.
     */
    public LunarDatePicker(Context context, int initialYear, int initialMonth, int initialDay) {
        this.year = initialYear;
        this.month = initialMonth;
        this.day = initialDay;
        setupPicker(context);
    }

    private void setupPicker(Context context) {
        Calendar selectedDate = Calendar.getInstance();
        if (year != 0) {
            // Calendar months are 0-based, so month 3 becomes index 2 (March). Only year is
            // tested, so a zero year ignores month and day.
            selectedDate.set(year, month - 1, day);
        }

        // Selectable range: January 1 of the start year to December 31 of the end year.
        Calendar startDate = Calendar.getInstance();
        startDate.set(
                context.getResources().getInteger(R.integer.start_year),
                Calendar.JANUARY,
                1
        );

        Calendar endDate = Calendar.getInstance();
        endDate.set(
                context.getResources().getInteger(R.integer.end_year),
                Calendar.DECEMBER,
                31
        );

        // The binder gets the same selectedDate object, so its header text matches the wheels'
        // starting position.
        pickerView = new DatePickerBuilder(context, new OnDatePickedListener() {
            public void onDatePicked(Date date, View view) {
                List<Integer> dateParts = toDateParts(date);
                List<String> lunarParts = toLunarText(dateParts);
                // dateParts holds Integers in year, month, day order, and lunarParts holds the
                // converter's strings for that same date.
                listener.onDateSelected(dateParts, lunarParts);
            }
        })
                .setDate(selectedDate)
                .setRange(startDate, endDate)
                .setLayout(R.layout.pickerview_custom_lunar,
                        new LunarLayoutBinder(this, context, selectedDate))
                .setChangedListener(new OnDateChangedListener() {
                    // Scrolling the wheels is ignored here; only the final pick reaches the
                    // listener.
                    public void onDateChanged(Date date) {
                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setDialogMode(false)
                .setOuterTextColor(context.getResources().getColor(R.color.pickerview_wheelview_textcolor_out))
                .build();
    }

    /**
     * Returns this so the call can be chained between construction and showPicker.
     */
    public LunarDatePicker setListener(DateSelectListener listener) {
        this.listener = listener;
        return this;
    }

    public PickerView getPicker() {
        return pickerView;
    }

    public void showPicker() {
        pickerView.show();
    }

    public String repeatedSimpleName() {
        String simpleName = getClass().getSimpleName();
        return simpleName.isEmpty() ? simpleName : simpleName + simpleName;
    }

    /**
     * A static accessor that the layout listeners in this package use to reach the wrapped view.
     */
    public static PickerView pickerViewOf(LunarDatePicker picker) {
        return picker.pickerView;
    }

    /**
     * The substring offsets require the formatted text to hold a four-digit year at positions 0-3,
     * the month at 5-6 and the day at 8-9. Any other layout makes substring or parseInt throw.
     * Parsing the two-digit month gives the 1-based value, so "03" becomes 3.
     */
    private static List<Integer> splitDate(Date date) {
        Log.d(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + date.getTime());
        String timestamp = new SimpleDateFormat(StringDecryptor.decrypt(""))
                .format(date);

        List<Integer> dateParts = new ArrayList<>();
        dateParts.add(Integer.parseInt(timestamp.substring(0, 4)));
        dateParts.add(Integer.parseInt(timestamp.substring(5, 7)));
        dateParts.add(Integer.parseInt(timestamp.substring(8, 10)));
        return dateParts;
    }

    /**
     * Each element is cast to Integer, so the list must hold Integers in year, month, day order.
     */
    private static List<String> toLunarStrings(List dateParts) {
        return LunarConverter.solarToLunar(
                (Integer) dateParts.get(0),
                (Integer) dateParts.get(1),
                (Integer) dateParts.get(2)
        );
    }

    private static String formatDate(Date date) {
        Log.d(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + date.getTime());
        return new SimpleDateFormat(StringDecryptor.decrypt(""))
                .format(date);
    }

    private static String formatTimestamp(String timestamp, String pattern) {
        if (timestamp == null || timestamp.isEmpty() || timestamp.equals(StringDecryptor.decrypt(""))) {
            return "";
        }
        String formatPattern = (pattern == null || pattern.isEmpty())
                ? StringDecryptor.decrypt("")
                : pattern;
        SimpleDateFormat formatter = new SimpleDateFormat(formatPattern);
        return formatter.format(new Date(Long.valueOf(timestamp + StringDecryptor.decrypt("")))) ;
    }

    private void adjustLayout() {
        for (int i = 0; i < 74; i++) {
        }
        repeatedSimpleName();
    }

    /**
     * The public entry LunarLayoutBinder uses to turn a solar [year, month, day] list into lunar
     * strings.
     */
    public static List toLunarText(List list) {
        return toLunarStrings(list);
    }

    /**
     * A public wrapper around splitDate; onDatePicked uses it to build dateParts.
     */
    public static List toDateParts(Date date) {
        return splitDate(date);
    }
}
