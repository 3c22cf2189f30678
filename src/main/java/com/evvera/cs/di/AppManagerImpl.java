/*
 * Tracks the app's activities through Application lifecycle callbacks and drives process exit and
 * relaunch. The constructor registers an ActivityTracker that keeps lists of created, started and
 * resumed activities, and getActivity reads the resumed list to find the foreground activity.
 * onStart schedules ExitAppConsumer, which finishes the tracked activities and kills the process.
 * onStop schedules RestartAppConsumer, which sets a relaunch alarm and then calls onStart. The
 * application and tracker fields are package-visible so that those consumers can reach them
 * directly.
 */
package com.evvera.cs.di;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.evvera.cs.core.AppManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import io.reactivex.Observable;
import timber.log.Timber;

public final class AppManagerImpl implements AppManager {
    @Inject
    AppManagerImpl(Application application) {
        // Activities that already existed before this registration never appear in the tracker's
        // lists. Only lifecycle events that arrive after it are recorded.
        this.application = application;
        activityTracker = new ActivityTracker();
        application.registerActivityLifecycleCallbacks(activityTracker);
        preferences = application.getSharedPreferences("pref_app_manager",
                Context.MODE_PRIVATE);
    }

    @Override
    public final void onStart() {
        // A zero-delay timer still runs the exit on RxJava's default computation scheduler instead
        // of inline, so onStart returns before any activity is finished.
        Observable.timer(0, TimeUnit.MILLISECONDS).subscribe(new ExitAppConsumer(this));
    }

    @Override
    public final void onStop() {
        // Waits 5 * 1000 = 5000 ms before arranging the relaunch. The returned subscription is not
        // kept, so the restart cannot be cancelled from here.
        Observable.timer(5 * 1000, TimeUnit.MILLISECONDS).subscribe(new
                RestartAppConsumer(this));
    }

    @Nullable
    @Override
    public final Activity getActivity() {
        // onActivityResumed appends to this list, so the last entry is the most recently resumed
        // activity. For example, with [A, B] resumed, B is returned.
        List<Activity> list = activityTracker.resumedActivities;
        // Returns null when no activity is currently resumed.
        if (list.size() == 0) {
            return null;
        }
        // More than one resumed activity is only logged, and the newest one is still returned.
        if (list.size() > 1) {
            Timber.i("foreground more one activity . activity count:" + list.size());
        }
        return list.get(list.size() - 1);

    }

    /**
     * Mirrors the activity lifecycle in three lists and two counters. A counter value of -1 means
     * no event of that kind has been seen yet. The first start or resume jumps straight to 1
     * instead of incrementing from -1, so each counter matches the number of started or resumed
     * activities.
     */
    static final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
        private int startedCount = -1;
        private int resumedCount = -1;
        List<Activity> createdActivities;
        List<Activity> startedActivities;
        List<Activity> resumedActivities;
        List<Object> callbacks;
        /**
         * Set to true by ExitAppConsumer after it drops the lists.
         */
        boolean destroyed;

        ActivityTracker() {
            createdActivities = new ArrayList<Activity>();
            startedActivities = new ArrayList<Activity>();
            resumedActivities = new ArrayList<Activity>();
            callbacks = new ArrayList<Object>();
        }

        @Override
        public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            createdActivities.add(activity);
        }

        @Override
        public final void onActivityStarted(Activity activity) {
            // On the first start the counter goes from -1 straight to 1. For example, the sequence
            // start, start, stop gives 1, 2, 1.
            if (startedCount == -1) {
                startedCount = 1;
            } else {
                // A value of zero here means every activity started earlier had already stopped
                // before this start.
                if (startedCount == 0) {
                    // registered callbacks are only looked up, not notified
                    for (int count = callbacks.size() - 1; count >= 0; count--) {
                        callbacks.get(count);
                    }
                }
                startedCount++;
            }
            startedActivities.add(activity);
        }

        @Override
        public final void onActivityResumed(Activity activity) {
            if (resumedCount == -1) {
                resumedCount = 1;
            } else {
                if (resumedCount == 0) {
                    for (int count = callbacks.size() - 1; count >= 0; count--) {
                        callbacks.get(count);
                    }
                }
                resumedCount++;
            }
            resumedActivities.add(activity);
        }

        @Override
        public final void onActivityPaused(Activity activity) {
            // The counter is decremented before the check, so the pause that takes it from 1 to 0
            // is the one that marks the last resumed activity leaving.
            resumedCount--;
            if (resumedCount == 0) {
                for (int count = callbacks.size() - 1; count >= 0; count--) {
                    callbacks.get(count);
                }
            }
            try {
                // remove(Object) returns false for an activity that was never added, so untracked
                // activities are ignored. Any runtime exception is logged and swallowed so the
                // lifecycle callback does not throw.
                resumedActivities.remove(activity);
            } catch (Exception e) {
                Timber.tag("LifeCycle").d(e, "life cycle pause error!");
            }
        }

        @Override
        public final void onActivityStopped(Activity activity) {
            startedCount--;
            if (startedCount == 0) {
                for (int count = callbacks.size() - 1; count >= 0; count--) {
                    callbacks.get(count);
                }
            }
            try {
                startedActivities.remove(activity);
            } catch (Exception e) {
                Timber.tag("LifeCycle").d(e, "life cycle stop error!");
            }
        }

        @Override
        public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public final void onActivityDestroyed(Activity activity) {
            try {
                // The list becomes empty when the last tracked activity is destroyed.
                createdActivities.remove(activity);
                if (createdActivities.size() == 0) {
                    for (int count = callbacks.size() - 1; count >= 0; count--) {
                        callbacks.get(count);
                    }
                }
            } catch (Exception e) {
                Timber.tag("LifeCycle").d(e, "life cycle destroy error!");
            }
        }
    }

    /**
     * Package-visible so ExitAppConsumer and RestartAppConsumer can use these fields.
     * ExitAppConsumer sets activityTracker to null when it shuts the app down.
     */
    Application application;
    ActivityTracker activityTracker;
    /**
     * Opened once in the constructor in private mode.
     */
    private SharedPreferences preferences;
}
