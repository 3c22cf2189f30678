/*
 * Maps bottom navigation selections onto the main activity's view pager: home, community and me go
 * to pages 0, 1 and 2, and the first two also refresh their fragment if it already exists.
 */
package com.evvera.cs.view.activity;

import android.support.design.widget.BottomNavigationView;
import android.view.MenuItem;

import com.evvera.cs.R;
import com.evvera.cs.core.StatisticsManager;

/** A lambda bottom navigation listener which switches the main pages when an item is selected. */
final class MainNavigationListener implements BottomNavigationView.OnNavigationItemSelectedListener {
  private final MainActivity activity;

  MainNavigationListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public final boolean onNavigationItemSelected(MenuItem item) {
    // Returning false for an unknown item id tells BottomNavigationView not to mark that item as
    // selected.
    boolean result = true;
    switch (item.getItemId()) {
      case R.id.item_home:
        // The false argument switches the page without the smooth scroll animation.
        activity.binding.viewPager.setCurrentItem(0, false);
        if (activity.homeFragment != null) {
          activity.homeFragment.loadHomeData();
        }
        break;
      case R.id.item_community:
        activity.binding.viewPager.setCurrentItem(1, false);
        if (activity.communityFragment != null) {
          activity.communityFragment.refreshData();
        }
        break;
      case R.id.item_me:
        activity.binding.viewPager.setCurrentItem(2, false);
        StatisticsManager.trackEvent("1000736");
        break;
      default:
        result = false;
    }
    return result;
  }
}
