package com.evvera.cs.view.fragment;

import android.content.DialogInterface;

final class FirstOptionSelectListener implements DialogInterface.OnClickListener {
    private final ContactKindsHolder holder;

    FirstOptionSelectListener(ContactKindsHolder contactKindsHolder) {
        this.holder = contactKindsHolder;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ContactKindsHolder contactKindsHolder = this.holder;
        // i is the tapped row and indexes kinsfolkKinds, so the dialog must list that same array.
        contactKindsHolder.fragment.binding.kinsfolkText.setText(contactKindsHolder.fragment.kinsfolkKinds[i]);
    }
}
