/*
 * Turns any upstream item into a getCashOrderVerify request built from the presenter's amountCents
 * and term fields, which are read when apply runs, not when the mapper is created.
 */
package com.evvera.cs.presenter;

import com.evvera.cs.model.ApiResponse;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

final class CashOrderVerifyMapper implements Function<Object, io.reactivex.Observable<ApiResponse<Object>>> {
  private final CashPresenter presenter;

  CashOrderVerifyMapper(CashPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public io.reactivex.Observable<ApiResponse<Object>> apply(@NonNull Object o) {
    return presenter.apiService.getCashOrderVerify(presenter.amountCents, presenter.term);
  }
}
