/*
 * Click handler that hides the keyboard and opens a bottom list dialog titled for choosing a
 * profession, listing SmallAwardBaseInfoFragment.professionOptions. The chosen index goes to
 * JobOptionSelectListener, which stores it as professionText and shows it in the profession item.
 */
package com.evvera.cs.view.fragment;

import android.view.View;

import com.evvera.cs.utils.android.BlockUtils;
import com.evvera.cs.view.widget.dialog.BottomListDialogBuilder;

final class OccupationPickerClickListener implements View.OnClickListener {
    private final SmallAwardBaseInfoFragment fragment;

    OccupationPickerClickListener(SmallAwardBaseInfoFragment smallAwardBaseInfoFragment) {
        this.fragment = smallAwardBaseInfoFragment;
    }

    @Override
    public final void onClick(View view) {
        SmallAwardBaseInfoFragment smallAwardBaseInfoFragment = this.fragment;
        BlockUtils.hideKeyboard(smallAwardBaseInfoFragment.getActivity());
        BottomListDialogBuilder bottomListDialogBuilder = new BottomListDialogBuilder(smallAwardBaseInfoFragment.getContext());
        bottomListDialogBuilder.title = "选择职业";
        bottomListDialogBuilder.setItems(SmallAwardBaseInfoFragment.professionOptions, new JobOptionSelectListener(smallAwardBaseInfoFragment)).show();
    }
}
