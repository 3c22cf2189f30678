/*
 * On true, signs the presenter's current contract using the shortName of the item at contractIndex
 * in contractItems; on false it completes empty and nothing is signed. The index is fixed when the
 * mapper is built, while the contract and list are read when apply runs.
 */
package com.evvera.cs.presenter;

import com.evvera.cs.model.ApiResponse;
import com.evvera.cs.model.ContractTarget;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

final class SignContractMapper implements Function<Boolean, io.reactivex.Observable<ApiResponse<ContractTarget>>> {
  private final CashPresenter presenter;
  private final int contractIndex;

  SignContractMapper(CashPresenter presenter, int contractIndex) {
    this.presenter = presenter;
    this.contractIndex = contractIndex;
  }

  @Override
  public io.reactivex.Observable<ApiResponse<ContractTarget>> apply(@NonNull Boolean generated) {
    return generated ? presenter.apiService.signContract(
        presenter.contract.contractId, presenter.contractItems.get(contractIndex).shortName)
        : io.reactivex.Observable.empty();
  }
}
