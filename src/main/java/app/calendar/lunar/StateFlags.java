package app.calendar.lunar;

// Whether the picker's date text shows the lunar date.
public class StateFlags {
    public static boolean lunarMode;
}
