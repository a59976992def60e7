package converter;

import com.ralrazo.CommData.DateInfo;

import java.util.ArrayList;
import java.util.List;

import lunar.almanac.model.day.detail.AlmanacDayDetail;
import lunarcalc.core.data.util.AlmanacHelper;

public class LunarConverter {

    // The lunar year (干支), month and day of a solar date, e.g. 甲辰, 正月, 初一.
    public static List<String> solarToLunar(int year, int month, int day) {
        AlmanacDayDetail detail = AlmanacHelper.getAlmancDayDetail(false, new DateInfo(year, month, day));
        List<String> parts = new ArrayList<>();
        parts.add(detail.almancYear);
        parts.add(detail.chinaMonth + "月");
        parts.add(detail.chinaDay);
        return parts;
    }

    // The lunar text of a solar date, e.g. 2024年正月初一.
    public static String convertDateText(String year, String month, String day) {
        List<String> parts = solarToLunar(Integer.parseInt(year), Integer.parseInt(month), Integer.parseInt(day));
        return year + "年" + parts.get(1) + parts.get(2);
    }
}
