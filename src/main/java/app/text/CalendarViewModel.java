/*
 * Computes almanac data for calendar dates off the main thread and publishes it through LiveData
 * for observers. Each load method wraps an AlmanacHelper lookup in an RxSource observable,
 * subscribes it on RxSource.backgroundScheduler and registers the subscription with addDisposable.
 * Results go to a consumer built around this view model, and errors go to a shared INSTANCE error
 * consumer. The public static post and report methods give outside code access to the private
 * setters and the private logging helpers. The setters use postValue, so they may be called from
 * the background thread.
 */
package app.text;

import androidx.annotation.NonNull;

import entity.CalendarDay;
import entity.DayEntry;

import base.BaseViewModel;

import android.app.Application;
import android.calar.projects.ctsalar.R;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.ralrazo.CommData.DateInfo;

import rxsupport.core.task.source.RxSource;
import rxsupport.core.task.source.SourceEmitter;
import rxsupport.core.task.source.SourceSubscriber;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.List;

import model.AlmanacInfo;

import lunar.almanac.model.day.detail.AlmanacDayDetail;

import lunarcalc.core.data.util.AlmanacHelper;

public class CalendarViewModel extends BaseViewModel {

    /**
     * There is one holder per kind of result, and each getter hands out the mutable holder itself,
     * so observers and writers share the same instance.
     */
    private MutableLiveData<AlmanacDayDetail> dayDetailData = new MutableLiveData<>();
    private MutableLiveData<AlmanacInfo> almanacData = new MutableLiveData<>();
    private MutableLiveData<List<DayEntry>> dayListData = new MutableLiveData<>();
    private MutableLiveData<List<String>> stringsData = new MutableLiveData<>();
    private MutableLiveData<DayEntry> entryData = new MutableLiveData<>();
    private MutableLiveData<View> viewData = new MutableLiveData<>();

    public CalendarViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<View> getViewLiveData() {
        return viewData;
    }

    public MutableLiveData<DayEntry> getEntryLiveData() {
        return entryData;
    }

    /**
     * postValue hands the value over to the main thread; if two values are posted before it runs,
     * observers see only the last one.
     */
    private void setEntry(DayEntry entry) {
        entryData.postValue(entry);
    }

    public MutableLiveData<List<DayEntry>> getDayListLiveData() {
        return dayListData;
    }

    private void setDayList(List<DayEntry> entries) {
        dayListData.postValue(entries);
    }

    public MutableLiveData<AlmanacInfo> getAlmanacLiveData() {
        return almanacData;
    }

    private String getDoubleTag() {
        String tag = getSimpleTag();
        tag = getClass().getSimpleName() + getClass().getSimpleName();
        return tag;
    }

    public MutableLiveData<List<String>> getStringsLiveData() {
        return stringsData;
    }

    private void setStrings(List<String> strings) {
        stringsData.postValue(strings);
    }

    public MutableLiveData<AlmanacDayDetail> getDayDetailLiveData() {
        return dayDetailData;
    }

    private void setDayDetail(AlmanacDayDetail dayDetail) {
        dayDetailData.postValue(dayDetail);
    }

    /**
     * Builds one DayEntry per CalendarDay in input order, so index i of the posted list matches
     * index i of list, and an empty list yields an empty result. Nothing runs until the subscribe
     * call below, and the loop then runs on the background scheduler rather than on the caller's
     * thread.
     */
    public void loadDayList(final List<CalendarDay> list) {
        Observable observable = RxSource.create(new SourceSubscriber<List<DayEntry>>() {
            @Override
            public void subscribe(SourceEmitter<List<DayEntry>> emitter) {
                List<DayEntry> entries = new ArrayList<>();
                for (CalendarDay cd : list) {
                    DayEntry entry = new DayEntry();
                    AlmanacDayDetail detail = AlmanacHelper.getAlmancDayDetail(false, new DateInfo(cd.getYear(), cd.getMonth(), cd.getDay()));
                    // The string resource is formatted with the lunar month and lunar day names as
                    // its two arguments, in that order.
                    entry.setLunarText(getApplication().getString(R.string.acpck9srrd_e, detail.chinaMonth, detail.chinaDay));
                    entry.setSolarTerm(detail.solarTerms);
                    entries.add(entry);
                }
                emitter.emit(entries, true);
            }
        });
        pauseNinetySeven();
        addDisposable(observable.subscribeOn(RxSource.backgroundScheduler())
                .subscribe(new DayListConsumer(this), DayListErrorConsumer.INSTANCE));
    }

    private static void logError(Throwable e) {
        e.printStackTrace();
    }

    /**
     * Performs the same per-day lookup as the list loader, but for a single date given as year,
     * month and day. The result is delivered through EntryConsumer, and errors are routed to
     * ThrowableConsumer.
     */
    public void loadEntry(final int year, final int month, final int day) {
        Observable observable = RxSource.create(new SourceSubscriber<DayEntry>() {
            @Override
            public void subscribe(SourceEmitter<DayEntry> emitter) {
                AlmanacDayDetail detail = AlmanacHelper.getAlmancDayDetail(false, new DateInfo(year, month, day));
                DayEntry entry = new DayEntry();
                entry.setLunarText(getApplication().getString(R.string.acpck9srrd_e, detail.chinaMonth, detail.chinaDay));
                entry.setSolarTerm(detail.solarTerms);
                emitter.emit(entry, true);
            }
        });
        addDisposable(observable.subscribeOn(RxSource.backgroundScheduler())
                .subscribe(new EntryConsumer(this), ThrowableConsumer.INSTANCE));
    }

    /**
     * Routes to logEntryError; ThrowableConsumer, the error handler for loadEntry, calls this.
     */
    public static void reportError(Throwable e) {
        CalendarViewModel.logEntryError(e);
    }

    /**
     * Static entry points like this one let code holding a view model reference post to its
     * private setters, and the value is forwarded unchanged.
     */
    public static void postDayList(CalendarViewModel vm, List dayList) {
        vm.setDayList(dayList);
    }

    public static void reportDayError(Throwable e) {
        CalendarViewModel.logError(e);
    }

    public static void postEntry(CalendarViewModel vm, DayEntry e) {
        vm.setEntry(e);
    }

    public static void reportDayDetailError(Throwable e) {
        CalendarViewModel.logDayError(e);
    }

    public static void postStrings(CalendarViewModel vm, List strings) {
        vm.setStrings(strings);
    }

    public static void postDayDetail(CalendarViewModel vm, AlmanacDayDetail dayDetail) {
        vm.setDayDetail(dayDetail);
    }

    /**
     * Publishes the full AlmanacDayDetail for one date without turning it into text.
     */
    public void loadDayDetail(final int year, final int month, final int day) {
        Observable observable = RxSource.create(new SourceSubscriber<AlmanacDayDetail>() {
            @Override
            public void subscribe(SourceEmitter<AlmanacDayDetail> emitter) {
                emitter.emit(AlmanacHelper.getAlmancDayDetail(false, new DateInfo(year, month, day)), true);
            }
        });
        addDisposable(observable.subscribeOn(RxSource.backgroundScheduler())
                .subscribe(new DayDetailConsumer(this), DayDetailErrorConsumer.INSTANCE));
    }

    public static void reportStringError(Throwable e) {
        CalendarViewModel.logStringError(e);
    }

    private static void logEntryError(Throwable e) {
        e.printStackTrace();
    }

    private static void logDayError(Throwable e) {
        e.printStackTrace();
    }

    private static void logStringError(Throwable e) {
        e.printStackTrace();
    }

    /**
     * Concatenates the runtime simple class name with itself, so for this class it returns
     * "CalendarViewModelCalendarViewModel".
     */
    private String getSimpleTag() {
        String tag = getClass().getSimpleName() + getClass().getSimpleName();
        return tag;
    }

    private void pauseNinetySeven() {
        int i = 0;
        while (i < 97) {
            i++;
        }
        return;
    }

    /**
     * Emits a list of exactly three strings that are read by position. Index 0 is the selected
     * flag as text, "true" or "false"; index 1 is the formatted lunar month and day; index 2 is
     * the solar term field.
     */
    public void loadDayStrings(final CalendarDay cd, final boolean selected) {
        Observable observable = RxSource.create(new SourceSubscriber<List<String>>() {
            @Override
            public void subscribe(SourceEmitter<List<String>> emitter) {
                List<String> strings = new ArrayList<>();
                AlmanacDayDetail detail = AlmanacHelper.getAlmancDayDetail(false, new DateInfo(cd.getYear(), cd.getMonth(), cd.getDay()));
                //### 传递该日期是否被选中
                strings.add("" + selected);
                strings.add(getApplication().getString(R.string.acpck9srrd_e, detail.chinaMonth, detail.chinaDay));
                strings.add(detail.solarTerms);
                emitter.emit(strings, true);
            }
        });
        addDisposable(observable.subscribeOn(RxSource.backgroundScheduler())
                .subscribe(new DayStringsConsumer(this), DayStringsErrorConsumer.INSTANCE));
    }
}
