/*
 * Click handler for the first contact tab: hides the tip overlay and its background, then starts
 * contact picking with mode 1.
 */
package com.evvera.cs.view.fragment;

import android.view.View;

final class AddContactsTabOneClickListener implements View.OnClickListener {
  private final BigActiveAddContactsFragment fragment;

  AddContactsTabOneClickListener(BigActiveAddContactsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.binding.tipLayout.setVisibility(View.GONE);
    fragment.binding.tipBackground.setVisibility(View.GONE);
    fragment.pickContact(1);
  }
}
