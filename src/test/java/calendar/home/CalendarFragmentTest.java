/*
 * Opens the launcher ScreenActivity and exercises its calendar page. Selecting a day in the
 * CalendarView must fill the almanac texts and mark statutory rest and make-up work days. An event
 * list posted on EventBus must trigger a reload, and clicks must turn into picker requests and
 * ARouter routes. Almanac data loads off the main thread, so each check waits through await.
 * Routing is observed through a logger proxy that records the messages ARouter passes to warning.
 */
package calendar.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.calar.projects.ctsalar.R;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.template.ILogger;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ralrazo.widget.month.CalendarView;
import com.schedule.event.data.model.EventInfo;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.lifecycle.ScreenActivity;
import bus.event.rx.core.RequestManager;
import bus.event.rx.core.RequestPayload;
import common.util.helper.LoginChecker;
import io.reactivex.rxjava3.disposables.Disposable;
import route.common.config.data.model.constant.RouteTarget;

@RunWith(RobolectricTestRunner.class)
public class CalendarFragmentTest {
    private ScreenActivity activity;
    private CalendarView calendar;
    /**
     * Filled by the logger proxy installed in openLauncher; the navigation checks look for route
     * paths in these messages.
     */
    private final List<String> routeLog = new ArrayList<>();

    @Before
    public void openLauncher() throws Exception {
        activity = Robolectric.buildActivity(ScreenActivity.class).setup().get();
        calendar = activity.findViewById(R.id.calendarView);
        // The first almanac load must finish before any test acts, or a later wait could be
        // satisfied by this initial text.
        await(text(R.id.lunarDateText), null);
        // ILogger is an interface, so a dynamic proxy stands in for it: it keeps args[1] of each
        // warning call and returns null, or false for boolean methods, because null cannot be
        // unboxed to a primitive boolean.
        ARouter.setLogger((ILogger) Proxy.newProxyInstance(ILogger.class.getClassLoader(), new Class[]{ILogger.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("warning")) routeLog.add((String) args[1]);
                    return method.getReturnType() == boolean.class ? false : null;
                }));
    }

    private TextView text(int id) {
        return activity.findViewById(id);
    }

    // Waits for the almanac's background load to show the expected text (any text when null).
    public static void await(TextView view, String expected) throws InterruptedException {
        // With expected null the loop waits for any non-empty text, otherwise for an exact match;
        // after 500 polls of 10 ms it stops, and the assertion below reports the text actually
        // shown.
        for (int i = 0; i < 500 && (expected == null ? view.length() == 0 : !expected.contentEquals(view.getText())); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        String shown = view.getText().toString();
        assertTrue(shown, expected == null ? !shown.isEmpty() : expected.equals(shown));
    }

    private void select(int year, int month, int day, String lunarDate) throws Exception {
        // scrollToCalendar selects the day, but the lunar date text changes only after the
        // background almanac load, hence the wait for the given lunar date.
        calendar.scrollToCalendar(year, month, day);
        await(text(R.id.lunarDateText), lunarDate);
    }

    @Test
    public void showsTheSelectedDaysAlmanac() throws Exception {
        Calendar today = Calendar.getInstance();
        // The calendar opens on today's date, so these two checks compare against the device
        // clock.
        assertEquals(today.get(Calendar.MONTH) + 1, calendar.getCurMonth());
        assertEquals(today.get(Calendar.DAY_OF_MONTH), calendar.getSelectedCalendar().getDay());
        select(2024, 2, 10, "正月初一");
        assertEquals("春节", text(R.id.festivalText).getText().toString());
        // The test expects no solar-term row on Spring Festival 2024; on 4 Apr 2024 the same row
        // must show Qingming and be visible.
        assertEquals(View.GONE, text(R.id.solarTermText).getVisibility());
        assertTrue(text(R.id.suitableText).getText().toString().startsWith("嫁娶 开光"));
        assertTrue(text(R.id.avoidText).getText().toString().startsWith("入宅 移徙"));
        String description = text(R.id.lunarDescText).getText().toString();
        // Only the start and end of the description are pinned; the text between them is not
        // checked.
        assertTrue(description, description.startsWith("甲辰年 丙寅月 甲辰日 属龙 第"));
        assertTrue(description, description.endsWith("星期六 水瓶座"));
        select(2024, 4, 4, "二月廿六");
        assertEquals("清明", text(R.id.solarTermText).getText().toString());
        assertEquals(View.VISIBLE, text(R.id.solarTermText).getVisibility());
    }

    @Test
    public void marksLegalHolidaysAndWorkDays() throws Exception {
        select(2023, 10, 1, "八月十七");
        // 1 Oct 2023 falls in the National Day holiday and 7 Oct 2023 is a make-up working day, so
        // the schemes are 休 and 班; 9 Oct 2023, an ordinary Monday, has none.
        assertEquals("休", calendar.getSelectedCalendar().getScheme());
        select(2023, 10, 7, "八月廿三");
        assertEquals("班", calendar.getSelectedCalendar().getScheme());
        // No await here, because only the calendar's scheme is read, not the almanac text.
        calendar.scrollToCalendar(2023, 10, 9);
        assertNull(calendar.getSelectedCalendar().getScheme());
    }

    @Test
    public void eventListOnEventBusReloads() throws Exception {
        // Clearing the text first means the await below passes only if the posted list causes a
        // fresh load that writes the text again.
        text(R.id.lunarDateText).setText("");
        EventBus.getDefault().post(new ArrayList<EventInfo>());
        await(text(R.id.lunarDateText), null);
    }

    @Test
    public void clicksRequestThePickerAndNavigate() throws Exception {
        select(2024, 4, 4, "二月廿六");
        List<RequestPayload> requests = new ArrayList<>();
        // Subscribes before clicking so the requests posted by the two date-text clicks are
        // captured; disposing right after keeps later posts out of the list.
        Disposable subscription = RequestManager.getInstance().toObservable(RequestPayload.class).subscribe(requests::add);
        text(R.id.lunarDateText).performClick();
        text(R.id.lunarDescText).performClick();
        subscription.dispose();
        assertEquals(2, requests.size());
        CalendarParams params = (CalendarParams) requests.get(0).data;
        // The first request carries code 10001 and a CalendarParams holding the selected day,
        // 2024-4-4.
        assertEquals(10001, requests.get(0).code);
        assertEquals("2024-4-4", params.year + "-" + params.month + "-" + params.day);

        // While LoginChecker reports logged out, the suitable-text click leaves routeLog empty;
        // after logging in, the avoid-text click logs a route to DATE_DETAIL.
        text(R.id.suitableText).performClick();
        assertTrue(routeLog.isEmpty());
        LoginChecker.setLoggedIn(true);
        text(R.id.avoidText).performClick();
        // Logged-in state is reset at once, so it does not carry over to the solar-term click or
        // to other tests.
        LoginChecker.setLoggedIn(false);
        assertTrue(routeLog.toString(), routeLog.get(0).contains(RouteTarget.DATE_DETAIL));
        // The solar-term click happens while logged out and still logs a route, read from the last
        // entry.
        text(R.id.solarTermText).performClick();
        assertTrue(routeLog.toString(), routeLog.get(routeLog.size() - 1).contains(RouteTarget.SOLAR_TERM_DETAIL));
    }
}
