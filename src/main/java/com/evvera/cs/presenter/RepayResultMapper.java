/*
 * Turns a repay reply into a repayment-progress request keyed by the payId in its data body. When
 * the body is null it emits an ApiException with a fixed message, so downstream subscribers see
 * the failure through onError rather than an empty stream.
 */
package com.evvera.cs.presenter;

import com.evvera.cs.error.ApiException;
import com.evvera.cs.model.ApiResponse;
import com.evvera.cs.model.PayIdResponse;
import com.evvera.cs.model.ProgressStep;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.List;

final class RepayResultMapper implements Function<ApiResponse<PayIdResponse>, io.reactivex.Observable<ApiResponse<List<ProgressStep>>>> {
  private final GetCashRecordParticularsPresenter presenter;

  RepayResultMapper(GetCashRecordParticularsPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public io.reactivex.Observable<ApiResponse<List<ProgressStep>>> apply(@NonNull ApiResponse<PayIdResponse> response) {
    return response.data != null ? presenter.apiService
        .getRepayResultProgress(response.data.payId)
        : io.reactivex.Observable.error(new ApiException("无法获取支付单号"));
  }
}
