package com.evvera.cs.view;

/**
 * View of the big-flow phone operator authorisation: service password, then the SMS code step.
 */
public interface AuthPhoneView extends BaseView {

    void setNextEnabled(boolean enable);
    void showVerificationCode();
    void resumeFragment();
    void showOperatorServiceDialog();
    void dismissDialog();
    void clearVerifyCodeInput();
    void popVerificationCode();
    void proceedNextStep();

}
