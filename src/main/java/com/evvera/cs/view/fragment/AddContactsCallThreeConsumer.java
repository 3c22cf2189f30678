/*
 * Unboxes each emitted Long and passes it to the contact presenter's second-name input tracking; a
 * null item fails on unboxing and a non-Long on the cast.
 */
package com.evvera.cs.view.fragment;

import com.evvera.cs.presenter.ContactPresenter;
import io.reactivex.functions.Consumer;

final class AddContactsCallThreeConsumer implements Consumer {
  private final BigActiveAddContactsFragment fragment;

  AddContactsCallThreeConsumer(BigActiveAddContactsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void accept(Object o) {
    Long value = (Long) o;
    ((ContactPresenter) fragment.getPresenter()).trackSecondNameInput(value.longValue());
  }
}
