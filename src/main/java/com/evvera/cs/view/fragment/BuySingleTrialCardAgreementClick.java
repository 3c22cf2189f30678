/*
 * Opens the contract URL of the presenter's order, but only once an order exists and its
 * vipContractUrl is neither null nor empty; any other click does nothing.
 */
package com.evvera.cs.view.fragment;

import android.text.TextUtils;
import android.view.View;

import com.evvera.cs.presenter.TravelCardPresenter;

final class BuySingleTrialCardAgreementClick implements android.view.View.OnClickListener {
    private final BuySingleTrialCardFragment fragment;

    BuySingleTrialCardAgreementClick(BuySingleTrialCardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // resolvePresenter is called again for each access, so every call must return the same
        // TravelCardPresenter.
        if (((TravelCardPresenter) fragment.resolvePresenter()).order != null
                && !TextUtils.isEmpty(((TravelCardPresenter) fragment.resolvePresenter()).order.vipContractUrl)) {
            fragment.navigator.openUrl(fragment.getActivity(), ((TravelCardPresenter) fragment.resolvePresenter()).order.vipContractUrl);
        }
    }
}
