/*
 * Schedules a relaunch and then starts the shutdown. It sets an alarm that opens the package's
 * launch activity 200 ms from now, then calls AppManagerImpl.onStart, whose ExitAppConsumer kills
 * the process. It runs from the 5000 ms timer that onStop sets.
 */
package com.evvera.cs.di;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import io.reactivex.functions.Consumer;

final class RestartAppConsumer implements Consumer {
    private final AppManagerImpl manager;
    private final long delayMillis;

    RestartAppConsumer(AppManagerImpl manager) {
        this.manager = manager;
        // The alarm fires at wall-clock now plus this delay, for example now + 200 ms.
        delayMillis = 200;
    }

    @Override
    public final void accept(Object o) {
        AppManagerImpl appManager = this.manager;
        long delayMillis = this.delayMillis;

        Intent intent = appManager.application.getPackageManager()
                .getLaunchIntentForPackage(appManager.application.getPackageName());
        // NEW_TASK is needed to start an activity from the Application context. CLEAR_TASK makes
        // the relaunch begin in a fresh task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        // relaunch shortly after the process is killed below
        PendingIntent pendingIntent = PendingIntent
                .getActivity(appManager.application, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);
        AlarmManager alarmManager = (AlarmManager) appManager.application
                .getSystemService(Context.ALARM_SERVICE);
        // From API 19 on, set() may be deferred by the system, so setExact keeps the 200 ms
        // timing.
        if (Build.VERSION.SDK_INT >= 19) {
            alarmManager.setExact(AlarmManager.RTC, System.currentTimeMillis() + delayMillis,
                    pendingIntent);
        } else {
            alarmManager.set(AlarmManager.RTC, System.currentTimeMillis() + delayMillis,
                    pendingIntent);
        }
        // Called only after the alarm is set, so the relaunch is already scheduled when the
        // process is killed.
        appManager.onStart();
    }
}
