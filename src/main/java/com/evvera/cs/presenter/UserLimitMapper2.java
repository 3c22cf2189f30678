/*
 * Second flatMap step in CreditLimitPresenter2.applyLimitUpdate. The incoming value is ignored,
 * and the presenter's api service is asked for the user limit, whose response becomes the chain's
 * output.
 */
package com.evvera.cs.presenter;

import com.evvera.cs.model.ApiResponse;
import com.evvera.cs.model.CreditInfoResponse;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

final class UserLimitMapper2 implements Function<Object, Observable<ApiResponse<CreditInfoResponse>>> {
  private final CreditLimitPresenter2 presenter;

  UserLimitMapper2(CreditLimitPresenter2 presenter) {
    this.presenter = presenter;
  }

  @Override
  public final Observable<ApiResponse<CreditInfoResponse>> apply(Object o) {
    return this.presenter.apiService.getUserLimit();
  }
}
