/*
 * Handles toolbar menu clicks on the identity screen. The item_faq item calls the presenter's
 * hideLoading and returns true to mark the click as handled; any other item returns false.
 */
package com.evvera.cs.view.fragment;

import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.evvera.cs.R;
import com.evvera.cs.presenter.IdentityVerifyPresenter;

final class AuthFaceIDCardMenuItemClickListener implements Toolbar.OnMenuItemClickListener {

  private final AuthFaceIDCardFragment fragment;

  AuthFaceIDCardMenuItemClickListener(AuthFaceIDCardFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final boolean onMenuItemClick(MenuItem item) {
    int itemId = item.getItemId();

    boolean b = false;

    if(itemId == R.id.item_faq) {
      ((IdentityVerifyPresenter) this.fragment.resolvePresenter()).hideLoading();
      b = true;
    }
    return b;
  }
}
