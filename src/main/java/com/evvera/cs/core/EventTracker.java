package com.evvera.cs.core;

/**
 * Event tracking under the EventTracker name: hands on to {@link StatisticsManager}.
 */
public final class EventTracker {

    private EventTracker() {
    }

    public static void trackEvent(String eventId) {
        StatisticsManager.trackEvent(eventId);
    }

    /** An event from the page or flow named by {@code source}. */
    public static void trackEventWithSource(String eventId, String source) {
        StatisticsManager.onEvent(eventId, source);
    }

    /** A duration event from the page or flow named by {@code source}. */
    public static void trackEventDuration(String eventId, long duration, String source) {
        StatisticsManager.onEvent(eventId, duration, source);
    }
}
