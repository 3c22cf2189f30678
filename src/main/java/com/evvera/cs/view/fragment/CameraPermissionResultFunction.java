/*
 * Maps a camera permission result to an Observable that emits a single Boolean: true when
 * permission is granted and false otherwise. A denial for which the system reports no rationale to
 * show also shows a long message and opens the app's permission settings. Either way, false is
 * emitted afterwards, so subscribers only need the Boolean.
 */
package com.evvera.cs.view.fragment;

import com.tbruyelle.rxpermissions2.Permission;
import com.evvera.cs.R;
import com.evvera.cs.utils.android.ContactPicker;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import android.widget.Toast;

final class CameraPermissionResultFunction implements Function<Permission, Observable<? extends Boolean>> {

  private final ActiveFaceLiveFragment fragment;
  private final int permissionDeniedStringId;

  CameraPermissionResultFunction(ActiveFaceLiveFragment fragment) {
    this.fragment = fragment;
    // The resource id is fixed at construction and used only for the denial message.
    this.permissionDeniedStringId = R.string.permission_camera_denied;
  }

  @Override
  public final Observable<? extends Boolean> apply(Permission permission) {

    Observable<Boolean> just;

    if (permission.granted) {
      just = Observable.just(Boolean.valueOf(true));
    } else {
      // Permanently denied: explain and send the user to the permission settings
      if (!permission.shouldShowRequestPermissionRationale) {
        // The empty array means the string resource is formatted without arguments.
        this.fragment.showFormattedMessage(Toast.LENGTH_LONG, permissionDeniedStringId, new Object[0]);
        ContactPicker.openPermissionSettings(this.fragment.getContext());
      }
      just = Observable.just(Boolean.valueOf(false));
    }
    return just;
  }
}
