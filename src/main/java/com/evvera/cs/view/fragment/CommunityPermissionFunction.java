/*
 * Turns one location permission result into a one-item Observable of Boolean. A grant gives true;
 * a refusal gives false, and when the system will no longer prompt it also shows the
 * permission_location_denied text and calls ContactPicker.openPermissionSettings.
 */
package com.evvera.cs.view.fragment;

import com.tbruyelle.rxpermissions2.Permission;
import com.evvera.cs.R;
import com.evvera.cs.utils.android.ContactPicker;

import io.reactivex.functions.Function;
import io.reactivex.Observable;
import android.widget.Toast;

final class CommunityPermissionFunction implements Function {

    private final int messageResId;
    private final CommunityFragment fragment;

    CommunityPermissionFunction(CommunityFragment fragment) {
        this.fragment = fragment;
        this.messageResId = R.string.permission_location_denied;
    }

    @Override
    public Object apply(Object t) {
        // Any item other than a Permission throws ClassCastException here, as the raw Function
        // type gives no compile-time check.
        final Permission permission = (Permission) t;
        if (permission.granted) {
            return Observable.just(true);
        } else if (!permission.shouldShowRequestPermissionRationale) {
            // Denied for good: show the message and send the user to the settings
            fragment.showFormattedMessage(Toast.LENGTH_LONG, messageResId, new Object[]{});
            ContactPicker.openPermissionSettings(fragment.getContext());
        }
        return Observable.just(false);
    }
}
