/*
 * Click handler for the second contact slot. It hides the tip overlay and opens the contact picker
 * with slot number 2.
 */
package com.evvera.cs.view.fragment;

import android.view.View;

final class SmallAddContactsStepTwoListener implements View.OnClickListener {
  private final SmallAddContactsFragment fragment;

  SmallAddContactsStepTwoListener(SmallAddContactsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    SmallAddContactsFragment fragment = this.fragment;
    // The layout and its mask are hidden as a pair, matching the first-slot listener, which passes
    // 1 instead.
    fragment.binding.tipLayout.setVisibility(View.GONE);
    fragment.binding.tipMask.setVisibility(View.GONE);
    fragment.pickContact(2);
  }
}
