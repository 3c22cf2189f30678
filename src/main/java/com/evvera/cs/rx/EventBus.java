package com.evvera.cs.rx;

import io.reactivex.Observable;

/**
 * The event bus under its rx package name: hands on to {@link com.evvera.cs.bus.EventBus}, so
 * both names are one bus.
 */
public final class EventBus {

    private EventBus() {
    }

    public static void post(Object event) {
        com.evvera.cs.bus.EventBus.post(event);
    }

    public static <T> Observable<T> observe(Class<T> eventType) {
        return com.evvera.cs.bus.EventBus.observe(eventType);
    }
}
