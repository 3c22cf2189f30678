package com.evvera.cs.di.repository;

import android.content.Context;

import com.evvera.cs.core.ApiService;
import com.evvera.cs.core.AppConfig;
import com.evvera.cs.core.StatisticsTracker;
import com.evvera.cs.core.UserManager;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;

/**
 * The app's StatisticsTracker: queues each tracked event (id, parameters, duration, user, time)
 * and uploads the queue through the ApiService on flush().
 */
public final class SmsRepository implements StatisticsTracker {

    private final AppConfig appConfig;
    private final ApiService apiService;
    private final Gson gson;
    private final UserManager userManager;
    private final List<Map<String, String>> events = new ArrayList<>();
    private Context context;

    @Inject
    SmsRepository(AppConfig appConfig, ApiService apiService, Gson gson, UserManager userManager) {
        this.appConfig = appConfig;
        this.apiService = apiService;
        this.gson = gson;
        this.userManager = userManager;
    }

    @Override
    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public void trackEvent(String eventId) {
        add(eventId, -1, null);
    }

    @Override
    public void trackEventWithParams(String eventId, Map<String, String> params) {
        add(eventId, -1, params);
    }

    @Override
    public void trackDuration(String eventId, long duration) {
        add(eventId, duration, null);
    }

    @Override
    public void trackDurationWithParams(String eventId, long duration, Map<String, String> params) {
        add(eventId, duration, params);
    }

    /** Tracking runs once init() has been given the app's context. */
    @Override
    public Observable<Boolean> isEnabled() {
        return Observable.fromCallable(() -> context != null);
    }

    /** Uploads the queued events; they are dropped once sent. A guest's events wait for sign-in. */
    @Override
    public void flush() {
        final List<Map<String, String>> batch;
        synchronized (events) {
            if (events.isEmpty() || !userManager.isLoggedIn()) {
                return;
            }
            batch = new ArrayList<>(events);
            events.clear();
        }
        apiService.uploadEvents(gson.toJson(batch))
                .subscribeOn(Schedulers.io())
                .subscribe(response -> { }, Timber::e);
    }

    private void add(String eventId, long duration, Map<String, String> params) {
        Map<String, String> event = new HashMap<>();
        if (params != null) {
            event.putAll(params);
        }
        event.put("event_id", eventId);
        if (duration >= 0) {
            event.put("duration", String.valueOf(duration));
        }
        event.put("user_id", userManager.getUserId());
        event.put("channel", appConfig.getChannel());
        event.put("time", String.valueOf(System.currentTimeMillis()));
        synchronized (events) {
            events.add(event);
        }
    }
}
