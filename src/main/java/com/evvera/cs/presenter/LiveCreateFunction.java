/*
 * Maps any upstream item, ignoring its value, to the getOcrFaceLiveCreate request from the
 * presenter's apiService, so the request is only made when the upstream emits.
 */
package com.evvera.cs.presenter;

import com.evvera.cs.model.ApiResponse;
import com.evvera.cs.model.OrderIdResult;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

final class LiveCreateFunction implements Function<Object, Observable<ApiResponse<OrderIdResult>>> {
  private final FaceLivePresenter presenter;

  LiveCreateFunction(FaceLivePresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final Observable<ApiResponse<OrderIdResult>> apply(Object object) {
    return presenter.apiService.getOcrFaceLiveCreate();
  }
}
