/*
 * On click, asks the injected navigator to open the rule page from the fragment's activity, so
 * injection must have run first.
 */
package com.evvera.cs.view.fragment;

import android.view.View;

final class BuyDiscountCardResultShareClick implements android.view.View.OnClickListener {
    private final BuyDiscountCardResultFragment fragment;

    BuyDiscountCardResultShareClick(BuyDiscountCardResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.navigator.openRule(fragment.getActivity());
    }
}
