/*
 * On a click, sends the current text of the award limit form's first, second and third inputs, in
 * that order, to submitCreditInfo. The result of resolvePresenter must be a CreditLimitPresenter
 * for the cast to succeed.
 */
package com.evvera.cs.view.fragment;

import android.view.View;

import com.evvera.cs.presenter.CreditLimitPresenter;

final class AwardLimitSubmitListener implements View.OnClickListener {

    private final AwardLimitFragment fragment;

    AwardLimitSubmitListener(AwardLimitFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        AwardLimitFragment fragment = this.fragment;
        ((CreditLimitPresenter) fragment.resolvePresenter()).submitCreditInfo(fragment.binding.firstField.input.getText(), fragment.binding.secondField.input.getText(), fragment.binding.thirdField.input.getText());
    }
}
