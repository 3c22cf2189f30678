/*
 * Back-stack listener for SingleFragmentActivity that, after each change, asks the fragment now in
 * the main container to check the session if it implements SessionCheck.
 */
package com.evvera.cs.view.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.evvera.cs.R;
import com.evvera.cs.view.SessionCheck;

final class SingleFragmentBackStackListener implements FragmentManager.OnBackStackChangedListener {

    private final SingleFragmentActivity activity;

    SingleFragmentBackStackListener(SingleFragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBackStackChanged() {
        if (activity.getSupportFragmentManager() != null) {
            final Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.container_fragment);
            // instanceof is false for null, so an empty container or a fragment without
            // SessionCheck is skipped.
            if (fragment instanceof SessionCheck) {
                ((SessionCheck) fragment).checkSession();
            }
        }
    }
}
