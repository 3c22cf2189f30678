/*
 * Handles a pick in the second contact's relation list: logs a fixed event tagged with the
 * presenter's tracking source, then writes the chosen label into the second relation field.
 */
package com.evvera.cs.view.fragment;

import android.content.DialogInterface;
import com.evvera.cs.core.EventTracker;
import com.evvera.cs.presenter.ContactPresenter;

final class AddContactsSecondOptionListener implements DialogInterface.OnClickListener {
  private final BigActiveAddContactsFragment.ContactHandler contactHandler;

  AddContactsSecondOptionListener(BigActiveAddContactsFragment.ContactHandler contactHandler) {
    this.contactHandler = contactHandler;
  }

  @Override
  public void onClick(DialogInterface dialogInterface, int i) {
    BigActiveAddContactsFragment fragment = contactHandler.fragment;
    EventTracker.trackEventWithSource("1000030", ((ContactPresenter) fragment.getPresenter()).trackingSource);
    // The clicked index i selects from secondRelations, so the list shown must come from this
    // array in the same order.
    fragment.binding.secondContactRelation.setText(fragment.secondRelations[i]);
  }
}
