package com.evvera.cs.utils.common;

/**
 * The amount formatter under its common package name: hands on to
 * {@link com.evvera.cs.utils.format.AmountFormatter}.
 */
public final class AmountFormatter {

    private AmountFormatter() {
    }

    public static String format(int cents, boolean grouping) {
        return com.evvera.cs.utils.format.AmountFormatter.format(cents, grouping);
    }

    public static String formatDecimal(Double value) {
        return com.evvera.cs.utils.format.AmountFormatter.formatDecimal(value);
    }

    public static String formatCentsWithGrouping(int cents, boolean grouping) {
        return com.evvera.cs.utils.format.AmountFormatter.formatCentsWithGrouping(cents, grouping);
    }
}
