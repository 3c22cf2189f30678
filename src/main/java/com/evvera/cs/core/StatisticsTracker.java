/*
 * The backend contract that StatisticsManager forwards to: plain and timed events, each optionally
 * with string parameters, an enabled stream, flushing of pending data, and init with a Context.
 */
package com.evvera.cs.core;

import android.content.Context;

import java.util.Map;

public interface StatisticsTracker {

    void init(Context context);

    void trackEvent(String eventId);

    void trackEventWithParams(String eventId, Map<String, String> params);

    void trackDuration(String eventId, long duration);

    void trackDurationWithParams(String eventId, long duration, Map<String, String> params);

    io.reactivex.Observable<Boolean> isEnabled();

    void flush();
}
