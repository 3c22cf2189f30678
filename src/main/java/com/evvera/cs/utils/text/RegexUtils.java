package com.evvera.cs.utils.text;

/**
 * The regular-expression checks under the text package name: hand on to
 * {@link com.evvera.cs.utils.regex.RegexUtils}.
 */
public final class RegexUtils {

    private RegexUtils() {
    }

    public static boolean matches(String regex, CharSequence input) {
        return com.evvera.cs.utils.regex.RegexUtils.matches(regex, input);
    }

    public static boolean isMatch(String regex, CharSequence input) {
        return com.evvera.cs.utils.regex.RegexUtils.isMatch(regex, input);
    }
}
