/*
 * Adds nothing to LunarDate; AlmanacHelper uses this subtype as the return value of a filled-in
 * day.
 */
package lunar.almanac.model.day.detail;

import lunar.core.data.model.entity.LunarDate;

public class AlmanacDayDetail extends LunarDate {
}
