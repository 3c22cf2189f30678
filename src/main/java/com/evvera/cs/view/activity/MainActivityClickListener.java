package com.evvera.cs.view.activity;

import android.view.View;

import com.evvera.cs.common.util.CompareUtils;
import com.evvera.cs.model.VersionInfo;
import com.evvera.cs.presenter.StartupPresenter;
import com.evvera.cs.utils.android.AppInfoUtils;

final class MainActivityClickListener implements View.OnClickListener {

    private final MainActivity activity;
    private final VersionInfo item;

    MainActivityClickListener(MainActivity activity, VersionInfo item) {
        this.activity = activity;
        this.item = item;
    }

    /**
     * A download starts only when the installed version code differs from item.versionCode.
     * If the versions are equal, the click does nothing.
     */
    @Override
    public void onClick(View v) {
        StartupPresenter presenter = activity.presenter;
        if (!CompareUtils.isEqual(AppInfoUtils.getVersionCode(presenter.context), item.versionCode)) {
            activity.showReportTitle(item.appUrl);
        }
    }
}
