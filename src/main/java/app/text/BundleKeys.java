/*
 * Three constant string keys; code that writes an entry and code that reads it must use the same
 * constant.
 */
package app.text;

public class BundleKeys {
    public static final String KEY_BUNDLE = "bundle";
    public static final String KEY_SOLAR_TERM = "solar_term";
    public static final String KEY_YEAR = "year";
}
