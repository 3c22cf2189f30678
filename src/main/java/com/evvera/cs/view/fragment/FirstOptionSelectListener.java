/*
 * Dialog item handler that writes the chosen entry of kinsfolkKinds into firstRelation. The index
 * i must be within that array, or an ArrayIndexOutOfBoundsException follows.
 */
package com.evvera.cs.view.fragment;

import android.content.DialogInterface;

final class FirstOptionSelectListener implements DialogInterface.OnClickListener {
    private final SmallAddContactsFragment fragment;

    FirstOptionSelectListener(SmallAddContactsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        fragment.binding.firstRelation.setText(fragment.kinsfolkKinds[i]);
    }
}
