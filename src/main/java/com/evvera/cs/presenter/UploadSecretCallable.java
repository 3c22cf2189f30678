package com.evvera.cs.presenter;

import android.util.Base64;

import com.evvera.cs.utils.crypto.AmountFormatter2;

import java.util.concurrent.Callable;

final class UploadSecretCallable implements Callable {
    private final VerificationCodePresenter presenter;

    UploadSecretCallable(VerificationCodePresenter verificationCodePresenter) {
        this.presenter = verificationCodePresenter;
    }

    @Override
    public final Object call() throws Exception {
        VerificationCodePresenter verificationCodePresenter = this.presenter;
        // The phone value is read when call() runs, not at construction; a null phone throws here.
        // Flag 2 is Base64.NO_WRAP.
        String encodeToString = Base64.encodeToString(AmountFormatter2.encrypt(verificationCodePresenter.phone.getBytes(), verificationCodePresenter.appConfig.getSignature()), 2);
        return verificationCodePresenter.apiService.uploadOperatorServicePassword(encodeToString);
    }
}
