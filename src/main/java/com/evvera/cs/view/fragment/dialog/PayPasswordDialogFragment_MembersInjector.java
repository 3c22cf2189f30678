/*
 * Dagger injector that sets a PayPasswordDialogFragment's navigator from one provider. It has to
 * run before PayPasswordClickListener reads that field.
 */
package com.evvera.cs.view.fragment.dialog;

import com.evvera.cs.core.Navigator;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PayPasswordDialogFragment_MembersInjector implements
    MembersInjector<PayPasswordDialogFragment> {
  private final Provider<Navigator> bizProvider;

  private PayPasswordDialogFragment_MembersInjector(
      Provider<Navigator> bizProvider) {
    // Checked only with assertions enabled; a null provider otherwise fails at get inside
    // injectMembers.
    assert bizProvider != null;
    this.bizProvider = bizProvider;
  }

  public static MembersInjector<PayPasswordDialogFragment> create(
      Provider<Navigator> bizProvider) {
    return new PayPasswordDialogFragment_MembersInjector(bizProvider);
  }

  @Override
  public void injectMembers(PayPasswordDialogFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.navigator = bizProvider.get();
  }
}
