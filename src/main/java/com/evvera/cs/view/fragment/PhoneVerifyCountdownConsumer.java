/*
 * Logs each Long it receives as a statistics event, tagged with the channel of the fragment's
 * verification presenter.
 */
package com.evvera.cs.view.fragment;

import com.evvera.cs.core.StatisticsManager;
import com.evvera.cs.presenter.VerificationPresenter;

import io.reactivex.functions.Consumer;

final class PhoneVerifyCountdownConsumer implements Consumer {
    private final BigActivePhoneVerifyCodeFragment fragment;

    PhoneVerifyCountdownConsumer(BigActivePhoneVerifyCodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override public final void accept(Object obj) {
        Long duration = (Long) obj;
        // The presenter comes from getOrCreatePresenter rather than from a cast of getPresenter.
        VerificationPresenter presenter = fragment.getOrCreatePresenter();
        StatisticsManager.onEvent("1000045", duration.longValue(), presenter.channel);
    }
}
