package com.evvera.cs.listener;

import android.os.SystemClock;
import android.view.View;

import io.reactivex.functions.Consumer;

/**
 * Measures how long a field keeps the focus: when the view loses the focus it had gained, the
 * consumer gets the time in between in milliseconds (a Long).
 */
public class FocusChangeListener implements View.OnFocusChangeListener {

    private final Consumer<? super Long> consumer;
    private long focusedAt = -1;

    public FocusChangeListener(Consumer<? super Long> consumer) {
        this.consumer = consumer;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            focusedAt = SystemClock.elapsedRealtime();
            return;
        }
        if (focusedAt < 0) {
            return;
        }
        long duration = SystemClock.elapsedRealtime() - focusedAt;
        focusedAt = -1;
        try {
            consumer.accept(duration);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
