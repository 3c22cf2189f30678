package com.evvera.cs.utils.text;

import android.text.TextUtils;

/**
 * Compares texts by their characters (null equals only null).
 */
public final class TextComparator {

    private TextComparator() {
    }

    public static boolean areEqual(CharSequence a, CharSequence b) {
        return TextUtils.equals(a, b);
    }
}
