/*
 * RxJava mapping step for the evaluation screen that turns a permission result into an Observable
 * of one Boolean: true when granted, false otherwise. When the system will no longer show a
 * rationale, it first shows a long message and opens app settings.
 */
package com.evvera.cs.view.fragment;

import com.tbruyelle.rxpermissions2.Permission;
import com.evvera.cs.utils.android.ContactPicker;

import io.reactivex.functions.Function;
import android.widget.Toast;

final class EvaluationPermissionMapper implements Function {
    private final SmallAwardEvaluationFragment fragment;
    /**
     * Used only as the string resource id for the denial message, not as a request code passed
     * anywhere.
     */
    private final int requestCode;

    EvaluationPermissionMapper(SmallAwardEvaluationFragment smallAwardEvaluationFragment, int i) {
        this.fragment = smallAwardEvaluationFragment;
        this.requestCode = i;
    }

    @Override
    public final Object apply(Object obj) {
        SmallAwardEvaluationFragment smallAwardEvaluationFragment = this.fragment;
        Permission permission = (Permission) obj;
        io.reactivex.Observable result;
        if (permission.granted) {
            result = io.reactivex.Observable.just(Boolean.valueOf(true));
        } else {
            // Permanently denied: show the prompt and send the user to the settings screen
            if (!permission.shouldShowRequestPermissionRationale) {
                // Shown before opening settings, whether or not openAppSettings succeeds.
                smallAwardEvaluationFragment.showMessageText(Toast.LENGTH_LONG, smallAwardEvaluationFragment.getString(this.requestCode));
                ContactPicker.openAppSettings(smallAwardEvaluationFragment.getContext());
            }
            // Every denial emits false, including one where a rationale can still be shown and no
            // prompt appears.
            result = io.reactivex.Observable.just(Boolean.valueOf(false));
        }
        return result;
    }
}
