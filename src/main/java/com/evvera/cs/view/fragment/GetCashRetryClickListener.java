/*
 * Retry handler for GetCashFragment that asks the presenter to load the sign contracts again.
 */
package com.evvera.cs.view.fragment;

import android.view.View;

final class GetCashRetryClickListener implements View.OnClickListener {

  private final GetCashFragment fragment;

  GetCashRetryClickListener(GetCashFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.getPresenter().loadSignContracts();
  }
}
