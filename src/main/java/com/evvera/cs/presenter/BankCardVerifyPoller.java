/*
 * After a successful request, it polls the verification result until the result is final.
 * RetryVerifyResultChecker turns pending states into errors. VerifyRetryHandlerFactory
 * resubscribes two seconds after each non-ApiException error. The poll fails after 30 minutes with
 * no result. A failed response instead shows its message as a toast and completes empty.
 */
package com.evvera.cs.presenter;

import com.evvera.cs.model.ApiResponse;
import com.evvera.cs.utils.android.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

final class BankCardVerifyPoller implements Function {
    private final ActivationPresenter presenter;

    BankCardVerifyPoller(ActivationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object apply(Object o) {
        ActivationPresenter presenter = this.presenter;
        ApiResponse<Void> response = (ApiResponse<Void>) o;
        if (response.isSuccess()) {
            return presenter.apiService.getBigDetectVerifyResult()
                    .flatMap(RetryVerifyResultChecker.INSTANCE)
                    .retryWhen(VerifyRetryHandlerFactory.INSTANCE)
                    .timeout(30, TimeUnit.MINUTES);
        }
        ToastUtils.showToast(1, response.message);
        return Observable.empty();
    }
}
