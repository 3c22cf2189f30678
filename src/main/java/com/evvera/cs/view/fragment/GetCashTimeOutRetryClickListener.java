/*
 * Retry handler for GetCashTimeOutFragment; the retry button only calls the fragment's goBack.
 */
package com.evvera.cs.view.fragment;

import android.view.View;

final class GetCashTimeOutRetryClickListener implements View.OnClickListener {

  private final GetCashTimeOutFragment fragment;

  GetCashTimeOutRetryClickListener(GetCashTimeOutFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.goBack();
  }
}
