package com.evvera.cs.utils.text;

import com.evvera.cs.utils.common.DisplayFormatter;

/**
 * Display helpers under the text package name: {@link #mask(String)} hands on to
 * {@link com.evvera.cs.utils.format.AmountFormatter2#maskMobile(String)} and
 * {@link #format(String)} to {@link DisplayFormatter#format(String)}.
 */
public final class AmountFormatter2 {

    private AmountFormatter2() {
    }

    public static String mask(String mobile) {
        return com.evvera.cs.utils.format.AmountFormatter2.maskMobile(mobile);
    }

    public static String format(String text) {
        return DisplayFormatter.format(text);
    }
}
