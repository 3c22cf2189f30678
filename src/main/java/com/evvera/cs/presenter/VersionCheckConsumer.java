/*
 * Handles a version check response. When the server's version code is above the installed one and
 * updates are not stopped, it shows the update report on the presenter's view.
 */
package com.evvera.cs.presenter;

import android.text.Html;

import com.evvera.cs.model.ApiResponse;
import com.evvera.cs.model.VersionInfo;
import com.evvera.cs.utils.android.AppInfoUtils;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

public final class VersionCheckConsumer
    implements Consumer<Object> {
  private final StartupPresenter presenter;

  public VersionCheckConsumer(StartupPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void accept(Object arg) {
    final StartupPresenter startupPresenter = presenter;
            // Unchecked cast; an argument that is not an ApiResponse fails here with
            // ClassCastException.
            final ApiResponse<VersionInfo> resp = (ApiResponse<VersionInfo>) arg;
            if (resp == null || resp.data == null) {
              Timber.w("check version with null response!");
              return;
            }
            final VersionInfo data = resp.data;
            // should not update
            if (data.isStopUpdate()) {
              return;
            }
            int versionCode = data.versionCode;
            int currentVersionCode = AppInfoUtils.getVersionCode(startupPresenter.context);

            // need to update
            if (currentVersionCode < versionCode) {
              boolean isForceUpdate = data.isForceUpdate();
              // The third argument is true only for a non-forced update.
              startupPresenter.view.showReport(Html.fromHtml(data.title),
                      Html.fromHtml(data.content), !isForceUpdate, data);
            }
  }
}
