/*
 * Click handler on MeFragment that opens, through pageRouter, the URL the app config returns for
 * type 21.
 */
package com.evvera.cs.view.fragment;

import android.view.View;

final class MeTransferClickListener implements View.OnClickListener {

  private final MeFragment fragment;

  MeTransferClickListener(MeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
      fragment.pageRouter.openUrl(fragment.getActivity(),
          fragment.appConfig.getUrlForType(21));
  }
}
