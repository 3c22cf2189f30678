package com.evvera.cs.presenter;

import io.reactivex.functions.Function;

/**
 * Ignores the upload reply and polls the operator verification result every two seconds until it
 * is final: "waiting" and "none" poll again, "failed" ends with the server message, anything else
 * (a request for the SMS code, or success) passes on.
 */
final class VerifyResultPollFunction implements Function {
    private final VerificationCodePresenter presenter;

    VerifyResultPollFunction(VerificationCodePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object apply(Object ignored) {
        return presenter.apiService.getOperatorVerifyResult()
                .flatMap(VerifyResultChecker.INSTANCE)
                .retryWhen(RetryHandlerFactory.INSTANCE);
    }
}
