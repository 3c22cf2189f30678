/*
 * Click listener that starts a loan application through the adapter's LoanPresenter;
 * CommunityAdapter sets it on a cash row's jump area.
 */
package com.evvera.cs.adapter;

import android.view.View;

final class CommunityCreditClickListener implements View.OnClickListener {

    private final CommunityAdapter adapter;

    CommunityCreditClickListener(CommunityAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View it) {
        this.adapter.presenter.applyForLoan();
    }
}
