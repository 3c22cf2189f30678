/*
 * Tap handler that shows an AlertDialog with a fixed number string. Its positive button dials that
 * number through UserSettingDialogListener, and its negative button has a null listener, so it
 * only closes the dialog.
 */
package com.evvera.cs.view.fragment;

import android.support.v7.app.AlertDialog;
import android.view.View;

import com.evvera.cs.R;

final class UserSettingCallListener implements View.OnClickListener {
    private final UserSettingFragment fragment;

    UserSettingCallListener(final UserSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View v) {
        final UserSettingFragment fragment = this.fragment;
        // A new dialog is built and shown on every tap.
        new AlertDialog.Builder(fragment.getActivity()).setMessage("400-000-0000").setPositiveButton(R.string.text_user_setting_mobile_call, new UserSettingDialogListener(fragment)).setNegativeButton(R.string.text_user_setting_call, null).show();
    }
}
