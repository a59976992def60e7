package app.display;

// The picker's solar date text, shown again by the solar icon.
public class DisplayText {
    public static String solarDate;
}
