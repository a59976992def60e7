package data;

import com.ralrazo.widget.month.CalendarScheme;

import java.util.Map;

import lunar.core.data.model.entity.LunarDate;

// The selected day's almanac and the scheme marks of its month.
public class DateResult {
    public final LunarDate lunarDate;
    public final Map<String, CalendarScheme> schemes;

    public DateResult(LunarDate lunarDate, Map<String, CalendarScheme> schemes) {
        this.lunarDate = lunarDate;
        this.schemes = schemes;
    }
}
