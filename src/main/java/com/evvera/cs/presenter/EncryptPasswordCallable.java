package com.evvera.cs.presenter;

import android.text.TextUtils;
import android.util.Base64;

import com.evvera.cs.utils.crypto.AmountFormatter2;

import io.reactivex.Observable;

import java.util.concurrent.Callable;

final class EncryptPasswordCallable implements Callable {
    private final VerificationCodePresenter presenter;
    private final String password;

    EncryptPasswordCallable(VerificationCodePresenter verificationCodePresenter, String password) {
        this.presenter = verificationCodePresenter;
        this.password = password;
    }

    @Override
    public final Object call() throws Exception {
        VerificationCodePresenter verificationCodePresenter = this.presenter;
        String password = this.password;
        // A null or empty password skips the upload and emits 0 instead.
        if (TextUtils.isEmpty(password)) {
            return Observable.just(Integer.valueOf(0));
        }
        // Password bytes use the platform default charset; flag 2 is Base64.NO_WRAP, so the
        // encoded text has no line breaks.
        return verificationCodePresenter.apiService.uploadOperatorServicePassword(Base64.encodeToString(AmountFormatter2.encrypt(password.getBytes(), verificationCodePresenter.appConfig.getSignature()), 2));
    }
}
