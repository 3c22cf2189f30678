package com.evvera.cs.view.widget.listener;

import android.os.SystemClock;
import android.view.View;

/**
 * Click listener that passes a click on only if the previous one passed at least a second ago, so
 * a double tap opens a picker once.
 */
public final class ThrottleClickListener implements View.OnClickListener {
    private static final long INTERVAL = 1000L;

    private final View.OnClickListener listener;
    private long lastClickTime;

    public ThrottleClickListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime == 0L || now - lastClickTime >= INTERVAL) {
            lastClickTime = now;
            listener.onClick(v);
        }
    }
}
