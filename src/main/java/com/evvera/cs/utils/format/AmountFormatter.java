package com.evvera.cs.utils.format;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Formats money amounts. Amounts the server sends as int are in cents (fen) and come out in yuan
 * with two decimals ("5.00", or "1,234.50" with grouping); double values (coins) are already in
 * their unit and are only given two decimals.
 */
public final class AmountFormatter {

    private AmountFormatter() {
    }

    /** Cents as yuan with two decimals, no grouping: 500 gives "5.00". */
    public static String format(int cents) {
        return format(cents, false);
    }

    /** Cents as yuan with two decimals; grouping puts commas between thousands ("1,234.50"). */
    public static String format(int cents, boolean grouping) {
        BigDecimal yuan = BigDecimal.valueOf(cents).movePointLeft(2);
        return pattern(grouping).format(yuan);
    }

    /** A value in its own unit with two decimals: 12.5 gives "12.50". */
    public static String format(double value) {
        return pattern(false).format(BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP));
    }

    /** Like {@link #format(double)}; null gives "0.00". */
    public static String formatDecimal(Double value) {
        return format(value == null ? 0d : value);
    }

    /** Cents as yuan with two decimals, with or without grouping. */
    public static String formatAmount(int cents, boolean grouping) {
        return format(cents, grouping);
    }

    /** Cents as yuan with two decimals, with or without grouping. */
    public static String formatCentsWithGrouping(int cents, boolean grouping) {
        return format(cents, grouping);
    }

    private static DecimalFormat pattern(boolean grouping) {
        DecimalFormat format = new DecimalFormat(grouping ? "#,##0.00" : "0.00",
                DecimalFormatSymbols.getInstance(Locale.US));
        format.setRoundingMode(RoundingMode.HALF_UP);
        return format;
    }
}
