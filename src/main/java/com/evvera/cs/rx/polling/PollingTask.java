package com.evvera.cs.rx.polling;

import io.reactivex.Observable;

/**
 * One request that is polled until its answer is final: {@link #createRequest()} makes the request
 * again and {@link #shouldRetry(Object)} says whether an answer calls for another poll.
 */
public interface PollingTask {

    Observable<?> createRequest();

    boolean shouldRetry(Object response);
}
