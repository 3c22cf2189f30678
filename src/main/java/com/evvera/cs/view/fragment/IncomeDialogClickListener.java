/*
 * On click, opens a bottom list dialog over the fragment's incomes array. The selection is handled
 * by IncomeRangeSelectListener against that same array.
 */
package com.evvera.cs.view.fragment;

import android.view.View;

import com.evvera.cs.view.widget.dialog.BottomListDialogBuilder;

final class IncomeDialogClickListener implements View.OnClickListener {
    private final BigActiveBaseInfoFragment fragment;

    IncomeDialogClickListener(BigActiveBaseInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override public final void onClick(View v) {
        BottomListDialogBuilder dialog = new BottomListDialogBuilder(fragment.getContext());
        dialog.title = "\u9009\u62e9\u6536\u5165\u8303\u56f4";
        // setItems returns the builder, letting show run in the same chain.
        dialog.setItems(fragment.incomes, new IncomeRangeSelectListener(fragment)).show();
    }
}
