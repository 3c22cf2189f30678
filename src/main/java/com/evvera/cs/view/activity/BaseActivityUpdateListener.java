/*
 * Click handler that starts UpdateService with the activity as context and the appUrl of the
 * VersionInfo captured when the listener was built.
 */
package com.evvera.cs.view.activity;

import android.view.View;

import com.evvera.cs.model.VersionInfo;
import com.evvera.cs.service.UpdateService;

final class BaseActivityUpdateListener implements View.OnClickListener {

    private final BaseActivity activity;
    private final VersionInfo item;

    BaseActivityUpdateListener(BaseActivity activity, VersionInfo item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        UpdateService.start(activity, item.appUrl);
    }
}
