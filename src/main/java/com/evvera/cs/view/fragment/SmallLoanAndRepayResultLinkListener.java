package com.evvera.cs.view.fragment;

import android.text.TextUtils;
import android.view.View;

/**
 * Opens the result's link through the router.
 */
final class SmallLoanAndRepayResultLinkListener implements View.OnClickListener {
    private final SmallLoanAndRepayResultFragment fragment;

    SmallLoanAndRepayResultLinkListener(final SmallLoanAndRepayResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View v) {
        final SmallLoanAndRepayResultFragment fragment = this.fragment;
        // An empty or null actionValue makes the click do nothing. loanResult itself must not be null.
        if (!TextUtils.isEmpty(fragment.loanResult.actionValue)) {
            fragment.router.openUrl(fragment.getActivity(), fragment.loanResult.actionValue);
        }
    }
}
