/*
 * Acts on the read-contacts permission result: a grant opens the contact picker with the stored
 * mode, a denial may open settings or show a toast.
 */
package com.evvera.cs.view.fragment;

import com.tbruyelle.rxpermissions2.Permission;
import com.evvera.cs.R;
import com.evvera.cs.utils.android.AndroidUtils;
import io.reactivex.functions.Consumer;
import android.widget.Toast;

final class AddContactsPermissionConsumer implements Consumer {
  private final BigActiveAddContactsFragment fragment;

  private final int mode;

  AddContactsPermissionConsumer(BigActiveAddContactsFragment fragment, int mode) {
    this.fragment = fragment;
    this.mode = mode;
  }

  @Override
  public void accept(Object o) {
    Permission permission = (Permission) o;
    if (permission.granted) {
      // mode is handed on unchanged; the tab listeners call the same method with 1 or 2.
      fragment.pickContact(mode);
    } else if (!permission.shouldShowRequestPermissionRationale
        && !AndroidUtils.openPermissionSettings(fragment.getContext())) {
      // Reached only for a permanent denial where settings could not be opened; a denial that can
      // still be asked again shows nothing.
      fragment.showFormattedMessage(Toast.LENGTH_LONG, R.string.permission_read_contact_prompt_add);
    }
  }
}
