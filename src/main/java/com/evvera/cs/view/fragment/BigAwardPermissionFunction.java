/*
 * Maps one permission result to a one-item Observable of Boolean: true when granted, false
 * otherwise. Unlike the fixed-message variants, whoever builds it passes the text resource, which
 * is shown, with a call to openPermissionSettings, only when the system will no longer prompt.
 */
package com.evvera.cs.view.fragment;

import com.tbruyelle.rxpermissions2.Permission;
import com.evvera.cs.utils.android.ContactPicker;

import io.reactivex.functions.Function;
import io.reactivex.Observable;
import android.widget.Toast;

final class BigAwardPermissionFunction implements Function {
    private final int messageResId;
    private final BigAwardEvaluationFragment fragment;

    BigAwardPermissionFunction(BigAwardEvaluationFragment fragment, int messageResId) {
        this.fragment = fragment;
        this.messageResId = messageResId;
    }

    @Override
    public Object apply(Object t) {
        final Permission permission = (Permission) t;
        if (permission.granted) {
            return Observable.just(true);
        } else if (!permission.shouldShowRequestPermissionRationale) {
            // Denied for good: show the message and send the user to the settings
            fragment.showFormattedMessage(Toast.LENGTH_LONG, messageResId, new Object[]{});
            ContactPicker.openPermissionSettings(fragment.getContext());
        }
        // Also reached when the user refused but may still be asked, which answers false with no
        // message.
        return Observable.just(false);
    }
}
