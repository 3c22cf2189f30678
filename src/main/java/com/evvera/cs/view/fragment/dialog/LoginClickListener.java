package com.evvera.cs.view.fragment.dialog;

import android.text.Editable;
import android.view.View;

import com.trello.rxlifecycle2.android.FragmentEvent;
import com.evvera.cs.error.ErrorHandler;
import com.evvera.cs.presenter.LoginSubscribeConsumer;
import com.evvera.cs.presenter.LoginSuccessConsumer;
import com.evvera.cs.presenter.RegisterSubscribeConsumer;
import com.evvera.cs.presenter.RegisterSuccessConsumer;
import com.evvera.cs.presenter.VerifyCodePresenter;

/**
 * Handles the main button of the login dialog. What it does depends on the fragment's current step
 * string.
 */
final class LoginClickListener implements View.OnClickListener {
    private final LoginDialogFragment fragment;

    LoginClickListener(LoginDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        LoginDialogFragment fragment = this.fragment;
        // The steps "set_password" and "modify_password", and any unknown step, do nothing here.
        switch (fragment.step) {
            case "login_register":
                ((VerifyCodePresenter) fragment.getBasePresenter()).checkMobile(fragment.binding.mobileInput.getText());
                break;
            case "login": {
                VerifyCodePresenter presenter = (VerifyCodePresenter) fragment.getBasePresenter();
                Editable mobile = fragment.binding.mobileInput.getText();
                Editable password = fragment.binding.passwordInput.getText();
                // The request is dropped when the fragment view is destroyed. Results arrive on
                // the UI scheduler, and doFinally runs after success, error or disposal.
                presenter.repository.login(mobile, password).doOnSubscribe(new LoginSubscribeConsumer(presenter))
                        .compose(presenter.bindUntilEvent(FragmentEvent.DESTROY_VIEW)).observeOn(presenter.uiScheduler)
                        .doFinally(() -> presenter.onLoginFinished())
                        .subscribe(new LoginSuccessConsumer(presenter), ErrorHandler.of(throwable -> presenter.onLoginError(throwable))::handle);
                break;
            }
            case "register": {
                VerifyCodePresenter presenter = (VerifyCodePresenter) fragment.getBasePresenter();
                Editable mobile = fragment.binding.mobileInput.getText();
                Editable password = fragment.binding.passwordInput.getText();
                Editable confirm = fragment.binding.confirmInput.getText();
                // Same chain as login, with the confirmation field passed along as well.
                presenter.repository.register(mobile, password, confirm).doOnSubscribe(new RegisterSubscribeConsumer(presenter))
                        .compose(presenter.bindUntilEvent(FragmentEvent.DESTROY_VIEW)).observeOn(presenter.uiScheduler)
                        .doFinally(() -> presenter.onRegisterFinished())
                        .subscribe(new RegisterSuccessConsumer(presenter), ErrorHandler.of(throwable -> presenter.onRegisterError(throwable))::handle);
                break;
            }
            case "set_password":
            case "modify_password":
            default:
                break;
        }
    }
}
