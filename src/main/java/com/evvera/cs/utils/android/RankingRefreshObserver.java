package com.evvera.cs.utils.android;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer of a periodic tick: each tick asks the listener to refresh. It runs until the ticks
 * end or {@link SensorUtils#stop()} is called.
 */
public final class RankingRefreshObserver implements Observer<Long> {

    private final SensorUtils.MotionListener listener;
    private Disposable disposable;

    public RankingRefreshObserver(SensorUtils.MotionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSubscribe(Disposable d) {
        disposable = d;
        SensorUtils.add(d);
    }

    @Override
    public void onNext(Long tick) {
        listener.refreshRanking();
    }

    @Override
    public void onError(Throwable e) {
        SensorUtils.remove(disposable);
    }

    @Override
    public void onComplete() {
        SensorUtils.remove(disposable);
    }
}
