package com.evvera.cs.utils.common;

/**
 * Makes a text fit for a message: null becomes "", surrounding blanks are dropped.
 */
public final class DisplayFormatter {

    private DisplayFormatter() {
    }

    public static String format(String text) {
        return text == null ? "" : text.trim();
    }
}
