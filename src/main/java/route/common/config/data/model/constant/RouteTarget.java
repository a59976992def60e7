/*
 * Route path strings for the date detail screen and the solar term detail screen.
 */
package route.common.config.data.model.constant;

public class RouteTarget {
    public static final String DATE_DETAIL = "/calendar/date/detail";
    public static final String SOLAR_TERM_DETAIL = "/calendar/solarterm/detail";
}
