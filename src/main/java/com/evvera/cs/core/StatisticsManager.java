package com.evvera.cs.core;

import java.util.Map;

/**
 * Static facade over one StatisticsTracker. While delegate is null, every call is silently
 * dropped.
 */
public final class StatisticsManager {

    public static StatisticsTracker delegate;

    public StatisticsManager() {
    }

    public static io.reactivex.Observable<Boolean> isEnabledStream() {
        // With no delegate, this returns empty() rather than a stream that reports false.
        return delegate == null ? io.reactivex.Observable.empty() : delegate.isEnabled();
    }

    public static void trackEvent(String eventId) {
        if (delegate != null) {
            delegate.trackEvent(eventId);
        }
    }

    public static void trackDuration(String eventId, long duration) {
        if (delegate != null) {
            delegate.trackDuration(eventId, duration);
        }
    }

    public static void trackDurationWithParams(String eventId, long duration, Map<String, String> params) {
        if (delegate != null) {
            delegate.trackDurationWithParams(eventId, duration, params);
        }
    }

    public static void trackEventWithParams(String eventId, Map<String, String> params) {
        if (delegate != null) {
            delegate.trackEventWithParams(eventId, params);
        }
    }

    public static void flush(){
        if (delegate != null) {
            delegate.flush();
        }
    }

}
