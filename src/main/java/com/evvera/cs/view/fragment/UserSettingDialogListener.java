/*
 * Dialog button handler that dials a fixed number string through ContactPicker, using the
 * fragment's context.
 */
package com.evvera.cs.view.fragment;

import android.content.DialogInterface;

import com.evvera.cs.utils.android.ContactPicker;

final class UserSettingDialogListener implements DialogInterface.OnClickListener {
    private final UserSettingFragment fragment;

    UserSettingDialogListener(final UserSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        // The same literal appears in UserSettingCallListener's message, so a change must touch
        // both.
        ContactPicker.dial(this.fragment.getContext(), "400-000-0000");
    }
}
