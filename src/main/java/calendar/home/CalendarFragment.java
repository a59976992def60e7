/*
 * Shows the calendar home screen: a month calendar plus a panel with the selected day's lunar
 * details, festival, solar term, and suitable and avoided activities. The view binding is inflated
 * in createView, and the rest is wired up lazily in onLazyLoadData. Two LiveData streams from
 * CalendarViewModel fill the panel and the calendar's scheme markers. An EventBus subscription
 * reloads that data when events change. Taps on the panel log an analytics event and then open a
 * date picker, a date detail screen or a solar term detail screen, using the date currently
 * selected in CalendarPagerAdapter.
 */
package calendar.home;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.calar.projects.ctsalar.R;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.schedule.event.data.model.EventInfo;
import com.router.core.api.navigation.launcher.RouteBuilder;
import com.gyf.immersionbar.ImmersionBar;
import com.base.ui.common.fragment.BaseFragment;
import com.ralrazo.widget.month.CalendarScheme;

import bus.event.rx.core.RequestManager;
import bus.event.rx.core.RequestPayload;

import route.common.config.data.model.constant.RouteTarget;
import route.common.config.data.model.constant.ShareType;

import mainapp.core.base.startup.launch.application.StringDecryptor;

import app.text.BundleKeys;

import java.util.List;
import java.util.Map;

import databinding.CalendarBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import lunar.core.data.model.entity.LunarDate;

import common.util.helper.LoginChecker;

import calendar.home.CalendarPagerAdapter;

import analytics.EventTracker;

public class CalendarFragment extends BaseFragment {

    private CalendarBinding binding;
    /**
     * Lunar year of the last lunar date received, passed to the solar term detail screen.
     */
    private int selectedYear;
    /**
     * Source of the selected year, month and day sent by every navigation in this class; it is
     * created in onLazyLoadData, so taps only work after that runs.
     */
    private CalendarPagerAdapter adapter;
    /**
     * Stays null until onLazyLoadData runs observeViewModel; onEventsChanged checks for this.
     */
    private CalendarViewModel viewModel;
    private boolean needRefresh = true;

    /**
     * Must run after createView, since both observers write into binding. They use the view
     * lifecycle owner, so updates stop when the view is destroyed.
     */
    private void observeViewModel() {
        viewModel = ViewModelProviders.of(this).get(CalendarViewModel.class);
        viewModel.getLunarDate().observe(
                getViewLifecycleOwner(),
                new Observer<LunarDate>() {
                    @Override
                    public void onChanged(@Nullable LunarDate lunarDate) {
                        // Kept in a field because onSolarTermClick needs the year later, outside
                        // this callback.
                        selectedYear = lunarDate.year;
                        binding.lunarInfo.lunarDateText.setText(getString(R.string.acpck9srrd_e, lunarDate.chinaMonth, lunarDate.chinaDay));
                        // The solar term chip is shown only for days that have a term, so it can
                        // only be tapped on those days.
                        if (!TextUtils.isEmpty(lunarDate.solarTerms)) {
                            binding.lunarInfo.solarTermText.setText(lunarDate.solarTerms);
                            binding.lunarInfo.solarTermText.setVisibility(View.VISIBLE);
                        } else {
                            binding.lunarInfo.solarTermText.setVisibility(View.GONE);
                        }
                        binding.lunarInfo.suitableText.setText(lunarDate.suitable);
                        binding.lunarInfo.avoidText.setText(lunarDate.avoid);

                        Log.i(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + lunarDate.festivalInfo.toString());
                        // Festival precedence is strGlFtv, then strJqFtv, then strNlFtv, and the
                        // first non-empty one is shown. Only the first and third branches also
                        // write the solar term into festivalTermText.
                        if (!TextUtils.isEmpty(lunarDate.festivalInfo.strGlFtv)) {
                            binding.lunarInfo.festivalLayout.setVisibility(View.VISIBLE);
                            binding.lunarInfo.festivalText.setText(lunarDate.festivalInfo.strGlFtv);
                            binding.lunarInfo.festivalTermText.setText(lunarDate.solarTerms);
                        } else if (!TextUtils.isEmpty(lunarDate.festivalInfo.strJqFtv)) {
                            binding.lunarInfo.festivalLayout.setVisibility(View.VISIBLE);
                            binding.lunarInfo.festivalText.setText(lunarDate.festivalInfo.strJqFtv);
                        } else if (!TextUtils.isEmpty(lunarDate.festivalInfo.strNlFtv)) {
                            binding.lunarInfo.festivalLayout.setVisibility(View.VISIBLE);
                            binding.lunarInfo.festivalText.setText(lunarDate.festivalInfo.strNlFtv);
                            binding.lunarInfo.festivalTermText.setText(lunarDate.solarTerms);
                        } else {
                            binding.lunarInfo.festivalLayout.setVisibility(View.GONE);
                        }
                        // The format arguments are year, month and day, then zodiac, week of year,
                        // day of week and constellation, in the order
                        // R.string.home_lunar_date_desc expects.
                        binding.lunarInfo.lunarDescText.setText(getString(R.string.home_lunar_date_desc, lunarDate.almancYear, lunarDate.almancMonth
                                , lunarDate.almancDay, lunarDate.chinaZodiac, lunarDate.weekInYear, lunarDate.dayOfWeek, lunarDate.constellation));
                    }
                }
        );
        viewModel.getSchemeDates().observe(
                getViewLifecycleOwner(),
                new Observer<Map<String, CalendarScheme>>() {
                    @Override
                    public void onChanged(Map<String, CalendarScheme> map) {
                        // Map of date keys to scheme markers that the month view draws on matching
                        // days.
                        binding.calendarView.setSchemeDate(map);
                    }
                }
        );
        // Called after both observers are registered, so the first result reaches them.
        viewModel.loadCalendarData(requireContext());
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Paired with unregister in onDetach, so onEventsChanged only gets events while the
        // fragment is attached.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        EventBus.getDefault().unregister(this);
    }

    public View createView() {
        // Every other method in this class reads views through this binding.
        binding = CalendarBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    /**
     * observeViewModel has to come before the adapter is built, because the adapter takes
     * viewModel as an argument.
     */
    @Override
    public void onLazyLoadData() {
        super.onLazyLoadData();
        observeViewModel();
        adapter = new CalendarPagerAdapter(requireContext(), binding.calendarView, binding.calendarLayout, viewModel);
        // Two views use method references. lunarDescText, suitableText and avoidText use listener
        // classes that are built with this fragment.
        binding.lunarInfo.lunarDateText.setOnClickListener(this::onLunarDateClick);
        binding.lunarInfo.lunarDescText.setOnClickListener(new LunarDescClickListener(this));
        binding.lunarInfo.suitableText.setOnClickListener(new SuitableClickListener(this));
        binding.lunarInfo.solarTermText.setOnClickListener(this::onSolarTermClick);
        binding.lunarInfo.avoidText.setOnClickListener(new AvoidClickListener(this));
    }

    /**
     * Runs on the main thread for any posted List<EventInfo>. The list itself is ignored and all
     * calendar data is reloaded. It does nothing when the fragment is detached or before lazy
     * loading has created viewModel.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventsChanged(List<EventInfo> events) {
        if (null != getContext()) {
            if (null != viewModel) {
                viewModel.loadCalendarData(getContext());
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean value) {
        super.setUserVisibleHint(value);
        // Logs on every visibility change, whether shown or hidden. requireContext throws if this
        // is called while the fragment is not attached.
        EventTracker.track(
                requireContext(),
                100200
        );
    }

    private void onLunarDateClick(View view) {
        openDatePicker();
    }

    /**
     * Posts a request with code 10001 that carries the adapter's selected date; whatever handles
     * that code opens the picker.
     */
    private void openDatePicker() {
        EventTracker.track(
                requireContext(),
               100204
        );
        RequestManager.getInstance().post(
                new RequestPayload(10001, new CalendarParams(
                        adapter.getSelectedYear(),
                        adapter.getSelectedMonth(),
                        adapter.getSelectedDay()
                ))
        );
    }

    private void onLunarDescClick(View v) {
        openDatePicker();
    }

    /**
     * Suitable and avoid taps share the same tracking code and both open the detail screen with
     * ShareType.DEFAULT.
     */
    private void onSuitableClick(View view) {
        EventTracker.track(
                requireContext(),
               100206
        );
        openDateDetail(ShareType.DEFAULT);
    }

    private void onAvoidClick(View view) {
        EventTracker.track(
                requireContext(),
               100206
        );
        openDateDetail(ShareType.DEFAULT);
    }

    /**
     * Returns silently when the user is not logged in. Otherwise it passes the selected date and
     * the share type as route extras.
     */
    private void openDateDetail(ShareType shareType) {
        if (!LoginChecker.isLoggedIn()) {
            return;
        }
        RouteBuilder.with(requireActivity())
                .target(RouteTarget.DATE_DETAIL)
                .withObject(
                        StringDecryptor.decrypt(""),
                        new CalendarParams(
                                adapter.getSelectedYear(),
                                adapter.getSelectedMonth(),
                                adapter.getSelectedDay()
                        )
                )
                .withSerializable(
                        StringDecryptor.decrypt(""),
                        shareType
                )
                .build()
                .navigate();
    }

    private void onSolarTermClick(View view) {
        // Sends the solar term text as displayed, together with the year stored by the lunar date
        // observer.
        Bundle bundle = new Bundle();
        bundle.putString(BundleKeys.KEY_SOLAR_TERM, binding.lunarInfo.solarTermText.getText().toString());
        bundle.putInt(BundleKeys.KEY_YEAR, selectedYear);
        RouteBuilder.with(requireActivity())
                .target(RouteTarget.SOLAR_TERM_DETAIL)
                .withBundle(BundleKeys.KEY_BUNDLE, bundle)
                .build()
                .navigate();
    }

    /**
     * Resets the status bar to the primary color and sets needRefresh.
     */
    public void applyPrimaryColor() {
        needRefresh = true;
        ImmersionBar.with(this).statusBarColor(R.color.colorPrimary).init();
    }

    // Static entry points used by the click listener classes.
    public static void forwardSolarTermClick(CalendarFragment fragment, View view) {
        fragment.onSolarTermClick(view);
    }

    public static void forwardLunarDescClick(CalendarFragment fragment, View view) {
        fragment.onLunarDescClick(view);
    }

    public static void forwardLunarDateClick(CalendarFragment fragment, View view) {
        fragment.onLunarDateClick(view);
    }

    public static void forwardSuitableClick(CalendarFragment fragment, View view) {
        fragment.onSuitableClick(view);
    }

    public static void forwardAvoidClick(CalendarFragment fragment, View view) {
        fragment.onAvoidClick(view);
    }
}
