/*
 * Click handler that hides the keyboard and opens a bottom list dialog titled for choosing an
 * income range, listing SmallAwardBaseInfoFragment.incomeOptions. The chosen index goes to
 * IncomeRangeSelectListener2, which stores it in the fragment's contactText and shows it in the
 * contact item.
 */
package com.evvera.cs.view.fragment;

import android.view.View;

import com.evvera.cs.utils.android.BlockUtils;
import com.evvera.cs.view.widget.dialog.BottomListDialogBuilder;

final class IncomeRangePickClickListener implements View.OnClickListener {
    private final SmallAwardBaseInfoFragment fragment;

    IncomeRangePickClickListener(SmallAwardBaseInfoFragment smallAwardBaseInfoFragment) {
        this.fragment = smallAwardBaseInfoFragment;
    }

    @Override
    public final void onClick(View view) {
        SmallAwardBaseInfoFragment smallAwardBaseInfoFragment = this.fragment;
        BlockUtils.hideKeyboard(smallAwardBaseInfoFragment.getActivity());
        BottomListDialogBuilder bottomListDialogBuilder = new BottomListDialogBuilder(smallAwardBaseInfoFragment.getContext());
        bottomListDialogBuilder.title = "选择收入范围";
        bottomListDialogBuilder.setItems(SmallAwardBaseInfoFragment.incomeOptions, new IncomeRangeSelectListener2(smallAwardBaseInfoFragment)).show();
    }
}
