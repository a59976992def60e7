/*
 * Wraps the lunar library's Solar and Lunar classes. getAlmancDayDetail converts one solar date
 * and copies its lunar names, solar term, suitable and avoided activities, festivals, ganzhi year,
 * month and day, zodiac, week data and star sign into a new AlmanacDayDetail on each call. init
 * makes one lookup for the current date and discards the result.
 */
package lunarcalc.core.data.util;

import android.content.Context;
import android.text.TextUtils;

import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;
import com.ralrazo.CommData.DateInfo;

import java.util.Calendar;

import lunar.almanac.model.day.detail.AlmanacDayDetail;

public class AlmanacHelper {
    // Loads the almanac's tables once, off the main thread.
    public static void init(Context appContext) {
        Solar.fromDate(new java.util.Date()).getLunar().getDayYi();
    }

    // The almanac's detail of a solar date.
    public static AlmanacDayDetail getAlmancDayDetail(boolean refresh, DateInfo date) {
        Solar solar = Solar.fromYmd(date.year, date.month, date.day);
        Lunar lunar = solar.getLunar();
        AlmanacDayDetail detail = new AlmanacDayDetail();
        detail.year = date.year;
        detail.chinaMonth = lunar.getMonthInChinese();
        detail.chinaDay = lunar.getDayInChinese();
        detail.solarTerms = lunar.getJieQi();
        // Each list is joined with single spaces, and an empty list becomes an empty string rather
        // than null.
        detail.suitable = TextUtils.join(" ", lunar.getDayYi());
        detail.avoid = TextUtils.join(" ", lunar.getDayJi());
        detail.festivalInfo.strGlFtv = TextUtils.join(" ", solar.getFestivals());
        // The solar-term festival is the same value as solarTerms.
        detail.festivalInfo.strJqFtv = lunar.getJieQi();
        detail.festivalInfo.strNlFtv = TextUtils.join(" ", lunar.getFestivals());
        detail.almancYear = lunar.getYearInGanZhi();
        detail.almancMonth = lunar.getMonthInGanZhi();
        detail.almancDay = lunar.getDayInGanZhi();
        detail.chinaZodiac = lunar.getYearShengXiao();
        Calendar calendar = Calendar.getInstance();
        // Calendar months are 0-based, so February (2) is passed as 1.
        calendar.set(date.year, date.month - 1, date.day);
        // WEEK_OF_YEAR depends on the default locale's first day of week and minimal days in the
        // first week, so the same date can give different numbers under different locales.
        detail.weekInYear = calendar.get(Calendar.WEEK_OF_YEAR);
        detail.dayOfWeek = solar.getWeekInChinese();
        detail.constellation = solar.getXingZuo();
        return detail;
    }
}
