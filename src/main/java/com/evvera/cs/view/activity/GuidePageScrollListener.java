package com.evvera.cs.view.activity;

/** A lambda page click listener which leaves the guide pages when the last page is clicked. */
final class GuidePageScrollListener implements GuidePageActivity.OnPageClickListener {
  private final GuidePageActivity activity;

  private final GuidePageActivity.GuidePageAdapter adapter;

  GuidePageScrollListener(GuidePageActivity activity, GuidePageActivity.GuidePageAdapter adapter) {
    this.activity = activity;
    this.adapter = adapter;
  }

  /**
   * Only the last page reacts. With 4 pages, position 3 opens login and finishes, and positions 0
   * to 2 do nothing.
   */
  @Override
  public final void onPageClick(int position) {
    if (position == adapter.getCount() - 1) {
      activity.navigator.openLogin(activity);
      activity.finish();
    }
  }
}
