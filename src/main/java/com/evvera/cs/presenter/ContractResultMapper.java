/*
 * Maps a remaining-contracts reply to a flag. A successful reply emits true when its list is
 * non-empty and false when it is empty; an unsuccessful one becomes an ApiException carrying the
 * code, the message and the reply's text. One shared INSTANCE is used because the mapper holds no
 * state.
 */
package com.evvera.cs.presenter;

import com.evvera.cs.error.ApiException;
import com.evvera.cs.model.ApiResponse;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.List;

final class ContractResultMapper implements Function<ApiResponse<List<String>>, io.reactivex.Observable<Boolean>> {
  static final Function<ApiResponse<List<String>>, io.reactivex.Observable<Boolean>> INSTANCE = new ContractResultMapper();

  private ContractResultMapper() {}

  @Override
  public io.reactivex.Observable<Boolean> apply(@NonNull ApiResponse<List<String>> response) {
    if (response.isSuccess()) {
      if (response.data.size() > 0) {
        return io.reactivex.Observable.just(true);
      } else {
        return io.reactivex.Observable.just(false);
      }
    } else {
      return io.reactivex.Observable.error(new ApiException(response.code, response.message, response.toString()));
    }
  }
}
