/*
 * RxJava mapping step that turns a permission result into an Observable of a single Boolean: true
 * when granted, false otherwise. A permanent denial also shows a long message and opens app
 * settings.
 */
package com.evvera.cs.view.fragment;

import com.tbruyelle.rxpermissions2.Permission;
import com.evvera.cs.utils.android.ContactPicker;

import io.reactivex.functions.Function;
import android.widget.Toast;

final class ContactsPermissionMapper implements Function {
    private final SmallAddContactsFragment fragment;
    /**
     * Used only as the string resource id for the denial message passed to getString.
     */
    private final int requestCode;

    ContactsPermissionMapper(SmallAddContactsFragment smallAddContactsFragment, int i) {
        this.fragment = smallAddContactsFragment;
        this.requestCode = i;
    }

    @Override
    public final Object apply(Object obj) {
        SmallAddContactsFragment smallAddContactsFragment = this.fragment;
        Permission permission = (Permission) obj;
        io.reactivex.Observable result;
        if (permission.granted) {
            result = io.reactivex.Observable.just(Boolean.valueOf(true));
        } else {
            // Permanently denied: show the prompt and send the user to the settings screen
            if (!permission.shouldShowRequestPermissionRationale) {
                // Unlike ContactsPermissionConsumer, the message is shown before settings are
                // opened, and it is shown whether or not openAppSettings succeeds.
                smallAddContactsFragment.showMessageText(Toast.LENGTH_LONG, smallAddContactsFragment.getString(this.requestCode));
                ContactPicker.openAppSettings(smallAddContactsFragment.getContext());
            }
            // Any denial, permanent or not, emits false, so downstream code must handle the false
            // case.
            result = io.reactivex.Observable.just(Boolean.valueOf(false));
        }
        return result;
    }
}
