/*
 * Handles a pick in the first contact's relation list: logs a fixed event tagged with the
 * presenter's tracking source, then writes the chosen label into the first relation field.
 */
package com.evvera.cs.view.fragment;

import android.content.DialogInterface;
import com.evvera.cs.core.EventTracker;
import com.evvera.cs.presenter.ContactPresenter;

final class AddContactsFirstOptionListener implements DialogInterface.OnClickListener {
  private final BigActiveAddContactsFragment.ContactHandler contactHandler;

  AddContactsFirstOptionListener(BigActiveAddContactsFragment.ContactHandler contactHandler) {
    this.contactHandler = contactHandler;
  }

  @Override
  public void onClick(DialogInterface dialogInterface, int i) {
    BigActiveAddContactsFragment fragment = contactHandler.fragment;
    EventTracker.trackEventWithSource("1000027", ((ContactPresenter) fragment.getPresenter()).trackingSource);
    // The clicked index i selects from firstRelations, so the list shown must come from this array
    // in the same order.
    fragment.binding.firstContactRelation.setText(fragment.firstRelations[i]);
  }
}
