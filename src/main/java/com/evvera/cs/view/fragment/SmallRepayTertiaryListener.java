/*
 * Click handler that asks the small-repay presenter to show the repay page.
 */
package com.evvera.cs.view.fragment;

import android.view.View;

import com.evvera.cs.presenter.SmallRepayPresenter;

/**
 * Its behaviour is identical to the quaternary listener's, since both call showRepayPage.
 */
final class SmallRepayTertiaryListener implements View.OnClickListener {
    private final SmallRepayFragment fragment;

    SmallRepayTertiaryListener(final SmallRepayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View v) {
        ((SmallRepayPresenter) this.fragment.resolvePresenter()).showRepayPage();
    }
}
