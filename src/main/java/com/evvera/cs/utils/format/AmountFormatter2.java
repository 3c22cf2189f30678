package com.evvera.cs.utils.format;

import android.text.TextUtils;

/**
 * Masks personal data for display: a name keeps its last character, a mobile number its first
 * three and last four digits, an ID card number its first four and last four characters; the rest
 * becomes '*'. Null gives "".
 */
public final class AmountFormatter2 {

    private AmountFormatter2() {
    }

    public static String maskName(String name) {
        if (TextUtils.isEmpty(name)) {
            return "";
        }
        return mask(name, 0, 1);
    }

    public static String maskMobile(String mobile) {
        if (TextUtils.isEmpty(mobile)) {
            return "";
        }
        return mask(mobile, 3, 4);
    }

    public static String maskIdCard(String idCard) {
        if (TextUtils.isEmpty(idCard)) {
            return "";
        }
        return mask(idCard, 4, 4);
    }

    /** Replaces all but the first {@code head} and last {@code tail} characters with '*'. */
    static String mask(String text, int head, int tail) {
        if (text.length() <= head + tail) {
            // too short to keep both ends: keep only the last character
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < text.length() - 1; i++) {
                sb.append('*');
            }
            return sb.append(text.charAt(text.length() - 1)).toString();
        }
        StringBuilder sb = new StringBuilder(text.substring(0, head));
        for (int i = head; i < text.length() - tail; i++) {
            sb.append('*');
        }
        return sb.append(text.substring(text.length() - tail)).toString();
    }
}
