// Stand-in for com.tbruyelle.rxpermissions2.RxPermissions (RxPermissions library, not served).
// A request is answered from the permission state the platform holds for the activity
// (ContextCompat.checkSelfPermission); no system dialog is shown.
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

/**
 * Asks for permissions on behalf of an activity and emits one {@link Permission} per name.
 */
public class RxPermissions {
    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    /**
     * requestEach: one Permission per name, in the order given. A permission already granted is
     * answered granted; any other is answered denied, with the rationale flag the platform gives.
     */
    public Observable<Permission> a(final String... permissions) {
        return Observable.defer(() -> {
            List<Permission> answers = new ArrayList<>();
            for (String name : permissions) {
                boolean granted = ContextCompat.checkSelfPermission(activity, name)
                        == PackageManager.PERMISSION_GRANTED;
                boolean rationale = !granted
                        && ActivityCompat.shouldShowRequestPermissionRationale(activity, name);
                answers.add(new Permission(name, granted, rationale));
            }
            return Observable.fromIterable(answers);
        });
    }
}
