/*
 * On click, opens a bottom list dialog over the fragment's educations array. The tapped row goes
 * to EducationSelectListener, which indexes that same array.
 */
package com.evvera.cs.view.fragment;

import android.view.View;

import com.evvera.cs.view.widget.dialog.BottomListDialogBuilder;

final class EducationDialogClickListener implements View.OnClickListener {
    private final BigActiveBaseInfoFragment fragment;

    EducationDialogClickListener(BigActiveBaseInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override public final void onClick(View v) {
        BottomListDialogBuilder dialog = new BottomListDialogBuilder(fragment.getContext());
        dialog.title = "\u9009\u62e9\u5b66\u5386";
        // setItems returns the builder, so show is chained in the same expression.
        dialog.setItems(fragment.educations, new EducationSelectListener(fragment)).show();
    }
}
