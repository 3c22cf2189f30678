/*
 * Bank picker dialog handler. It takes the chosen string from the items array and writes it to
 * three places: the view model's bankName, the bank row's value text, and the presenter's idCardNo
 * field.
 */
package com.evvera.cs.view.fragment;

import android.content.DialogInterface;

import com.evvera.cs.presenter.WithdrawPresenter;

final class SmallWithdrawCashBankPickerListener implements DialogInterface.OnClickListener {
    private final SmallWithdrawCashFragment fragment;
    private final String[] items;

    SmallWithdrawCashBankPickerListener(final SmallWithdrawCashFragment fragment, final String[] items) {
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        final SmallWithdrawCashFragment fragment = this.fragment;
        // which is used directly as an index. A negative button id, such as
        // DialogInterface.BUTTON_POSITIVE (-1), or any index past the end throws
        // ArrayIndexOutOfBoundsException.
        final String selected = this.items[which];
        // All three assignments use the same string, so the model, the visible row and the
        // presenter hold the same selection.
        fragment.viewModel.bankName = selected;
        fragment.binding.bankItem.valueText.setText(selected);
        ((WithdrawPresenter) fragment.resolvePresenter()).idCardNo = selected;
    }
}
