/*
 * Gives its base class a new UserSettingFragment from createFragment, and final stops subclasses
 * overriding that choice.
 */
package com.evvera.cs.view.activity;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import com.evvera.cs.view.fragment.UserSettingFragment;

public class UserSettingActivity extends SingleFragmentActivity {
    @Override
    @NonNull
    protected final Fragment createFragment() {
        return new UserSettingFragment();
    }
}
