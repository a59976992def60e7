/*
 * Opens PersonalSettingActivity and checks both permission rows: each shows its tip, the closed
 * status text in the status colour, and an enabled button. Clicking both buttons reports one error
 * per click through RxJava's global error handler. The title bar's first child then acts as a back
 * button that finishes the activity.
 */
package calendar.home;

import static org.junit.Assert.*;

import android.calar.projects.ctsalar.R;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PersonalSettingActivityTest {
    @Test
    public void rowsShowStateButtonAsksBackFinishes() {
        PersonalSettingActivity screen = Robolectric.setupActivity(PersonalSettingActivity.class);
        // Each triple holds a row's tip id, status id and button id, in that order.
        for (int[] row : new int[][] {{R.id.first_permission_tip, R.id.first_permission_status, R.id.acpck9irrel_},
                {R.id.second_permission_tip, R.id.second_permission_status, R.id.second_permission_button}}) {
            TextView status = screen.findViewById(row[1]);
            assertEquals(View.VISIBLE, screen.findViewById(row[0]).getVisibility());
            assertEquals("已关闭", status.getText().toString());
            assertEquals(screen.getColor(R.color.me_setting_storage_status_color), status.getCurrentTextColor());
            assertTrue(screen.findViewById(row[2]).isEnabled());
        }
        // The hidden permission names are empty: each button's request stops where androidx refuses an empty name.
        List<Throwable> errors = new ArrayList<>();
        // Errors passed to RxJavaPlugins.onError are collected here; the handler is global, so it
        // is reset right after the two clicks.
        RxJavaPlugins.setErrorHandler(errors::add);
        screen.findViewById(R.id.acpck9irrel_).performClick();
        screen.findViewById(R.id.second_permission_button).performClick();
        RxJavaPlugins.reset();
        // Only the second error is inspected, and its cause must be an IllegalArgumentException.
        assertEquals(2, errors.size());
        assertTrue(errors.get(1).getCause() instanceof IllegalArgumentException);

        ((ViewGroup) screen.findViewById(R.id.title_bar)).getChildAt(0).performClick();
        assertTrue(screen.isFinishing());
    }
}
