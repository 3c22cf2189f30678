package com.evvera.cs.common.util;

/**
 * Null-safe comparison of values.
 */
public final class CompareUtils {

    private CompareUtils() {
    }

    public static boolean isEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
