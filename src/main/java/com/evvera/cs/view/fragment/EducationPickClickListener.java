/*
 * Click handler that hides the keyboard and opens a bottom list dialog titled for choosing
 * education, listing SmallAwardBaseInfoFragment.educationOptions. The chosen index goes to
 * OccupationSelectListener, which stores the matching entry as educationText and shows it in the
 * education item.
 */
package com.evvera.cs.view.fragment;

import android.view.View;

import com.evvera.cs.utils.android.BlockUtils;
import com.evvera.cs.view.widget.dialog.BottomListDialogBuilder;

final class EducationPickClickListener implements View.OnClickListener {
    private final SmallAwardBaseInfoFragment fragment;

    EducationPickClickListener(SmallAwardBaseInfoFragment smallAwardBaseInfoFragment) {
        this.fragment = smallAwardBaseInfoFragment;
    }

    @Override
    public final void onClick(View view) {
        SmallAwardBaseInfoFragment smallAwardBaseInfoFragment = this.fragment;
        BlockUtils.hideKeyboard(smallAwardBaseInfoFragment.getActivity());
        BottomListDialogBuilder bottomListDialogBuilder = new BottomListDialogBuilder(smallAwardBaseInfoFragment.getContext());
        bottomListDialogBuilder.title = "选择学历";
        bottomListDialogBuilder.setItems(SmallAwardBaseInfoFragment.educationOptions, new OccupationSelectListener(smallAwardBaseInfoFragment)).show();
    }
}
