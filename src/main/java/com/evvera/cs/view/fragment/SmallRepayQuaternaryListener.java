/*
 * Click handler that asks the small-repay presenter to show the repay page.
 */
package com.evvera.cs.view.fragment;

import android.view.View;

import com.evvera.cs.presenter.SmallRepayPresenter;

/**
 * Makes the same presenter call as the tertiary listener, so both views lead to the same page.
 */
final class SmallRepayQuaternaryListener implements View.OnClickListener {
    private final SmallRepayFragment fragment;

    SmallRepayQuaternaryListener(final SmallRepayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View v) {
        ((SmallRepayPresenter) this.fragment.resolvePresenter()).showRepayPage();
    }
}
