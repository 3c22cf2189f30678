/*
 * On click, shows a bottom list dialog over the fragment's professions array. The tapped row is
 * passed to JobSelectListener.
 */
package com.evvera.cs.view.fragment;

import android.view.View;

import com.evvera.cs.view.widget.dialog.BottomListDialogBuilder;

final class JobDialogClickListener implements View.OnClickListener {
    private final BigActiveBaseInfoFragment fragment;

    JobDialogClickListener(BigActiveBaseInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override public final void onClick(View v) {
        BottomListDialogBuilder dialog = new BottomListDialogBuilder(fragment.getContext());
        dialog.title = "\u9009\u62e9\u804c\u4e1a";
        // show is chained on the builder that setItems returns.
        dialog.setItems(fragment.professions, new JobSelectListener(fragment)).show();
    }
}
