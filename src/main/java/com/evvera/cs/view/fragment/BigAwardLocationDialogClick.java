/*
 * Handles a dialog button by calling ContactPicker.openLocationSettings; when that returns false,
 * a fixed text is shown as a long toast instead.
 */
package com.evvera.cs.view.fragment;

import android.content.DialogInterface;

import com.evvera.cs.utils.android.ContactPicker;
import android.widget.Toast;

final class BigAwardLocationDialogClick implements android.content.DialogInterface.OnClickListener {
    private final BigAwardEvaluationFragment fragment;

    BigAwardLocationDialogClick(BigAwardEvaluationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        if (!ContactPicker.openLocationSettings(fragment.getContext())) {
            fragment.showMessageText(Toast.LENGTH_LONG, "请手动开启地理位置权限");
        }
    }
}
