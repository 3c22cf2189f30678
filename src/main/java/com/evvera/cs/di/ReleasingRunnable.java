/*
 * Lets AsyncLogTree's SerialExecutor run queued tasks one at a time. Each wrapped task hands over
 * to the next queued one when it ends, whether it finishes normally or throws.
 */
package com.evvera.cs.di;

/** {@link Runnable} that executes delegate and schedules next one running. */
final class ReleasingRunnable implements Runnable {
    private final AsyncLogTree.SerialExecutor releaseCallback;
    private final Runnable task;

    ReleasingRunnable(AsyncLogTree.SerialExecutor releaseCallback,
                      Runnable task) {
        this.releaseCallback = releaseCallback;
        this.task = task;
    }

    @Override
    public final void run() {
        final AsyncLogTree.SerialExecutor releaseCallback = this.releaseCallback;
        final Runnable task = this.task;

        try {
            task.run();
        } finally {
            // scheduleNext sits in finally so a throwing task cannot stall the queue. The
            // exception still propagates after the next task is scheduled.
            releaseCallback.scheduleNext();
        }
    }
}
