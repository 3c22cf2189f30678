/*
 * Routes the login dialog's main button click according to the fragment's current step string. The
 * combined step checks only the mobile number. The login step validates mobile and password, and
 * the register step validates mobile, password and confirmation. Both validations go through the
 * presenter's user manager as reactive chains that are bound to the fragment's view lifecycle and
 * deliver on the presenter's main scheduler.
 */
package com.evvera.cs.view.fragment.dialog;

import android.text.Editable;
import android.view.View;

import com.trello.rxlifecycle2.android.FragmentEvent;
import com.evvera.cs.error.ErrorHandler;
import com.evvera.cs.presenter.ResetCodeConsumer;
import com.evvera.cs.presenter.ResetVerifyConsumer;
import com.evvera.cs.presenter.ShowLoadingDialogConsumer;
import com.evvera.cs.presenter.ShowProgressConsumer;
import com.evvera.cs.presenter.VerifyCodePresenter;

final class LoginClickListener implements View.OnClickListener {
    private final LoginDialogFragment fragment;

    LoginClickListener(LoginDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        LoginDialogFragment fragment = this.fragment;
        // Switching on a String calls hashCode on it, so a null step throws NullPointerException
        // here.
        switch (fragment.step) {
            case "login_register":
                ((VerifyCodePresenter) fragment.obtainPresenter()).checkMobile(fragment.binding.mobileInput.getText());
                break;
            case "login": {
                VerifyCodePresenter presenter = (VerifyCodePresenter) fragment.obtainPresenter();
                Editable mobile = fragment.binding.mobileInput.getText();
                Editable password = fragment.binding.passwordInput.getText();
                // Order matters. The doOnSubscribe consumer runs when subscription starts.
                // bindUntilEvent ends the chain once the view is destroyed. observeOn moves
                // results to the main scheduler. doFinally calls hideProgress after success, error
                // or disposal. Errors pass through ErrorHandler wrapping onVerifyCodeError.
                presenter.userManager.checkPair(mobile, password).doOnSubscribe(new ShowProgressConsumer(presenter))
                        .compose(presenter.bindUntilEvent(FragmentEvent.DESTROY_VIEW)).observeOn(presenter.mainScheduler)
                        .doFinally(() -> presenter.hideProgress())
                        .subscribe(new ResetCodeConsumer(presenter), ErrorHandler.create(throwable -> presenter.onVerifyCodeError(throwable))::handle);
                break;
            }
            case "register": {
                VerifyCodePresenter presenter = (VerifyCodePresenter) fragment.obtainPresenter();
                Editable mobile = fragment.binding.mobileInput.getText();
                Editable password = fragment.binding.passwordInput.getText();
                Editable confirm = fragment.binding.confirmInput.getText();
                // Same chain shape as the login step, but it pairs the loading-dialog consumer
                // with hideLoading, and errors reach onCheckMobileError instead of
                // onVerifyCodeError.
                presenter.userManager.checkTriple(mobile, password, confirm).doOnSubscribe(new ShowLoadingDialogConsumer(presenter))
                        .compose(presenter.bindUntilEvent(FragmentEvent.DESTROY_VIEW)).observeOn(presenter.mainScheduler)
                        .doFinally(() -> presenter.hideLoading())
                        .subscribe(new ResetVerifyConsumer(presenter), ErrorHandler.create(throwable -> presenter.onCheckMobileError(throwable))::handle);
                break;
            }
            case "set_password":
            case "modify_password":
            default:
                break;
        }
    }
}
