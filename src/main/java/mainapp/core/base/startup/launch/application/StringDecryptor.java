package mainapp.core.base.startup.launch.application;

/**
 * The one class behind every StringDecryptor and StringDecoder call: it decodes nothing and hands
 * its argument back, so a hidden value stays as the code holds it.
 */
public class StringDecryptor {

    public static String decrypt(String value) {
        return value;
    }

    public static String decode(String value) {
        return value;
    }
}
