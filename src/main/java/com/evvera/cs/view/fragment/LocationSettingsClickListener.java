/*
 * Dialog button handler that checks location services through ContactPicker.isLocationEnabled.
 * Only when they are off does it show a long message asking the user to enable location by hand;
 * it opens no settings screen itself.
 */
package com.evvera.cs.view.fragment;

import android.content.DialogInterface;

import com.evvera.cs.utils.android.ContactPicker;
import android.widget.Toast;

final class LocationSettingsClickListener implements DialogInterface.OnClickListener {
    private final SmallAwardEvaluationFragment fragment;

    LocationSettingsClickListener(SmallAwardEvaluationFragment smallAwardEvaluationFragment) {
        this.fragment = smallAwardEvaluationFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        SmallAwardEvaluationFragment smallAwardEvaluationFragment = this.fragment;
        if (!ContactPicker.isLocationEnabled(smallAwardEvaluationFragment.getContext())) {
            smallAwardEvaluationFragment.showMessageText(Toast.LENGTH_LONG, "请手动开启地理位置权限");
        }
    }
}
