/*
 * Dialog button handler that checks SMS permission again through ContactPicker. It shows a long
 * toast with a fixed message only when the permission is still missing.
 */
package com.evvera.cs.view.fragment;

import android.content.DialogInterface;

import com.evvera.cs.utils.android.ContactPicker;
import android.widget.Toast;

final class SmallBindBankCardSmsDialogListener implements DialogInterface.OnClickListener {
    private final SmallBindBankCardFragment fragment;

    SmallBindBankCardSmsDialogListener(final SmallBindBankCardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        final SmallBindBankCardFragment fragment = this.fragment;
        // which is ignored, so every button this listener is attached to runs the same check. When
        // permission is present, the click does nothing visible.
        if (!ContactPicker.hasSmsPermission(fragment.getContext())) {
            fragment.showMessageText(Toast.LENGTH_LONG, "\u8bf7\u624b\u52a8\u5f00\u542f\u77ed\u4fe1\u6743\u9650");
        }
    }
}
