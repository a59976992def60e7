/*
 * Puts a bare CalendarView in an activity and checks February 2024 in three ways. Scrolling to a
 * day sets the selected day's lunar text. A scheme map marks only its own day in the scheme
 * colour. A tap on a day cell selects that day. NATIVE graphics lets pixels be sampled from the
 * first child, the DayCellView grid, and taps are aimed at cell centres of that grid.
 */
package com.ralrazo.widget.month;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.MotionEvent;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CalendarViewTest {

    @Test
    public void february2024LunarMarksAndTap() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CalendarView view = new CalendarView(activity);
        activity.setContentView(view);
        String[] got = new String[1];
        // The listener records the selected calendar and whether a click selected it: scrolling
        // reports false, a tap true.
        view.setOnCalendarSelectListener((c, click) -> got[0] = c + " " + click);
        view.scrollToCalendar(2024, 2, 10);
        // Expected: the calendar's text form 20240210, no click, lunar day 初一, and the view now on
        // February 2024.
        assertEquals("20240210 false 初一 2024 2", got[0] + " " + view.getSelectedCalendar().getLunar() + " " + view.getCurYear() + " " + view.getCurMonth());
        CalendarScheme rest = new CalendarScheme();
        rest.setScheme("休");
        rest.setSchemeColor(0xff00ff00);
        // Keys use the same yyyyMMdd text form that the calendar prints.
        view.setSchemeDate(Collections.singletonMap("20240212", rest));
        // Runs posted main-looper work so the grid reflects the new scheme before it is drawn.
        shadowOf(Looper.getMainLooper()).idle();
        DayCellView grid = (DayCellView) view.getChildAt(0);
        Bitmap bitmap = Bitmap.createBitmap(grid.getWidth(), grid.getHeight(), Bitmap.Config.ARGB_8888);
        grid.draw(new Canvas(bitmap));
        assertTrue(marked(bitmap, grid, 12));
        assertFalse(marked(bitmap, grid, 13));
        // A cell index is 3 + day, so day 15 is index 18: row 18 / 7 = 2, column 18 % 7 = 4, the
        // Thursday of a Sunday-first grid.
        int pos = 3 + 15; // 1 Feb 2024: 4 cells from Sunday
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action,
                    (pos % 7 + 0.5f) * grid.itemWidth, (pos / 7 + 0.5f) * grid.itemHeight, 0));
        }
        assertEquals("20240215 true 20240215", got[0] + " " + view.getSelectedCalendar());
    }

    /**
     * Scans every pixel of the day's cell, found by the same 3 + day index, for exactly the scheme
     * colour 0xff00ff00.
     */
    private static boolean marked(Bitmap bitmap, DayCellView grid, int day) {
        int pos = 3 + day;
        for (int x = 0; x < grid.itemWidth; x++) {
            for (int y = 0; y < grid.itemHeight; y++) {
                if (bitmap.getPixel(pos % 7 * grid.itemWidth + x, pos / 7 * grid.itemHeight + y) == 0xff00ff00) return true;
            }
        }
        return false;
    }
}
