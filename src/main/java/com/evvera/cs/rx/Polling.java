package com.evvera.cs.rx;

/**
 * Holder of the polling task under its {@code Polling.PollingTask} name; the task itself is
 * {@link com.evvera.cs.rx.polling.PollingTask}.
 */
public final class Polling {

    private Polling() {
    }

    /** The polling task: a {@link com.evvera.cs.rx.polling.PollingTask}. */
    public interface PollingTask extends com.evvera.cs.rx.polling.PollingTask {
    }
}
