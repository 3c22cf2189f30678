/*
 * Term picker dialog handler. It stores the chosen term text in the view model and the term row,
 * then passes the index to the presenter's selectPeriod.
 */
package com.evvera.cs.view.fragment;

import android.content.DialogInterface;

import com.evvera.cs.presenter.WithdrawPresenter;

final class SmallWithdrawCashTermPickerListener implements DialogInterface.OnClickListener {
    private final SmallWithdrawCashFragment fragment;
    private final String[] items;

    SmallWithdrawCashTermPickerListener(final SmallWithdrawCashFragment fragment, final String[] items) {
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        final SmallWithdrawCashFragment fragment = this.fragment;
        // which indexes items directly, so a negative button id or an index past the end throws
        // ArrayIndexOutOfBoundsException.
        final String selected = this.items[which];
        // The text goes to the view model and the row, while the presenter receives only the
        // numeric index. Both must describe the same item order.
        fragment.viewModel.termText = selected;
        fragment.binding.termItem.valueText.setText(selected);
        ((WithdrawPresenter) fragment.resolvePresenter()).selectPeriod(which);
    }
}
