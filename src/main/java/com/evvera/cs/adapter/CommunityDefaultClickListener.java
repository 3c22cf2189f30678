/*
 * Click listener on the default row's confirm area; a tap asks the adapter's LoanPresenter to
 * start a loan application.
 */
package com.evvera.cs.adapter;

import android.view.View;

final class CommunityDefaultClickListener implements View.OnClickListener {

    private final CommunityAdapter adapter;

    CommunityDefaultClickListener(CommunityAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View it) {
        this.adapter.presenter.applyForLoan();
    }
}
