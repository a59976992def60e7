/*
 * Lays out one month's CalendarScheme days in a seven-column grid, starting startOffset cells into
 * the first row, and passes each cell to the subclass's three draw hooks. setDays replaces the
 * list, offset and selection and forces a new measure, because the row count depends on them.
 * onMeasure then fixes the cell width and text baseline that both drawing and touch mapping use. A
 * tap selects the day under the finger, redraws the grid and reports that day to selectListener if
 * one is set.
 */
package com.ralrazo.widget.month;

import common.util.helper.DisplayUtil;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

// One month's days in cells of itemWidth x itemHeight from the week start; the subclass draws each cell.
public abstract class MonthGridView extends View {
    protected int itemWidth;
    protected int itemHeight;
    /**
     * Computed in onMeasure from currentMonthTextPaint's metrics so that subclasses can place day
     * text vertically within a cell.
     */
    protected float dayBaseLine;
    protected Paint currentMonthTextPaint = new Paint();
    protected Paint otherMonthTextPaint = new Paint();
    protected Paint currentDayTextPaint = new Paint();
    protected Paint schemeTextPaint = new Paint();
    protected Paint selectTextPaint = new Paint();
    protected Paint currentMonthLunarTextPaint = new Paint();
    protected Paint otherMonthLunarTextPaint = new Paint();
    protected Paint currentDayLunarTextPaint = new Paint();
    protected Paint schemeLunarTextPaint = new Paint();
    protected Paint selectedLunarTextPaint = new Paint();
    protected Paint selectedPaint = new Paint();
    List<CalendarScheme> days = new ArrayList<>();
    int startOffset;
    /**
     * Index into days, not a grid position; a value outside the list marks no day as selected.
     */
    int selectedIndex;
    CalendarView.OnCalendarSelectListener selectListener;

    public MonthGridView(Context context) {
        super(context);
        itemHeight = DisplayUtil.dpToPx(context, 52);
        initPaint(currentMonthTextPaint, 16, 0xff333333);
        initPaint(otherMonthTextPaint, 16, 0xffcccccc);
        initPaint(currentDayTextPaint, 16, 0xffed5353);
        initPaint(schemeTextPaint, 16, 0xff333333);
        initPaint(selectTextPaint, 16, 0xffffffff);
        initPaint(currentMonthLunarTextPaint, 10, 0xff999999);
        initPaint(otherMonthLunarTextPaint, 10, 0xffdddddd);
        initPaint(currentDayLunarTextPaint, 10, 0xffed5353);
        initPaint(schemeLunarTextPaint, 10, 0xff999999);
        initPaint(selectedLunarTextPaint, 10, 0xffffffff);
        selectedPaint.setAntiAlias(true);
        selectedPaint.setColor(0xff4a90e2);
    }

    private void initPaint(Paint paint, int sizeDp, int color) {
        paint.setAntiAlias(true);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(DisplayUtil.dpToPx(getContext(), sizeDp));
        paint.setColor(color);
    }

    // Returns whether the day's mark is drawn over the selected background too.
    public abstract boolean drawBackground(Canvas canvas, CalendarScheme calendar, int x, int y, boolean isSelected);

    public abstract void drawMark(Canvas canvas, CalendarScheme calendar, int x, int y);

    public abstract void drawDayText(Canvas canvas, CalendarScheme calendar, int x, int y, boolean hasScheme, boolean isSelected);

    final void setDays(List<CalendarScheme> days, int startOffset, int selectedIndex) {
        this.days = days;
        this.startOffset = startOffset;
        this.selectedIndex = selectedIndex;
        // Both calls are needed: requestLayout because the height follows from the new offset and
        // day count, and invalidate because the cells must be drawn again.
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Integer division leaves any remainder unused at the right edge, e.g. width 1080 gives
        // cells of 154 px with 2 px to spare.
        itemWidth = width / 7;
        Paint.FontMetrics metrics = currentMonthTextPaint.getFontMetrics();
        dayBaseLine = itemHeight / 2f - metrics.descent + (metrics.bottom - metrics.top) / 2;
        // Rounds the filled cells up to whole rows: an offset of 3 with 31 days gives (3 + 31 + 6)
        // / 7 = 5 rows, so the height is 5 × itemHeight.
        setMeasuredDimension(width, itemHeight * ((startOffset + days.size() + 6) / 7));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < days.size(); i++) {
            CalendarScheme calendar = days.get(i);
            // The grid position is offset + index; with offset 3, day index 4 lands on cell 7,
            // which is column 0 of row 1.
            int x = (startOffset + i) % 7 * itemWidth;
            int y = (startOffset + i) / 7 * itemHeight;
            boolean isSelected = i == selectedIndex;
            // Because of the short-circuit, drawBackground runs only for the selected day; every
            // other day with a scheme always gets its mark.
            boolean markToo = !isSelected || drawBackground(canvas, calendar, x, y, true);
            if (markToo && calendar.hasScheme()) {
                drawMark(canvas, calendar, x, y);
            }
            drawDayText(canvas, calendar, x, y, calendar.hasScheme(), isSelected);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The itemWidth check skips taps that arrive before the first measure, when the division
        // would be by zero.
        if (event.getAction() == MotionEvent.ACTION_UP && itemWidth > 0) {
            // The column is capped at 6, so a tap in the leftover strip at the right edge counts
            // as the last column.
            int column = Math.min((int) (event.getX() / itemWidth), 6);
            // For example, a tap in row 1, column 2 with offset 3 gives 7 + 2 − 3 = 6, the seventh
            // day.
            int index = (int) (event.getY() / itemHeight) * 7 + column - startOffset;
            // Taps on the blank lead-in cells or past the last day give an index outside the list
            // and are ignored.
            if (index >= 0 && index < days.size()) {
                selectedIndex = index;
                invalidate();
                if (selectListener != null) {
                    selectListener.onCalendarSelect(days.get(index), true);
                }
            }
        }
        // Every event is consumed, including ACTION_DOWN; without that, the view would not receive
        // the ACTION_UP that selects the day.
        return true;
    }
}
