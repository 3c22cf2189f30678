package com.evvera.cs.transformer;

import com.evvera.cs.rx.polling.PollingTask;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

/**
 * Polls a request until its answer is final: while {@link PollingTask#shouldRetry(Object)} holds
 * for the latest answer, the task's request is made again {@link #DELAY_SECONDS} seconds later, at
 * most {@link #MAX_POLLS} times; the first final answer (or the last one) goes downstream.
 */
public final class PollingTransformer<T> implements ObservableTransformer<T, T> {

    static final long DELAY_SECONDS = 2;
    static final int MAX_POLLS = 30;

    private final PollingTask task;

    public PollingTransformer(PollingTask task) {
        this.task = task;
    }

    @Override
    public ObservableSource<T> apply(Observable<T> upstream) {
        return upstream.concatMap(first -> next(first, 1));
    }

    private Observable<T> next(T answer, int polls) {
        if (polls > MAX_POLLS || !task.shouldRetry(answer)) {
            return Observable.just(answer);
        }
        return Observable.timer(DELAY_SECONDS, TimeUnit.SECONDS)
                .concatMap(tick -> poll())
                .concatMap(again -> next(again, polls + 1));
    }

    @SuppressWarnings("unchecked")
    private Observable<T> poll() {
        return (Observable<T>) task.createRequest();
    }
}
