/*
 * Forwards each emitted Long to the contact presenter's second-phone input tracking; the item is
 * cast without a check, so any non-Long throws ClassCastException.
 */
package com.evvera.cs.view.fragment;

import com.evvera.cs.presenter.ContactPresenter;
import io.reactivex.functions.Consumer;

final class AddContactsCallFourConsumer implements Consumer {
  private final BigActiveAddContactsFragment fragment;

  AddContactsCallFourConsumer(BigActiveAddContactsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void accept(Object o) {
    Long value = (Long) o;
    ((ContactPresenter) fragment.getPresenter()).trackSecondPhoneInput(value);
  }
}
