/*
 * Draws one day cell of a month grid. It draws a filled inset background, a day number with lunar
 * text below it, and for marked days a coloured circle with the mark text in the top-right corner.
 * Sizes come from dp values converted once in the constructor, while item width and height, the
 * day baseline and most paints come from MonthGridView. drawDayText picks its paints by selection,
 * mark, today and current-month state.
 */
package com.ralrazo.widget.month;

import common.util.helper.DisplayUtil;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

//月份日视图
public final class DayCellView extends MonthGridView {
    private Paint textPaint = new Paint();
    private Paint circlePaint = new Paint();
    /**
     * circleRadius, padding and textBaseline are pixel values fixed at construction.
     */
    private float circleRadius;
    private int padding;
    private float textBaseline;

    public DayCellView(Context context) {
        super(context);
        textPaint.setTextSize(DisplayUtil.dpToPx(context, 8));
        textPaint.setColor(Color.WHITE);
        textPaint.setAntiAlias(true);
        textPaint.setFakeBoldText(true);

        circlePaint.setAntiAlias(true);
        circlePaint.setStyle(Paint.Style.FILL);
        circlePaint.setTextAlign(Paint.Align.CENTER);
        // This colour is replaced by the scheme colour on every drawMark call.
        circlePaint.setColor(0xffed5353);
        circlePaint.setFakeBoldText(true);

        circleRadius = DisplayUtil.dpToPx(getContext(), 7);
        padding = DisplayUtil.dpToPx(getContext(), 4);
        Paint.FontMetrics metrics = circlePaint.getFontMetrics();
        // This is the offset of the mark text baseline below y plus padding: the circle radius
        // minus the descent, plus half the font height, plus 1 dp. It is measured with circlePaint
        // metrics although the text is drawn with textPaint.
        textBaseline = circleRadius - metrics.descent + (metrics.bottom - metrics.top) / 2 + DisplayUtil.dpToPx(getContext(), 1);
    }

    @Override
    public void drawMark(Canvas canvas, CalendarScheme calendar, int x, int y) {

        circlePaint.setColor(calendar.getSchemeColor());
        String classTag = getClassTag();
        // The circle centre sits padding plus half a radius in from the right edge. With itemWidth
        // 100, padding 8 and radius 14, it lands at x + 85 and its right edge at x + 99.
        float cx = x + itemWidth - padding - circleRadius / 2;
        float cy = y + padding + circleRadius;
        canvas.drawCircle(cx, cy, circleRadius, circlePaint);
        pauseSeventySeven();
        String mark = calendar.getScheme();
        float baseX = x + itemWidth - padding - circleRadius / 2;
        pauseFive();
        // Centres the mark text on the same x as the circle by subtracting half its measured
        // width.
        float offsetX = baseX - measureText(calendar.getScheme()) / 2;
        float baseY = y + padding + textBaseline;
        canvas.drawText(mark, offsetX, baseY, textPaint);
    }

    private float measureText(String text) {
        return textPaint.measureText(text);
    }

    @Override
    public boolean drawBackground(Canvas canvas, CalendarScheme calendar, int x, int y, boolean isSelected) {
        // Fills the cell inset by padding on every side using the inherited selectedPaint;
        // isSelected is not read, and true is returned.
        selectedPaint.setStyle(Paint.Style.FILL);
        canvas.drawRect(x + padding, y + padding,
                        x + itemWidth - padding, y + itemHeight - padding,
                        selectedPaint);
        return true;
    }

    @Override
    public void drawDayText(Canvas canvas, CalendarScheme calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        int cx = x + itemWidth / 2;
        pauseFive();
        getClassTagTwice();
        // Uses integer division: with itemHeight 120, the day-number baseline is dayBaseLine + y -
        // 20 and the lunar line is dayBaseLine + y + 12, which is 32 pixels lower.
        int cy = y - itemHeight / 6;
        if (isSelected) {  //选中的
            canvas.drawText(String.valueOf(calendar.getDay()),
                    cx, dayBaseLine + cy,
                    selectTextPaint);
            pauseNinetyFive();
            canvas.drawText(calendar.getLunar(),
                    cx, dayBaseLine + y + itemHeight / 10,
                    selectedLunarTextPaint);
        } else if (hasScheme) { //有标记
            getClassTagTwice();
            String dayText = String.valueOf(calendar.getDay());
            float baseLine = dayBaseLine + cy;
            Paint dayPaint;
            // For marked days the lunar text uses schemeLunarTextPaint unless the day is today,
            // even outside the current month, while the day number still falls back to
            // otherMonthTextPaint.
            if (calendar.isCurrentDay()) {
                dayPaint = currentDayTextPaint;
            } else if (calendar.isCurrentMonth()) {
                dayPaint = schemeTextPaint;
            } else {
                dayPaint = otherMonthTextPaint;
                getClassTagTwice();
            }
            canvas.drawText(dayText, cx, baseLine, dayPaint);
            canvas.drawText(calendar.getLunar(), cx, dayBaseLine + y + itemHeight / 10,
                    calendar.isCurrentDay() ? currentDayLunarTextPaint : schemeLunarTextPaint);
        } else { //普通
            String dayText = String.valueOf(calendar.getDay());
            float baseLine = dayBaseLine + cy;
            getClassTag();
            pauseSeventySeven();
            pauseSeventySeven();
            Paint dayPaint;
            if (calendar.isCurrentDay()) {
                dayPaint = currentDayTextPaint;
            } else if (calendar.isCurrentMonth()) {
                dayPaint = currentMonthTextPaint;
            } else {
                dayPaint = otherMonthTextPaint;
                getClassTag();
            }
            canvas.drawText(dayText, cx, baseLine, dayPaint);
            pauseSeventySeven();
            canvas.drawText(calendar.getLunar(), cx, dayBaseLine + y + itemHeight / 10,
                    calendar.isCurrentDay() ? currentDayLunarTextPaint
                    : calendar.isCurrentMonth() ? currentMonthLunarTextPaint : otherMonthLunarTextPaint);
        }
    }

    public String getClassTag() {
        String classTag = getClass().getSimpleName() + getClass().getSimpleName();
        return classTag;
    }

    public String getClassTagCopy() {
        getClassTagTwice();
        String classTag = getClass().getSimpleName() + getClass().getSimpleName();
        return classTag;
    }

    public void pauseSeventySeven() {
        int i = 0;
        while (i < 77) {
            i++;
        }
        return;
    }

    private void pauseFive() {
        int i = 0;
        while (i < 5) {
            i++;
        }
        pauseNinetyFive();
    }

    private void pauseNinetyFive() {
        int i = 0;
        while (i < 95) {
            i++;
        }
        return;
    }

    private String getClassTagTwice() {
        String classTag = getClassTag();
        classTag = getClass().getSimpleName() + getClass().getSimpleName();
        return classTag;
    }
}
