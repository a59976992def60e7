/*
 * Keeps the selected date in a Calendar. Each load reads that date and, on a worker thread,
 * computes the day's almanac detail and the month's holiday marks. onDateResult then posts a
 * DateResult's lunar date and scheme map to two LiveData.
 */
package calendar.home;

import android.app.Application;
import android.calar.projects.ctsalar.R;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.nlf.calendar.Holiday;
import com.nlf.calendar.util.HolidayUtil;
import com.ralrazo.CommData.DateInfo;
import com.ralrazo.widget.month.CalendarScheme;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import app.text.ThrowableConsumer;
import base.BaseViewModel;
import data.DateResult;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import lunar.core.data.model.entity.LunarDate;
import lunarcalc.core.data.util.AlmanacHelper;

public class CalendarViewModel extends BaseViewModel {
    private final MutableLiveData<LunarDate> lunarDate = new MutableLiveData<>();
    private final MutableLiveData<Map<String, CalendarScheme>> schemeDates = new MutableLiveData<>();
    /**
     * Starts at the current time, so a load before any selectDate uses today.
     */
    private final Calendar selected = Calendar.getInstance();

    public CalendarViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<LunarDate> getLunarDate() {
        return lunarDate;
    }

    public MutableLiveData<Map<String, CalendarScheme>> getSchemeDates() {
        return schemeDates;
    }

    public void selectDate(int year, int month, int day) {
        // Calendar months are zero-based, so month 10 is stored as 9. A day past the month's end
        // rolls into the next month, because Calendar is lenient by default.
        selected.set(year, month - 1, day);
    }

    // Loads the selected day's almanac and the legal holidays (休) and make-up work days (班) of its month,
    // one load after another so that the last selection is the one shown.
    public void loadCalendarData(Context context) {
        // Read into finals now, so the worker uses this call's date even if selectDate runs again
        // before it starts.
        final int year = selected.get(Calendar.YEAR);
        final int month = selected.get(Calendar.MONTH) + 1;
        final int day = selected.get(Calendar.DAY_OF_MONTH);
        addDisposable(Observable.fromCallable(() -> new DateResult(
                        AlmanacHelper.getAlmancDayDetail(false, new DateInfo(year, month, day)),
                        schemesOf(context, year, month)))
                .subscribeOn(Schedulers.single())
                .subscribe(new DateObserver(this), ThrowableConsumer.INSTANCE));
    }

    private static Map<String, CalendarScheme> schemesOf(Context context, int year, int month) {
        Map<String, CalendarScheme> schemes = new HashMap<>();
        for (Holiday holiday : HolidayUtil.getHolidays(year, month)) {
            CalendarScheme scheme = new CalendarScheme();
            scheme.setYear(year);
            scheme.setMonth(month);
            // Takes characters 8 and 9 of the holiday's day string, as in yyyy-MM-dd; for example,
            // 2024-10-01 gives 1.
            scheme.setDay(Integer.parseInt(holiday.getDay().substring(8, 10)));
            scheme.setScheme(context.getString(holiday.isWork() ? R.string.home_scheme_work : R.string.home_scheme_rest));
            scheme.setSchemeColor(context.getResources().getColor(holiday.isWork() ? R.color.home_scheme_work : R.color.home_scheme_rest));
            // The key matches CalendarView's lookup by toString, for example 20241001; two
            // holidays on one day leave only the later one.
            schemes.put(scheme.toString(), scheme);
        }
        return schemes;
    }

    public static void onDateResult(CalendarViewModel viewModel, DateResult result) {
        // postValue may be called from the worker thread; if two posts happen before the main
        // thread runs, only the last is delivered.
        viewModel.lunarDate.postValue(result.lunarDate);
        viewModel.schemeDates.postValue(result.schemes);
    }
}
