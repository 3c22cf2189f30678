/*
 * Handles one contacts permission result. If granted, it opens the contact picker with the stored
 * request code. Otherwise it acts only when the system will no longer show a rationale.
 */
package com.evvera.cs.view.fragment;

import com.tbruyelle.rxpermissions2.Permission;
import com.evvera.cs.R;
import com.evvera.cs.utils.android.ContactPicker;

import io.reactivex.functions.Consumer;
import android.widget.Toast;

final class ContactsPermissionConsumer implements Consumer {
    private final SmallAddContactsFragment fragment;
    private final int requestCode;

    ContactsPermissionConsumer(SmallAddContactsFragment smallAddContactsFragment, int i) {
        this.fragment = smallAddContactsFragment;
        this.requestCode = i;
    }

    @Override
    public final void accept(Object obj) {
        SmallAddContactsFragment smallAddContactsFragment = this.fragment;
        Permission permission = (Permission) obj;
        // The && short-circuits, so app settings are tried only on a permanent denial. A denial
        // that still allows a rationale does nothing here.
        if (permission.granted) {
            // The request code given at construction is passed through unchanged.
            smallAddContactsFragment.pickContact(this.requestCode);
        } else if (!permission.shouldShowRequestPermissionRationale && !ContactPicker.openAppSettings(smallAddContactsFragment.getContext())) {
            // Permanently denied and the settings screen could not be opened: prompt the user instead
            smallAddContactsFragment.showMessageText(Toast.LENGTH_LONG, smallAddContactsFragment.getString(R.string.permission_read_contact_prompt_add));
        }
    }
}
