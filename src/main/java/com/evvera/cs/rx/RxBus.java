package com.evvera.cs.rx;

import io.reactivex.Observable;

/**
 * The event bus under its RxBus name: hands on to {@link com.evvera.cs.bus.EventBus}, so all bus
 * names are one bus.
 */
public final class RxBus {

    private RxBus() {
    }

    public static void post(Object event) {
        com.evvera.cs.bus.EventBus.post(event);
    }

    public static <T> Observable<T> toObservable(Class<T> eventType) {
        return com.evvera.cs.bus.EventBus.observe(eventType);
    }
}
