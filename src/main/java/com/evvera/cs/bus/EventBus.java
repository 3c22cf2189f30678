package com.evvera.cs.bus;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * The app-wide event bus: one PublishSubject that every event is posted on. Observers only get the
 * events posted after they subscribe. {@code rx.EventBus} and {@code rx.RxBus} hand on to this bus.
 */
public final class EventBus {

    private static final Subject<Object> BUS = PublishSubject.create().toSerialized();

    private EventBus() {
    }

    /** Posts an event to every current observer. */
    public static void post(Object event) {
        BUS.onNext(event);
    }

    /** The events of the given type (subclasses included) posted from now on. */
    public static <T> Observable<T> observe(Class<T> eventType) {
        return BUS.ofType(eventType);
    }

    /** Whether anybody observes the bus at the moment. */
    public static boolean hasObservers() {
        return BUS.hasObservers();
    }
}
