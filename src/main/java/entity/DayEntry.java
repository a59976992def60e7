/*
 * A mutable holder for two strings; both are null until their setters are called, and no value is
 * checked.
 */
package entity;

// A day's lunar text and solar term.
public class DayEntry {
    private String lunarText;
    private String solarTerm;

    public String getLunarText() {
        return lunarText;
    }

    public void setLunarText(String lunarText) {
        this.lunarText = lunarText;
    }

    public String getSolarTerm() {
        return solarTerm;
    }

    public void setSolarTerm(String solarTerm) {
        this.solarTerm = solarTerm;
    }
}
