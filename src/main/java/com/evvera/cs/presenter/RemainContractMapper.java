/*
 * Given whether a contract is ready, fetches its remaining contracts by the presenter's contract
 * id, or completes empty on false. presenter.contract must be non-null whenever true arrives.
 */
package com.evvera.cs.presenter;

import com.evvera.cs.model.ApiResponse;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.List;

final class RemainContractMapper implements Function<Boolean, io.reactivex.Observable<ApiResponse<List<String>>>> {
  private final CashPresenter presenter;

  RemainContractMapper(CashPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public io.reactivex.Observable<ApiResponse<List<String>>> apply(@NonNull Boolean generated) {
    if (generated) {
      return presenter.apiService.getRemainContract(presenter.contract.contractId);
    }
    return io.reactivex.Observable.empty();
  }
}
