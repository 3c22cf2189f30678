/*
 * Turns one camera permission result into a one-item Observable of Boolean: true when granted,
 * false otherwise. When the user refused and the system will no longer prompt, it also shows the
 * permission_camera_denied text and calls ContactPicker.openPermissionSettings before answering
 * false.
 */
package com.evvera.cs.view.fragment;

import com.tbruyelle.rxpermissions2.Permission;
import com.evvera.cs.R;
import com.evvera.cs.utils.android.ContactPicker;

import io.reactivex.functions.Function;
import io.reactivex.Observable;
import android.widget.Toast;

final class ActiveFaceCameraPermissionFunction implements Function {
    private final int messageResId;
    private final ActiveFaceIDCardFragment fragment;

    ActiveFaceCameraPermissionFunction(ActiveFaceIDCardFragment fragment) {
        this.fragment = fragment;
        this.messageResId = R.string.permission_camera_denied;
    }

    @Override
    public Object apply(Object t) {
        // The Function type is raw, so an item that is not a Permission fails here with a
        // ClassCastException.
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
