/*
 * Polls for a payment result. Each request queries the pay result for the presenter's
 * currentMonth, read fresh every time. shouldRetry keeps polling while the response, its data, or
 * data.isPaid() is missing or false, so polling stops only on a paid status.
 */
package com.evvera.cs.presenter;

import com.evvera.cs.rx.polling.PollingTask;
import com.evvera.cs.model.ApiResponse;
import com.evvera.cs.model.PayStatusResult;

import io.reactivex.Observable;

public final class PayResultPollingTask implements PollingTask {
    final MonthlyBillPresenter presenter;

    public PayResultPollingTask(MonthlyBillPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Observable<ApiResponse<PayStatusResult>> createRequest() {
        return presenter.apiService.queryPayResult(this.presenter.currentMonth);
    }

    @Override
    public boolean shouldRetry(Object object) {
        ApiResponse<PayStatusResult> input = (ApiResponse<PayStatusResult>) object;
        return input == null || input.data == null || !input.data.isPaid();
    }
}
