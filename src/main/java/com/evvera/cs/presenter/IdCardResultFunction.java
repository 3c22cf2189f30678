/*
 * Maps any upstream item, ignoring its value, to the ID-card result request for the captured card
 * number. The request is made through the presenter's package-private apiService. fetchIdCardInfo
 * uses it as the flatMap step after the start signal, so the request is only issued when the seed
 * emits.
 */
package com.evvera.cs.presenter;

import com.evvera.cs.model.ApiResponse;
import com.evvera.cs.model.IdCardInfo;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

final class IdCardResultFunction implements Function<Object, Observable<ApiResponse<IdCardInfo>>> {
  private final IdentityVerifyPresenter presenter;
  private final String idCard;

  IdCardResultFunction(IdentityVerifyPresenter presenter, String idCard) {
    this.presenter = presenter;
    this.idCard = idCard;
  }

  @Override
  public final Observable<ApiResponse<IdCardInfo>> apply(Object object) {
    IdentityVerifyPresenter presenter = this.presenter;
    String idCard = this.idCard;
    return presenter.apiService.getOcrFaceIDCardResult(idCard);
  }
}
