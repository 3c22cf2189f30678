package com.evvera.cs.utils.common;

/**
 * The money formatter under its common package name: hands on to
 * {@link com.evvera.cs.utils.format.MoneyFormat}.
 */
public final class MoneyFormat {

    private MoneyFormat() {
    }

    public static String format(String value, int divisor, int scale, boolean stripZeros) {
        return com.evvera.cs.utils.format.MoneyFormat.format(value, divisor, scale, stripZeros);
    }
}
