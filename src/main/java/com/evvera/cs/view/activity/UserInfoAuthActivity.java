package com.evvera.cs.view.activity;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import com.evvera.cs.view.fragment.UserInfoAuthFragment;

/**
 * Screen that hosts only a UserInfoAuthFragment, created fresh per call.
 */
public class UserInfoAuthActivity extends SingleFragmentActivity {
    @Override
    @NonNull
    protected final Fragment createFragment() {
        return new UserInfoAuthFragment();
    }
}
