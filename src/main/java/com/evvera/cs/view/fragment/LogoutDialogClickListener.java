/*
 * Runs logout when the settings dialog's button is clicked. The logout stream is bound to the
 * fragment view's lifetime, observed on the main scheduler and wrapped in a loading indicator. Its
 * Boolean result goes to onLogoutResult, and errors go to ErrorHandler.
 */
package com.evvera.cs.view.fragment;

import android.content.DialogInterface;

import com.trello.rxlifecycle2.android.FragmentEvent;
import com.evvera.cs.error.ErrorHandler;
import com.evvera.cs.presenter.ConfirmPresenter;
import com.evvera.cs.presenter.DismissConsumer;

final class LogoutDialogClickListener implements
    DialogInterface.OnClickListener {

  private final UserSettingFragment fragment;

  LogoutDialogClickListener(UserSettingFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    ConfirmPresenter presenter = (ConfirmPresenter) this.fragment.resolvePresenter();
    // When the user is not logged in, the click does nothing.
    if (presenter.userManager.isLoggedIn()) {
      presenter.userManager.logout()
          .compose(presenter.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
          .observeOn(presenter.mainScheduler)
          .compose(presenter.withLoading("登出中..."))
          .subscribe(result -> presenter.onLogoutResult((Boolean) result),
              ErrorHandler.create(new DismissConsumer(presenter))::handle);
    }
  }
}
