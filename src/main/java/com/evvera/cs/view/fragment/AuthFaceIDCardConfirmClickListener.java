/*
 * Confirms the name entered on the identity screen. It records a statistics event based on
 * face-verified status, then either passes the order id and name to
 * IdentityVerifyPresenter.verifyIdentity or shows a long toast when the name is rejected.
 */
package com.evvera.cs.view.fragment;

import android.text.TextUtils;
import android.view.View;

import com.evvera.cs.core.StatisticsManager;
import com.evvera.cs.presenter.IdentityVerifyPresenter;
import com.evvera.cs.utils.android.ToastUtils;
import android.widget.Toast;

final class AuthFaceIDCardConfirmClickListener implements View.OnClickListener {
  private final AuthFaceIDCardFragment fragment;

  AuthFaceIDCardConfirmClickListener(AuthFaceIDCardFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View v) {
    // The event is recorded on every click, before the name is validated.
    if (this.fragment.userManager.isFaceVerified()) {
      StatisticsManager.trackEvent("1000229");
    } else {
      StatisticsManager.trackEvent("1000200");
    }

    String name = this.fragment.binding.nameInput.getText().toString();
    // Accepts names of at least two UTF-16 chars; an empty field or a single character shows the
    // toast instead of calling the presenter.
    if (!TextUtils.isEmpty(name) && name.length() >= 2) {
      ((IdentityVerifyPresenter) this.fragment.resolvePresenter()).verifyIdentity(this.fragment.orderId, name);
    } else {
      ToastUtils.show(Toast.LENGTH_LONG, " 输入的身份证姓名错误");
    }
  }
}
