/*
 * Click handler that delegates straight to the small-repay presenter's selectCurrentRepay.
 */
package com.evvera.cs.view.fragment;

import android.view.View;

import com.evvera.cs.presenter.SmallRepayPresenter;

/**
 * Keeps no state of its own; the presenter is resolved through the fragment on every click.
 */
final class SmallRepayPrimaryListener implements View.OnClickListener {
    private final SmallRepayFragment fragment;

    SmallRepayPrimaryListener(final SmallRepayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View v) {
        ((SmallRepayPresenter) this.fragment.resolvePresenter()).selectCurrentRepay();
    }
}
