/*
 * On confirm, records a fixed statistics event, then hands whatever the password input's getText
 * returns to setPayPassword; the cast requires resolvePresenter to return a PayPasswordPresenter.
 */
package com.evvera.cs.view.fragment;

import android.view.View;

import com.evvera.cs.core.StatisticsManager;
import com.evvera.cs.presenter.PayPasswordPresenter;

final class BigSetPayPasswordConfirmClick implements android.view.View.OnClickListener {
    private final BigSetPayPasswordFragment fragment;

    BigSetPayPasswordConfirmClick(BigSetPayPasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        StatisticsManager.trackEvent("1000019");
        ((PayPasswordPresenter) fragment.resolvePresenter()).setPayPassword(fragment.binding.passwordInput.getText());
    }
}
