/*
 * Withdraw submit handler. It validates the fragment's amount before the presenter's
 * checkVerification may run: out-of-range amounts and amounts not divisible by 100 each get their
 * own fixed toast.
 */
package com.evvera.cs.view.fragment;

import android.view.View;

import com.evvera.cs.presenter.WithdrawPresenter;
import com.evvera.cs.utils.android.ToastUtils;
import android.widget.Toast;

final class SmallWithdrawCashSubmitListener implements View.OnClickListener {
    private final SmallWithdrawCashFragment fragment;

    SmallWithdrawCashSubmitListener(final SmallWithdrawCashFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View v) {
        final SmallWithdrawCashFragment fragment = this.fragment;
        // Both bounds are inclusive. With a minimum of 500 and a maximum of 5000, the amounts 500
        // and 5000 pass and 400 gets the out-of-range toast.
        if (fragment.amount >= fragment.minAmount && fragment.amount <= fragment.maxAmount) {
            // An in-range amount must also be a whole multiple of 100. For example, 1200 reaches
            // checkVerification, while 1250 (remainder 50) shows the toast.
            if (fragment.amount % 100 != 0) {
                ToastUtils.show(Toast.LENGTH_LONG, "\u8f93\u5165\u7684\u91d1\u989d\u5fc5\u987b\u662f100\u7684\u6574\u6570\u500d");
            }
            else {
                ((WithdrawPresenter) fragment.resolvePresenter()).checkVerification();
            }
        }
        else {
            ToastUtils.show(Toast.LENGTH_LONG, "\u8bf7\u8f93\u5165\u989d\u5ea6\u5185\u7684\u91d1\u989d");
        }
    }
}
