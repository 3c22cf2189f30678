/*
 * Dialog item handler that writes friendKinds[i] into secondRelation. An index outside that array
 * throws ArrayIndexOutOfBoundsException.
 */
package com.evvera.cs.view.fragment;

import android.content.DialogInterface;

final class SecondOptionSelectListener implements DialogInterface.OnClickListener {
    private final SmallAddContactsFragment fragment;

    SecondOptionSelectListener(SmallAddContactsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        fragment.binding.secondRelation.setText(fragment.friendKinds[i]);
    }
}
