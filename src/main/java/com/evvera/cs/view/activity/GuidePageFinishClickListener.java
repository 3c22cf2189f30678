package com.evvera.cs.view.activity;

import android.view.View;

/** A lambda {@link View.OnClickListener} which navigates on from the guide pages and finishes the activity. */
final class GuidePageFinishClickListener implements View.OnClickListener {
  private final GuidePageActivity activity;

  GuidePageFinishClickListener(GuidePageActivity activity) {
    this.activity = activity;
  }

  /**
   * Login is opened before finish, while the guide activity is still alive to serve as the
   * launching context.
   */
  @Override
  public final void onClick(View view) {
    activity.navigator.openLogin(activity);
    activity.finish();
  }
}
