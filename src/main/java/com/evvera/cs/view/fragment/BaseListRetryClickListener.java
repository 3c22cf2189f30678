/*
 * Forwards clicks on the list retry view to BaseListFragment.retry, which reloads the fragment's
 * data.
 */
package com.evvera.cs.view.fragment;

import android.view.View;

final class BaseListRetryClickListener implements View.OnClickListener {

  private final BaseListFragment fragment;

  BaseListRetryClickListener(BaseListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.retry();
  }
}
