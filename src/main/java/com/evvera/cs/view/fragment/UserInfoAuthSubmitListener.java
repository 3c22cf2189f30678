/*
 * Submit tap handler that reads the name, ID card and bank card row values and passes them
 * unchanged to the presenter's openCreditStarAuth.
 */
package com.evvera.cs.view.fragment;

import android.view.View;

import com.evvera.cs.presenter.CreditStarAuthPresenter;

final class UserInfoAuthSubmitListener implements View.OnClickListener {
    private final UserInfoAuthFragment fragment;

    UserInfoAuthSubmitListener(final UserInfoAuthFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View v) {
        // The values are passed in the order name, ID card, bank card; there is no validation
        // here.
        final UserInfoAuthFragment fragment = this.fragment;
        ((CreditStarAuthPresenter) fragment.resolvePresenter()).openCreditStarAuth(fragment.binding.nameItem.valueText.getText(), fragment.binding.idCardItem.valueText.getText(), fragment.binding.bankCardItem.valueText.getText());
    }
}
