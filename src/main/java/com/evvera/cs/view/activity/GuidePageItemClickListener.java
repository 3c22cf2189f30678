package com.evvera.cs.view.activity;

import android.view.View;

/** A lambda {@link View.OnClickListener} which passes a page click on to the adapter's listener. */
final class GuidePageItemClickListener implements View.OnClickListener {
  private final GuidePageActivity.GuidePageAdapter adapter;

  private final int position;

  GuidePageItemClickListener(GuidePageActivity.GuidePageAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  /**
   * The adapter's listener is looked up on each click, so one set after construction is used.
   * While it is null, clicks are dropped.
   */
  @Override
  public final void onClick(View view) {
    if (adapter.listener != null) {
      adapter.listener.onPageClick(position);
    }
  }
}
