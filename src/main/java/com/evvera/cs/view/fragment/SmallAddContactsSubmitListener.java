/*
 * Click handler that logs event 1000133 tagged with the presenter's source, then submits both
 * contacts' relation, name and phone fields.
 */
package com.evvera.cs.view.fragment;

import android.view.View;

import com.evvera.cs.core.StatisticsManager;
import com.evvera.cs.presenter.RelativeAddPresenter;

final class SmallAddContactsSubmitListener implements View.OnClickListener {
  private final SmallAddContactsFragment fragment;

  SmallAddContactsSubmitListener(SmallAddContactsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    SmallAddContactsFragment fragment = this.fragment;
    view.setFocusable(true);
    // The event is sent before submitContacts, so it is logged whatever the submit does. Fields go
    // in as first relation, name and phone, then the second contact's.
    StatisticsManager.onEventWith("1000133", ((RelativeAddPresenter) fragment.getPresenter()).source);
    ((RelativeAddPresenter) fragment.getPresenter())
        .submitContacts(fragment.binding.firstRelation.getText(), fragment.binding.firstName.getText(),
        fragment.binding.firstPhone.getText(), fragment.binding.secondRelation.getText(),
        fragment.binding.secondName.getText(), fragment.binding.secondPhone.getText());
  }
}
