/*
 * Starts all four CalendarViewModel loaders at once for 10 Feb and 4 Apr 2024, then waits on each
 * LiveData in turn for its posted value. The checks cover the lunar date, solar term, festival and
 * string list the almanac gives for those days. Each result is awaited on its own, so the order in
 * which the loaders finish does not matter.
 */
package app.text;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;

import entity.CalendarDay;
import entity.DayEntry;

import java.util.Arrays;
import java.util.List;

import lunar.almanac.model.day.detail.AlmanacDayDetail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CalendarViewModelTest {

    /**
     * Polls up to 500 times, 10 ms apart (about five seconds), running queued main-looper work
     * each round so values posted from background threads are delivered; it returns null if
     * nothing arrived, and the caller then fails.
     */
    private static <T> T await(LiveData<T> data) throws InterruptedException {
        for (int i = 0; i < 500 && data.getValue() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return data.getValue();
    }

    @Test
    public void loadersPostTheAlmanacsValues() throws InterruptedException {
        CalendarViewModel vm = new CalendarViewModel(RuntimeEnvironment.getApplication());
        vm.loadDayList(Arrays.asList(new CalendarDay(2024, 2, 10), new CalendarDay(2024, 4, 4)));
        vm.loadEntry(2024, 2, 10);
        vm.loadDayDetail(2024, 2, 10);
        vm.loadDayStrings(new CalendarDay(2024, 4, 4), true);
        List<DayEntry> days = await(vm.getDayListLiveData());
        assertEquals("正月初一", days.get(0).getLunarText());
        assertEquals("清明", days.get(1).getSolarTerm());
        assertEquals("正月初一", await(vm.getEntryLiveData()).getLunarText());
        AlmanacDayDetail dd = await(vm.getDayDetailLiveData());
        assertEquals("正初一", dd.chinaMonth + dd.chinaDay);
        assertEquals("春节", dd.festivalInfo.strNlFtv);
        // The test expects the flag given to loadDayStrings, as text, followed by the lunar date
        // and the solar term of 4 Apr 2024.
        assertEquals(Arrays.asList("true", "二月廿六", "清明"), await(vm.getStringsLiveData()));
    }
}
