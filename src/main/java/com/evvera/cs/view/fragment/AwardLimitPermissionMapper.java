/*
 * Maps an RxPermissions Permission to an Observable of a single Boolean: true when the permission
 * is granted, false when it is denied. On a denial where the system no longer offers a rationale,
 * the settings path runs before false is emitted, so callers get false in both denial cases.
 */
package com.evvera.cs.view.fragment;

import com.tbruyelle.rxpermissions2.Permission;
import com.evvera.cs.R;
import com.evvera.cs.utils.android.ContactPicker;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import android.widget.Toast;

final class AwardLimitPermissionMapper implements Function {

    private final AwardLimitFragment fragment;
    /**
     * Resource id fixed in the constructor and used for the long message shown on a denial without
     * rationale.
     */
    private final int rationaleResId;

    AwardLimitPermissionMapper(AwardLimitFragment fragment) {
        this.fragment = fragment;
        this.rationaleResId = R.string.permission_location_denied;
    }

    @Override
    public final Object apply(Object o) {
        AwardLimitFragment fragment = this.fragment;
        int resId = this.rationaleResId;
        Permission permission = (Permission) o;
        Observable observable;
        if (permission.granted) {
            observable = Observable.just(Boolean.valueOf(true));
        } else {
            // Denied for good: tell the user and send them to the settings
            if (!permission.shouldShowRequestPermissionRationale) {
                fragment.showFormattedMessage(Toast.LENGTH_LONG, resId);
                ContactPicker.openSettings(fragment.getContext());
            }
            observable = Observable.just(Boolean.valueOf(false));
        }
        return observable;
    }

}
