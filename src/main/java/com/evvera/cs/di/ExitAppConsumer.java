/*
 * Shuts the app down. It stops lifecycle tracking, finishes the tracked activities, drops the
 * tracker's lists and kills the current process. AppManagerImpl.onStart triggers it through a
 * zero-delay timer.
 */
package com.evvera.cs.di;

import android.app.Activity;
import android.os.Build;
import android.os.Process;

import java.util.List;

import io.reactivex.functions.Consumer;

final class ExitAppConsumer implements Consumer {
    private final AppManagerImpl manager;

    ExitAppConsumer(AppManagerImpl manager) {
        this.manager = manager;
    }

    @Override
    public final void accept(Object o) {
        AppManagerImpl appManager = this.manager;
        // Unregistering happens before the lists are set to null below. This keeps later lifecycle
        // callbacks, such as destroys caused by these finish() calls, from reaching the cleared
        // tracker.
        appManager.application.unregisterActivityLifecycleCallbacks(appManager.activityTracker);
        List<Activity> activities = appManager.activityTracker.createdActivities;

        // Walks from newest to oldest. finish is skipped for null entries and for activities
        // already finishing. From API 17 on, where isDestroyed exists, already destroyed
        // activities are skipped as well.
        for (int count = activities.size() - 1; count >= 0; count--) {
            Activity activity = activities.get(count);
            if (activity != null && !activity.isFinishing() &&
                    (Build.VERSION.SDK_INT < 17 || !activity.isDestroyed())) {
                activity.finish();
            }
        }

        appManager.activityTracker.createdActivities = null;
        appManager.activityTracker.startedActivities = null;
        appManager.activityTracker.resumedActivities = null;
        appManager.activityTracker.callbacks = null;
        appManager.activityTracker.destroyed = true;
        appManager.activityTracker = null;
        // Kills the process at once, so no code after this line runs, and activities that are
        // still finishing end with the process.
        Process.killProcess(Process.myPid());
    }
}
