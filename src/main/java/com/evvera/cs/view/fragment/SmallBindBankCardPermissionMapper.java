/*
 * RxJava function that turns one RxPermissions Permission result into an Observable<Boolean> for
 * the bind-bank-card fragment. A granted permission yields just(true), and a denial yields
 * just(false). The exception is a denial without rationale for READ_SMS: it re-runs the fragment's
 * form validation and yields an empty stream.
 */
package com.evvera.cs.view.fragment;

import com.tbruyelle.rxpermissions2.Permission;
import com.evvera.cs.utils.android.ContactPicker;

import io.reactivex.functions.Function;
import io.reactivex.Observable;
import android.widget.Toast;

final class SmallBindBankCardPermissionMapper implements Function {
    private final SmallBindBankCardFragment fragment;
    /**
     * Only the first element is read, to tell the SMS permission apart from others. An empty array
     * throws ArrayIndexOutOfBoundsException on the no-rationale path.
     */
    private final String[] permissions;
    /**
     * Used only as the second argument to showFormattedMessage.
     */
    private final int requestCode;

    SmallBindBankCardPermissionMapper(final SmallBindBankCardFragment fragment, final String[] permissions, final int requestCode) {
        this.fragment = fragment;
        this.permissions = permissions;
        this.requestCode = requestCode;
    }

    @Override
    public final Object apply(final Object x) {
        final SmallBindBankCardFragment fragment = this.fragment;
        final String[] permissions = this.permissions;
        final int requestCode = this.requestCode;
        final Permission permission = (Permission) x;
        Observable<Boolean> result;
        if (permission.granted) {
            result = Observable.just(true);
        }
        else {
            // A denial with shouldShowRequestPermissionRationale false is Android's "don't ask
            // again" case. A denial with rationale skips this block and just yields false.
            if (!permission.shouldShowRequestPermissionRationale) {
                if (permissions[0].equals("android.permission.READ_SMS")) {
                    fragment.validateForm();
                    // empty() completes with no item, so downstream receives neither true nor
                    // false in this case.
                    return Observable.empty();
                }
                fragment.showFormattedMessage(Toast.LENGTH_LONG, requestCode, new Object[0]);
                ContactPicker.hasSmsPermission(fragment.getContext());
            }
            result = Observable.just(false);
        }
        return result;
    }
}
