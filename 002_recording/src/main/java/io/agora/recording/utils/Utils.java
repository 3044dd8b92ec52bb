package io.agora.recording.utils;

/**
 * String checks shared by the argument checks of the SDK classes.
 */
public class Utils {
    /**
     * @return true when the string is null or has no characters
     */
    public static boolean isNullOrEmpty(String value) {
        return value == null || value.isEmpty();
    }
}
