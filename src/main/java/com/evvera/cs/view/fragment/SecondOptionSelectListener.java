package com.evvera.cs.view.fragment;

import android.content.DialogInterface;

final class SecondOptionSelectListener implements DialogInterface.OnClickListener {
    private final ContactKindsHolder holder;

    SecondOptionSelectListener(ContactKindsHolder contactKindsHolder) {
        this.holder = contactKindsHolder;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ContactKindsHolder contactKindsHolder = this.holder;
        // i is the tapped row and indexes friendKinds, so the dialog must list that same array.
        contactKindsHolder.fragment.binding.friendText.setText(contactKindsHolder.fragment.friendKinds[i]);
    }
}
