/*
 * Click listener for the action button on a credit row; a tap calls onPageLoad on the adapter's
 * LoanPresenter.
 */
package com.evvera.cs.adapter;

import android.view.View;

final class CommunityRepayClickListener implements View.OnClickListener {

    private final CommunityAdapter adapter;

    CommunityRepayClickListener(CommunityAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View it) {
        this.adapter.presenter.onPageLoad();
    }
}
