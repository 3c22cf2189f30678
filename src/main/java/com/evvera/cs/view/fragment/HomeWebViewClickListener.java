/*
 * Starts WebViewActivity through the fragment's startActivity, for the URL the app config returns
 * for type 24.
 */
package com.evvera.cs.view.fragment;

import android.view.View;

import com.evvera.cs.view.activity.WebViewActivity;

final class HomeWebViewClickListener implements View.OnClickListener {

  private final HomeFragment fragment;

  HomeWebViewClickListener(HomeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.startActivity(WebViewActivity
        .createIntent(fragment.getActivity(), fragment.appConfig
            .getUrlForType(24)));
  }
}
