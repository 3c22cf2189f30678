/*
 * Click handler for the next button. It logs event 1000267, then starts the first challenge item
 * if the list has one, or opens authentication when the list is null or empty.
 */
package com.evvera.cs.view.fragment;

import android.view.View;

import com.evvera.cs.core.StatisticsManager;
import com.evvera.cs.model.ProductInfo;

final class SmallActiveLimitListNextListener implements View.OnClickListener {
  private final SmallActiveLimitListFragment fragment;

  SmallActiveLimitListNextListener(SmallActiveLimitListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    SmallActiveLimitListFragment fragment = this.fragment;
    StatisticsManager.onEvent("1000267");
    if (fragment.challengeItems != null && fragment.challengeItems.size() > 0) {
      ProductInfo.ChallengeItem item = fragment.challengeItems.get(0);
      // A null first entry does nothing at all: no challenge starts and authentication is not
      // opened.
      if (item != null) {
        fragment.startChallenge(item);
      }
    } else {
      fragment.navigator.toAuthentication(fragment.getActivity());
    }
  }
}
