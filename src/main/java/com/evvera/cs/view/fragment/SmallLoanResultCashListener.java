/*
 * Cash button handler for the loan result screen. It reads the available line from a LineStatus
 * captured at construction: a positive line opens the terms screen and finishes the host activity,
 * and anything else shows a "no money" toast.
 */
package com.evvera.cs.view.fragment;

import android.view.View;

import com.evvera.cs.R;
import com.evvera.cs.model.LineStatus;
import com.evvera.cs.utils.android.ToastUtils;
import android.widget.Toast;

final class SmallLoanResultCashListener implements View.OnClickListener {
    private final SmallLoanAndRepayResultFragment fragment;
    /**
     * The reference is fixed when the listener is built, but its line field is read afresh on each
     * click.
     */
    private final LineStatus cashAccount;

    SmallLoanResultCashListener(final SmallLoanAndRepayResultFragment fragment, final LineStatus cashAccount) {
        this.fragment = fragment;
        this.cashAccount = cashAccount;
    }

    @Override
    public final void onClick(final View v) {
        final SmallLoanAndRepayResultFragment fragment = this.fragment;
        // Zero or less stays on the screen with a toast; for example, 0 or -1 gives the toast,
        // while 500 opens terms and closes the activity.
        if (this.cashAccount.line <= 0) {
            ToastUtils.show(Toast.LENGTH_LONG, R.string.cash_get_cash_no_money, new Object[0]);
        }
        else {
            fragment.router.openTerms(fragment.getContext());
            // Runs only after openTerms has been called with the fragment's context.
            fragment.getActivity().finish();
        }
    }
}
