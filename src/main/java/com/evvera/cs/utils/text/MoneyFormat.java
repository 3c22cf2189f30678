package com.evvera.cs.utils.text;

/**
 * The money formatter under its text package name: hands on to
 * {@link com.evvera.cs.utils.format.MoneyFormat}.
 */
public final class MoneyFormat {

    private MoneyFormat() {
    }

    public static double parse(String value) {
        return com.evvera.cs.utils.format.MoneyFormat.parse(value);
    }
}
