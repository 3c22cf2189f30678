package com.evvera.cs.utils.common;

import com.evvera.cs.utils.format.AmountFormatter2;

/**
 * Masks a mobile number for display ("138****5678"): hands on to
 * {@link AmountFormatter2#maskMobile(String)}.
 */
public final class PhoneFormatter {

    private PhoneFormatter() {
    }

    public static String mask(String mobile) {
        return AmountFormatter2.maskMobile(mobile);
    }
}
