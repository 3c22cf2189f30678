/*
 * Back-stack listener for GetCashActivity: after every back-stack change it looks up the fragment
 * in the main container and shows it again if it is hidden.
 */
package com.evvera.cs.view.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.evvera.cs.R;
import com.evvera.cs.utils.android.FragmentUtils;

final class GetCashBackStackListener implements FragmentManager.OnBackStackChangedListener {

    private final GetCashActivity activity;

    GetCashBackStackListener(GetCashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBackStackChanged() {
        final Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.container_fragment);
        // A null result, meaning an empty container, is skipped, and a fragment that is already
        // visible is left untouched.
        if (fragment != null && fragment.isHidden()) {
            FragmentUtils.showFragment(activity.getSupportFragmentManager(), fragment);
        }
    }
}
