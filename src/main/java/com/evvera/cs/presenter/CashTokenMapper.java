/*
 * Ignores its upstream item and fetches a token from UserManager for the text it was built with; a
 * null text becomes the string "null" through String.valueOf.
 */
package com.evvera.cs.presenter;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

final class CashTokenMapper implements Function<Object, io.reactivex.Observable<String>> {
  private final CashPresenter presenter;
  private final CharSequence sequence;

  CashTokenMapper(CashPresenter presenter, CharSequence sequence) {
    this.presenter = presenter;
    this.sequence = sequence;
  }

  @Override public io.reactivex.Observable<String> apply(@NonNull Object o) {
    return presenter.userManager.fetchToken(String.valueOf(sequence));
  }
}
