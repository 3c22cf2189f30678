/*
 * Submit button handler that passes all six contact fields to the presenter, name, relation and
 * phone of the first contact, then the same three of the second.
 */
package com.evvera.cs.view.fragment;

import android.view.View;
import com.evvera.cs.presenter.ContactPresenter;

final class AddContactsSubmitClickListener implements View.OnClickListener {
  private final BigActiveAddContactsFragment fragment;

  AddContactsSubmitClickListener(BigActiveAddContactsFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Field values go over as read from the views, with no trimming or checks done here.
   */
  @Override
  public void onClick(View view) {
    ((ContactPresenter) fragment.getPresenter())
        .submitContacts(fragment.binding.firstContactName.getText(), fragment.binding.firstContactRelation.getText(),
            fragment.binding.firstContactPhone.getText(), fragment.binding.secondContactName.getText(),
            fragment.binding.secondContactRelation.getText(), fragment.binding.secondContactPhone.getText());
  }
}
