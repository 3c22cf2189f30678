/*
 * Click handler on MeFragment. A guest user is sent to the splash screen, while any other user
 * gets a LoginDialogFragment, shown under the tag "login" on the fragment manager.
 */
package com.evvera.cs.view.fragment;

import android.view.View;

import com.evvera.cs.view.fragment.dialog.LoginDialogFragment;

final class MeLoginClickListener implements View.OnClickListener {

  private final MeFragment fragment;

  MeLoginClickListener(MeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
      if (fragment.userManager.isGuest()) {
          fragment.pageRouter.openSplash(fragment.getActivity());
      } else {
          LoginDialogFragment.newInstance().show(fragment.getFragmentManager(), "login");
      }
  }
}
