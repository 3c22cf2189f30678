/*
 * Maps a permission result to a one-item Observable of true when granted and false otherwise, so
 * later steps can branch on a plain boolean.
 */
package com.evvera.cs.view.fragment;

import com.tbruyelle.rxpermissions2.Permission;
import com.evvera.cs.utils.android.AndroidUtils;
import io.reactivex.functions.Function;
import android.widget.Toast;

final class AddContactsPermissionMapper implements Function {
  private final BigActiveAddContactsFragment fragment;

  /**
   * Passed as the second argument of showFormattedMessage, so it serves as the message shown on a
   * permanent denial.
   */
  private final int mode;

  AddContactsPermissionMapper(BigActiveAddContactsFragment fragment, int mode) {
    this.fragment = fragment;
    this.mode = mode;
  }

  @Override
  public Object apply(Object o) {
    Permission permission = (Permission) o;
    io.reactivex.Observable result;
    if (permission.granted) {
      result = io.reactivex.Observable.just(Boolean.valueOf(true));
    } else {
      if (!permission.shouldShowRequestPermissionRationale) {
        // Denied for good: tell the user and send them to the settings
        fragment.showFormattedMessage(Toast.LENGTH_LONG, mode);
        AndroidUtils.openPermissionSettings(fragment.getContext());
      }
      // A denial that can still be asked again also yields false, but without a message or a
      // settings jump.
      result = io.reactivex.Observable.just(Boolean.valueOf(false));
    }
    return result;
  }
}
