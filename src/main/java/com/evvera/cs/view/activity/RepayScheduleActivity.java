/*
 * Single-screen activity whose only content is a new RepayScheduleFragment, added by
 * SingleFragmentActivity to its container.
 */
package com.evvera.cs.view.activity;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import com.evvera.cs.view.fragment.RepayScheduleFragment;

public class RepayScheduleActivity extends SingleFragmentActivity {

    @NonNull
    @Override
    protected final Fragment createFragment() {
        return new RepayScheduleFragment();
    }
}
