package com.evvera.cs.utils.regex;

import java.util.regex.Pattern;

/**
 * Regular-expression checks on user input. The whole input must match; null never matches.
 * {@code utils.common.RegexUtils} and {@code utils.text.RegexUtils} hand on to this class.
 */
public final class RegexUtils {

    private RegexUtils() {
    }

    public static boolean matches(String regex, CharSequence input) {
        return input != null && Pattern.matches(regex, input);
    }

    public static boolean isMatch(String regex, CharSequence input) {
        return matches(regex, input);
    }
}
