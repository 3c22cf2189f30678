/*
 * On click, asks the fragment's ZmAuthPresenter to request auth again.
 */
package com.evvera.cs.view.fragment;

import android.view.View;

import com.evvera.cs.presenter.ZmAuthPresenter;

final class SesameRetryClickListener implements View.OnClickListener {
    private final BigActiveSesameFragment fragment;

    SesameRetryClickListener(BigActiveSesameFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The cast requires the fragment's presenter to be a ZmAuthPresenter.
     */
    @Override public final void onClick(View v) {
        ((ZmAuthPresenter) fragment.getPresenter()).requestAuth();
    }
}
