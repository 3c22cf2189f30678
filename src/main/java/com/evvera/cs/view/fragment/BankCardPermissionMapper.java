/*
 * Maps a permission result to an Observable: true when granted, false when denied, except a
 * permanent READ_SMS denial, which resets the card and emits nothing.
 */
package com.evvera.cs.view.fragment;

import com.tbruyelle.rxpermissions2.Permission;
import com.evvera.cs.utils.android.AndroidUtils;
import io.reactivex.functions.Function;
import android.widget.Toast;

final class BankCardPermissionMapper implements Function {
  private final BigActiveBankCardFragment fragment;

  /**
   * Only the first entry is read, so the array must hold at least one element.
   */
  private final String[] permissions;

  private final int message;

  BankCardPermissionMapper(BigActiveBankCardFragment fragment, String[] permissions, int message) {
    this.fragment = fragment;
    this.permissions = permissions;
    this.message = message;
  }

  @Override
  public Object apply(Object o) {
    Permission permission = (Permission) o;
    io.reactivex.Observable result;
    if (permission.granted) {
      result = io.reactivex.Observable.just(Boolean.valueOf(true));
    } else {
      if (!permission.shouldShowRequestPermissionRationale) {
        // SMS permission gets its own dialog instead of the generic prompt
        if (permissions[0].equals("android.permission.READ_SMS")) {
          fragment.resetCard();
          // An empty Observable completes without a value, so steps waiting for a boolean do not
          // run in this case.
          return io.reactivex.Observable.empty();
        }
        // For other permanent denials, message is shown before the jump to settings.
        fragment.showFormattedMessage(Toast.LENGTH_LONG, message);
        AndroidUtils.openPermissionSettings(fragment.getContext());
      }
      result = io.reactivex.Observable.just(Boolean.valueOf(false));
    }
    return result;
  }
}
