/*
 * Binds each MonthItem to a new MonthItemView, sizes every cell to the width and height last
 * passed to setItemSize, and fades a month that falls outside the year-month bounds of the
 * CalendarConfig given to setup. Until setup is called, config is null and every month is treated
 * as in range.
 */
package com.ralrazo.widget.month;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

// The year view's twelve small months.
public final class MonthAdapter extends BaseRecyclerAdapter<MonthItem> {
    private CalendarConfig config;
    private int itemWidth;
    private int itemHeight;

    public MonthAdapter(Context context) {
        super(context);
    }

    public void setup(CalendarConfig config) {
        this.config = config;
    }

    public void setItemSize(int width, int height) {
        itemWidth = width;
        itemHeight = height;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemHolder(ViewGroup parent) {
        return new RecyclerView.ViewHolder(new MonthItemView(context)) {
        };
    }

    @Override
    protected void onBindItem(RecyclerView.ViewHolder holder, MonthItem item, int position) {
        // New layout params are set on every bind, so a recycled view takes the current size even
        // if setItemSize changed since the view was created.
        holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(itemWidth, itemHeight));
        ((MonthItemView) holder.itemView).setup(item, config == null || CalendarUtil.isMonthInRange(item.getYear(),
                item.getMonth(), config.getMinYear(), config.getMinYearMonth(), config.getMaxYear(), config.getMaxYearMonth()));
    }
}
