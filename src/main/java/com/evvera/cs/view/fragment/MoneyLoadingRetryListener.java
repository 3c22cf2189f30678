package com.evvera.cs.view.fragment;

import android.view.View;

final class MoneyLoadingRetryListener implements View.OnClickListener {
  private final MoneyLoadingFaceFailFragment fragment;

  MoneyLoadingRetryListener(MoneyLoadingFaceFailFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    MoneyLoadingFaceFailFragment fragment = this.fragment;
    // When isRetry is true the user goes back to face verification with true passed on. Otherwise
    // the user goes home.
    if (fragment.isRetry) {
      fragment.pageRouter.openWithFlag(fragment.getActivity(), fragment.isRetry);
    } else {
      fragment.pageRouter.navigateToHome(fragment.getActivity());
    }
  }
}
