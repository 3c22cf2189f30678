package com.evvera.cs.utils.android;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;

/**
 * Keeps the periodic refresh tickers ({@link RankingRefreshObserver}) of the screens that listen for
 * motion and refresh events; {@link #stop()} ends every running ticker.
 */
public final class SensorUtils {

    private static final List<Disposable> TICKERS = new ArrayList<>();

    private SensorUtils() {
    }

    /** Ends every running refresh ticker. */
    public static void stop() {
        List<Disposable> running;
        synchronized (TICKERS) {
            running = new ArrayList<>(TICKERS);
            TICKERS.clear();
        }
        for (Disposable ticker : running) {
            ticker.dispose();
        }
    }

    static void add(Disposable ticker) {
        synchronized (TICKERS) {
            TICKERS.add(ticker);
        }
    }

    static void remove(Disposable ticker) {
        synchronized (TICKERS) {
            TICKERS.remove(ticker);
        }
    }

    /**
     * Told about device motion ({@link #onMove()}) and about each periodic refresh tick
     * ({@link #refreshRanking()}); a listener overrides the calls it is interested in.
     */
    public interface MotionListener {

        default void onMove() {
        }

        default void refreshRanking() {
        }
    }
}
