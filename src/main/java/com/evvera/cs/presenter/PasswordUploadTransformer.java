package com.evvera.cs.presenter;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

/**
 * Sends every upstream item through a VerifyResultPollFunction bound to this presenter.
 */
final class PasswordUploadTransformer implements ObservableTransformer {
    private final VerificationCodePresenter presenter;

    PasswordUploadTransformer(VerificationCodePresenter verificationCodePresenter) {
        this.presenter = verificationCodePresenter;
    }

    @Override
    public final ObservableSource apply(Observable upstream) {
        VerificationCodePresenter verificationCodePresenter = this.presenter;
        // flatMap subscribes to the inner streams as items arrive, so their results can interleave
        // and output order is not kept.
        return upstream.flatMap(new VerifyResultPollFunction(verificationCodePresenter));
    }
}
