package com.evvera.cs.utils.text;

/**
 * The amount formatter under its text package name: hands on to
 * {@link com.evvera.cs.utils.format.AmountFormatter}.
 */
public final class AmountFormatter {

    private AmountFormatter() {
    }

    public static String format(int cents) {
        return com.evvera.cs.utils.format.AmountFormatter.format(cents);
    }

    public static String format(int cents, boolean grouping) {
        return com.evvera.cs.utils.format.AmountFormatter.format(cents, grouping);
    }
}
