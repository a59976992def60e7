/*
 * Drives the lunar date picker from the home screen. It scrolls the calendar to 2024-02-10, waits
 * for the lunar panel to show 正月初一, and clicks it to open the picker. It then checks the header
 * text and wheel labels, switches between solar and lunar header text with the two icons, and
 * toggles the check box to change the wheel labels and layout weights. Finally it clicks a view,
 * after which the picker's date text is no longer in the activity.
 */
package app.calendar.lunar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.calar.projects.ctsalar.R;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.ralrazo.widget.month.CalendarView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.lifecycle.ScreenActivity;
import calendar.home.CalendarFragmentTest;

@RunWith(RobolectricTestRunner.class)
public class LunarDatePickerTest {

    /**
     * Uses the wheel's value directly as an index into its labels, which holds only when the
     * wheel's minimum value is 0.
     */
    private static String shown(NumberPicker wheel) {
        return wheel.getDisplayedValues()[wheel.getValue()];
    }

    @Test
    public void lunarDateOpensThePickerAtTheSelectedDay() throws Exception {
        ScreenActivity activity = Robolectric.buildActivity(ScreenActivity.class).setup().get();
        ((CalendarView) activity.findViewById(R.id.calendarView)).scrollToCalendar(2024, 2, 10);
        TextView lunarDate = activity.findViewById(R.id.lunarDateText);
        CalendarFragmentTest.await(lunarDate, "正月初一");
        lunarDate.performClick();

        TextView dateText = activity.findViewById(R.id.acpck9irreht);
        LinearLayout wheels = activity.findViewById(R.id.acpck9irrerv);
        View solarIcon = activity.findViewById(R.id.acpck9irrdsq);
        View lunarIcon = activity.findViewById(R.id.acpck9irrefa);
        assertEquals("2024年正月初一", dateText.getText().toString());
        // Even while the header shows lunar text, the three wheels still show the solar year,
        // month and day.
        assertEquals("2024 2月 10日", shown((NumberPicker) wheels.getChildAt(0)) + " "
                + shown((NumberPicker) wheels.getChildAt(1)) + " " + shown((NumberPicker) wheels.getChildAt(2)));

        // Clicking the solar icon switches the header to a dashed solar date and hides that icon.
        solarIcon.performClick();
        assertEquals("2024-02-10", dateText.getText().toString());
        assertEquals(View.GONE, solarIcon.getVisibility());
        // The lunar icon reverses this: the lunar header returns, the solar icon reappears and the
        // lunar icon hides.
        lunarIcon.performClick();
        assertEquals("2024年正月初一", dateText.getText().toString());
        assertEquals(View.VISIBLE, solarIcon.getVisibility());
        assertEquals(View.GONE, lunarIcon.getVisibility());

        ((CheckBox) activity.findViewById(R.id.acpck9irrdsr)).setChecked(true);
        // With the box checked, the month and day wheels show lunar names, and the year wheel
        // narrows to weight 0.8 while the day wheel has 1.0.
        assertEquals("正月 初一", shown((NumberPicker) wheels.getChildAt(1)) + " " + shown((NumberPicker) wheels.getChildAt(2)));
        // A delta of 0 means each weight must match exactly.
        assertEquals(0.8f, ((LinearLayout.LayoutParams) wheels.getChildAt(0).getLayoutParams()).weight, 0);
        assertEquals(1.0f, ((LinearLayout.LayoutParams) wheels.getChildAt(2).getLayoutParams()).weight, 0);
        ((CheckBox) activity.findViewById(R.id.acpck9irrdsr)).setChecked(false);
        // Unchecking restores the solar month label and gives the month wheel weight 1.1.
        assertEquals("2月", shown((NumberPicker) wheels.getChildAt(1)));
        assertEquals(1.1f, ((LinearLayout.LayoutParams) wheels.getChildAt(1).getLayoutParams()).weight, 0);

        activity.findViewById(R.id.acpck9irrdyj).performClick();
        assertNull(activity.findViewById(R.id.acpck9irreht));
    }
}
