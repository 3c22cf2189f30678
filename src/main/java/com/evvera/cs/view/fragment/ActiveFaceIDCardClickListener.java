package com.evvera.cs.view.fragment;

import android.view.View;
import com.evvera.cs.core.EventTracker;
import com.evvera.cs.presenter.ActiveFaceIDCardPresenter;

final class ActiveFaceIDCardClickListener implements View.OnClickListener {
  private final ActiveFaceIDCardFragment fragment;

  ActiveFaceIDCardClickListener(ActiveFaceIDCardFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    // The event id depends on isBigActive().
    if (fragment.userManager.isBigActive()) {
      EventTracker.trackEvent("1000222");
    } else {
      EventTracker.trackEvent("1000193");
    }
    // Each tap restarts the retry count. The button is disabled before submit, so it cannot fire
    // again meanwhile.
    fragment.retryCount = 0;
    fragment.binding.submitButton.setEnabled(false);
    ((ActiveFaceIDCardPresenter) fragment.getPresenter()).submit();
  }
}
