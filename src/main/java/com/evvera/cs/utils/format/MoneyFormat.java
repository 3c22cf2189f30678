package com.evvera.cs.utils.format;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Formats and parses money given as text: the value is divided by a divisor (100 for cents) and
 * rounded half up to the given number of decimals.
 */
public final class MoneyFormat {

    private MoneyFormat() {
    }

    /**
     * {@code value / divisor} with {@code scale} decimals; with {@code stripZeros} trailing zero
     * decimals are dropped ("12.50" becomes "12.5", "12.00" becomes "12"). Text that is no number
     * counts as 0.
     */
    public static String format(String value, int divisor, int scale, boolean stripZeros) {
        BigDecimal result = toDecimal(value)
                .divide(BigDecimal.valueOf(divisor), scale, RoundingMode.HALF_UP);
        if (stripZeros) {
            result = result.stripTrailingZeros();
            if (result.scale() < 0) {
                result = result.setScale(0);
            }
        }
        return result.toPlainString();
    }

    /**
     * With two decimals: {@code cents} true reads the value as cents ("1250" gives "12.50"),
     * false takes it as it is ("0.05" gives "0.05").
     */
    public static String format(String value, boolean cents) {
        return format(value, cents ? 100 : 1, 2, false);
    }

    /** The number in the text, 0 when it is empty or no number. */
    public static double parse(String value) {
        return toDecimal(value).doubleValue();
    }

    private static BigDecimal toDecimal(String value) {
        if (value == null) {
            return BigDecimal.ZERO;
        }
        try {
            return new BigDecimal(value.trim().replace(",", ""));
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }
}
