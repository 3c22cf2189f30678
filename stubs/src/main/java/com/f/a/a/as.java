// Stand-in for the analytics agent's worker (unserved SDK, shrunk name com.f.a.a.as).
package com.f.a.a;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs the agent's tasks one after another off the calling thread. */
public final class as {

    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "analytics");
        thread.setDaemon(true);
        return thread;
    });

    private as() {
    }

    public static void a(Runnable task) {
        EXECUTOR.execute(task);
    }
}
