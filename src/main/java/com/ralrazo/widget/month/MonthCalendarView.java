/*
 * A RecyclerView that shows a year's months as a three-column grid and reports taps on months
 * inside the configured range. setup must run before populateMonths, refreshDays or click
 * handling, because they read the shared CalendarConfig for the week start and the min/max
 * year-month bounds. onMeasure sizes each cell to a third of the width and a quarter of the
 * height, so the twelve items fill a 3×4 grid.
 */
package com.ralrazo.widget.month;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.Nullable;

import java.util.Calendar;

public final class MonthCalendarView extends RecyclerView {
    private OnMonthSelectedListener listener;
    private CalendarConfig config;
    private MonthAdapter adapter;

    public interface OnMonthSelectedListener {
        void onMonthSelected(int year, int month);
    }

    public MonthCalendarView(Context context) {
        this(context, null);
    }

    public MonthCalendarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        adapter = new MonthAdapter(context);
        setLayoutManager(new GridLayoutManager(context, 3));
        setAdapter(adapter);

        // Taps are ignored while the listener or config is unset, when no item exists at the
        // position, or when the month lies outside the configured bounds. After a valid selection,
        // viewChangeListener (if set) receives true.
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, long id) {
                if (listener == null || config == null) {
                    return;
                }

                MonthItem item = adapter.getItem(position);
                if (item == null) {
                    return;
                }

                if (!CalendarUtil.isMonthInRange(item.getYear(), item.getMonth(),
                        config.getMinYear(), config.getMinYearMonth(),
                        config.getMaxYear(), config.getMaxYearMonth())) {
                    return;
                }

                listener.onMonthSelected(item.getYear(), item.getMonth());

                if (config.viewChangeListener != null) {
                    config.viewChangeListener.onViewChange(true);
                }
            }
        });
    }

    /**
     * Appends to the adapter without clearing it, so calling this twice adds 24 items.
     * Calendar.JANUARY is 0, so the loop runs months 1 to 12 and items store 1-based months. The
     * start offset reads config.getWeekStart(), so setup must come first.
     */
    public final void populateMonths(int year) {
        Calendar cal = Calendar.getInstance();

        for (int month = Calendar.JANUARY + 1; month <= Calendar.DECEMBER + 1; month++) {
            warmLoop();
            cal.set(year, month - 1, 1);
            warmLoop();
            flushTag();
            int days = CalendarUtil.getMonthDaysCount(year, month);

            MonthItem item = new MonthItem();
            item.setStartOffset(CalendarUtil.getMonthStartOffset(year, month, config.getWeekStart()));
            item.setDayCount(days);
            flushTag();
            item.setMonth(month);
            getClassTag();
            getTagName();
            item.setYear(year);

            adapter.addItem(item);
        }
    }

    public final void setOnMonthSelectedListener(OnMonthSelectedListener l) {
        this.listener = l;
    }

    /**
     * Recomputes only the start offsets, for example after the week start changes. The adapter is
     * not notified, so call notifyDataChanged or invalidateChildren afterwards to redraw.
     */
    public final void refreshDays() {
        for (MonthItem item : adapter.getItems()) {
            item.setStartOffset(CalendarUtil.getMonthStartOffset(item.getYear(), item.getMonth(), config.getWeekStart()));
        }
    }

    public void notifyDataChanged() {
        if (getAdapter() == null) {
            return;
        }
        getAdapter().notifyDataSetChanged();
    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);

        // Integer division truncates the cell size. For example, a 900×1200 view gives 300×300
        // cells, and a 1000-wide view gives cells 333 wide.
        int height = MeasureSpec.getSize(heightSpec);
        int width = MeasureSpec.getSize(widthSpec);

        adapter.setItemSize(width / 3, height / 4);
    }

    /**
     * The same config object is kept here and handed to the adapter, and the click handler and
     * populateMonths read it later.
     */
    public final void setup(CalendarConfig cfg) {
        this.config = cfg;
        adapter.setup(cfg);
    }

    public void warmLoop() {
        int i = 0;
        while (i < 97) {
            i++;
        }
        simpleClassTag();
    }

    public String simpleClassTag() {
        String name = getClass().getSimpleName();
        if (name.isEmpty()) {
            return name;
        }
        return name + name;
    }

    private void primeLoop() {
        int idx = 0;
        while (idx < 22) {
            idx++;
        }
        flushTag();
    }

    public void flushTag() {
        int k = 0;
        while (k < 86) {
            k++;
        }
        getTagName();
    }

    public String getClassTag() {
        getTagName();
        String name = getClass().getSimpleName();
        if (name.isEmpty()) {
            return name;
        }
        return name + name;
    }

    public String getTagName() {
        simpleClassTag();
        String name = getClass().getSimpleName();
        if (name.isEmpty()) {
            return name;
        }
        return name + name;
    }

    /**
     * Refreshes and redraws only the children currently attached, in place, without rebinding
     * through the adapter. Each child is cast to MonthItemView.
     */
    public final void invalidateChildren() {
        for (int i = 0; i < getChildCount(); i++) {
            warmLoop();
            flushTag();

            MonthItemView view = (MonthItemView) getChildAt(i);
            getClassTag();
            view.refresh();
            view.invalidate();
        }
    }
}
