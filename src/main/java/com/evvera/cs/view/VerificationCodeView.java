package com.evvera.cs.view;

/**
 * View of the operator service-password step: the verification-code presenter drives it through
 * these callbacks (code page in and out, service-password dialog, submit state, next step).
 */
public interface VerificationCodeView extends BaseView {

    void showVerifyCodeFragment();
    void onVerificationBack();
    void refreshFragment();
    void reloadFragment();
    void showServicePasswordDialog();
    void clearVerifyCodeInput();
    void setSubmitEnabled(boolean enabled);
    void handleNextStep();

}
