/*
 * Supplies the contract list for Observable.defer. A non-null, non-empty cached contractItems is
 * wrapped in a locally built response and emitted at once, while a null or empty cache triggers a
 * getSignContract request to the server.
 */
package com.evvera.cs.presenter;

import com.evvera.cs.model.ApiResponse;
import com.evvera.cs.model.ProductContract;

import java.util.List;
import java.util.concurrent.Callable;

final class SignContractSupplier implements Callable<io.reactivex.Observable<ApiResponse<List<ProductContract>>>> {
  private final CashPresenter presenter;

  SignContractSupplier(CashPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public io.reactivex.Observable<ApiResponse<List<ProductContract>>> call() {
    if (presenter.contractItems != null && !presenter.contractItems.isEmpty()) {
      ApiResponse<List<ProductContract>> response = new ApiResponse<>("000000", "");
      response.data = presenter.contractItems;
      return io.reactivex.Observable.just(response);
    } else {
      return presenter.apiService.getSignContract();
    }
  }
}
