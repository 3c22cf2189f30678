/*
 * Opens the VIP contract URL of the order matching the current choice. The presenter's loaded
 * flag, which the option click sets to true for a trial product, picks trialOrder; otherwise
 * seasonOrder is used.
 */
package com.evvera.cs.view.fragment;

import android.text.TextUtils;
import android.view.View;

import com.evvera.cs.presenter.DiscountCardPresenter;

final class BuyDiscountCardAgreementClick implements android.view.View.OnClickListener {
    private final BuyDiscountCardFragment fragment;

    BuyDiscountCardAgreementClick(BuyDiscountCardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (((DiscountCardPresenter) fragment.resolvePresenter()).loaded) {
            // Nothing happens when the chosen order is null or its URL is null or empty; for
            // example, loaded false with seasonOrder still null leaves the click without effect.
            if (((DiscountCardPresenter) fragment.resolvePresenter()).trialOrder != null
                    && !TextUtils.isEmpty(((DiscountCardPresenter) fragment.resolvePresenter()).trialOrder.vipContractUrl)) {
                fragment.navigator.openUrl(fragment.getActivity(), ((DiscountCardPresenter) fragment.resolvePresenter()).trialOrder.vipContractUrl);
            }
        } else {
            if (((DiscountCardPresenter) fragment.resolvePresenter()).seasonOrder != null
                    && !TextUtils.isEmpty(((DiscountCardPresenter) fragment.resolvePresenter()).seasonOrder.vipContractUrl)) {
                fragment.navigator.openUrl(fragment.getActivity(), ((DiscountCardPresenter) fragment.resolvePresenter()).seasonOrder.vipContractUrl);
            }
        }
    }
}
