/*
 * Receives the version-check response and, when it carries data, asks the current BaseActivity to
 * show the update prompt for that VersionInfo, unless a dialog fragment is already attached.
 */
package com.evvera.cs;

import android.os.Looper;

import com.evvera.cs.model.ApiResponse;
import com.evvera.cs.model.VersionInfo;
import com.evvera.cs.view.activity.BaseActivity;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

final class ForceUpdateHandler implements Consumer {

    private final App app;

    ForceUpdateHandler(App app) {
        this.app = app;
    }

    @Override
    public final void accept(Object response) {
        ApiResponse versionInfo = (ApiResponse) response;
        if (versionInfo != null && versionInfo.data != null) {
            try {
                BaseActivity baseActivity = (BaseActivity) app.activityProvider.getActivity();
                VersionInfo data = (VersionInfo) versionInfo.data;
                // Skips the prompt while the activity's dialogFragment is added, so repeated
                // events do not stack dialogs.
                if (baseActivity.dialogFragment == null || !baseActivity.dialogFragment.isAdded()) {
                    // VersionCheckHandler subscribes without choosing a scheduler, so this can run
                    // off the main thread; in that case the UI call is posted to the activity's
                    // handler.
                    if (Looper.getMainLooper() == Looper.myLooper()) {
                        baseActivity.checkAppUpdate(data);
                    } else {
                        baseActivity.handler.post(() -> baseActivity.checkAppUpdate(data));
                    }
                }
            } catch (Exception exception) {
                Timber.e(exception, "show force update dialog failed");
            }
        } else {
            Timber.e("can't fetch version info of application at force update state received");
        }
    }
}
