package com.evvera.cs.utils.format;

/**
 * Formats a mobile number for a text that is shared with others: masked as "138****5678".
 */
public final class FormatUtils {

    private FormatUtils() {
    }

    public static String format(String mobile) {
        return AmountFormatter2.maskMobile(mobile);
    }
}
