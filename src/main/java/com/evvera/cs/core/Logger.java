package com.evvera.cs.core;

/**
 * Event tracking under the Logger name (web pages): hands on to {@link StatisticsManager}.
 */
public final class Logger {

    private Logger() {
    }

    public static void trackEvent(String eventId) {
        StatisticsManager.trackEvent(eventId);
    }
}
