/*
 * Public fields that AlmanacHelper fills for one solar date: lunar month and day names, solar
 * term, suitable and avoided activities, ganzhi names, zodiac, week number, weekday and star sign.
 */
package lunar.core.data.model.entity;

// What the almanac knows of one solar date.
public class LunarDate {
    public int year;
    public String chinaMonth;
    public String chinaDay;
    public String solarTerms;
    public String suitable;
    public String avoid;
    /**
     * Created with the object, so its three fields can be assigned directly without a null check.
     */
    public FestivalInfo festivalInfo = new FestivalInfo();
    public String almancYear;
    public String almancMonth;
    public String almancDay;
    public String chinaZodiac;
    public int weekInYear;
    public String dayOfWeek;
    public String constellation;

    public static class FestivalInfo {
        // Solar (公历), solar-term (节气) and lunar (农历) festivals.
        public String strGlFtv;
        public String strJqFtv;
        public String strNlFtv;

        @Override
        public String toString() {
            return "FestivalInfo{" + strGlFtv + ", " + strJqFtv + ", " + strNlFtv + "}";
        }
    }
}
