package com.evvera.cs.presenter;

import com.evvera.cs.model.ApiResponse;
import com.evvera.cs.utils.android.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;
import android.widget.Toast;

final class LoanRequestStarter implements Function {

    private final LoanPresenter2 presenter;

    LoanRequestStarter(LoanPresenter2 presenter) {
        this.presenter = presenter;
    }

    /**
     * A failed response shows its message as a toast and ends empty, so no loan request is sent.
     */
    @Override public Object apply(Object resp) {
        ApiResponse response = (ApiResponse) resp;
        if (response.isSuccess()) {
            // Polls until a final status, resubscribing 2 s after each pending error. The timeout
            // fails it after 30 minutes with no emission, which is at most about 900 attempts
            // (1800 s / 2 s).
            return presenter.api.payDayLoan(presenter.token)
                    .flatMap(ErrorResponseHandler.instance)
                    .retryWhen(RetryHandler.instance)
                    .timeout(30, TimeUnit.MINUTES);
        }
        ToastUtils.show(Toast.LENGTH_LONG, response.message);
        return Observable.empty();
    }
}
