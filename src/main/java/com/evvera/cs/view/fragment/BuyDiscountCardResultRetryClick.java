/*
 * Has no logic of its own: a click only calls the result fragment's onResultConfirm.
 */
package com.evvera.cs.view.fragment;

import android.view.View;

final class BuyDiscountCardResultRetryClick implements android.view.View.OnClickListener {
    private final BuyDiscountCardResultFragment fragment;

    BuyDiscountCardResultRetryClick(BuyDiscountCardResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.onResultConfirm();
    }
}
