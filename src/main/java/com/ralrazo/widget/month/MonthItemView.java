package com.ralrazo.widget.month;

import common.util.helper.DisplayUtil;

import android.calar.projects.ctsalar.R;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

// A small month of the year view: its name and its days from the week start; a month out of range is faded.
public final class MonthItemView extends View {
    private final Paint monthPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private MonthItem item;
    private int rows;

    public MonthItemView(Context context) {
        super(context);
        monthPaint.setTextSize(DisplayUtil.dpToPx(context, 14));
        monthPaint.setColor(0xffed5353);
        dayPaint.setTextSize(DisplayUtil.dpToPx(context, 7));
        dayPaint.setColor(0xff333333);
        dayPaint.setTextAlign(Paint.Align.CENTER);
    }

    void setup(MonthItem item, boolean inRange) {
        this.item = item;
        monthPaint.setAlpha(inRange ? 255 : 80);
        dayPaint.setAlpha(inRange ? 255 : 80);
        refresh();
    }

    // Takes the item's rows of days again (its start offset follows the week start).
    public void refresh() {
        rows = item == null ? 0 : (item.getStartOffset() + item.getDayCount() + 6) / 7;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (item == null) {
            return;
        }
        float top = monthPaint.getTextSize() * 1.5f;
        canvas.drawText(getContext().getString(R.string.month_item_title, item.getMonth()), 0, monthPaint.getTextSize(), monthPaint);
        float cellWidth = getWidth() / 7f;
        float cellHeight = (getHeight() - top) / Math.max(rows, 1);
        for (int day = 1; day <= item.getDayCount(); day++) {
            int pos = item.getStartOffset() + day - 1;
            canvas.drawText(String.valueOf(day), cellWidth * (pos % 7 + 0.5f), top + cellHeight * (pos / 7 + 0.75f), dayPaint);
        }
    }
}
