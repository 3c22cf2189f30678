/*
 * Gives a GuidePageActivity its navigator from a single provider; the guide page click listeners
 * later call openLogin on that navigator and then finish the activity.
 */
package com.evvera.cs.view.activity;

import com.evvera.cs.core.Navigator;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class GuidePageActivityMembersInjector implements MembersInjector<GuidePageActivity> {
  private final Provider<Navigator> dataManagerProvider;

  private GuidePageActivityMembersInjector(Provider<Navigator> dataManagerProvider) {
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<GuidePageActivity> create(
      Provider<Navigator> dataManagerProvider) {
    return new GuidePageActivityMembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(GuidePageActivity instance) {
    // Null is rejected before the provider's get is called, so no Navigator is fetched for a bad
    // call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.navigator = dataManagerProvider.get();
  }
}
