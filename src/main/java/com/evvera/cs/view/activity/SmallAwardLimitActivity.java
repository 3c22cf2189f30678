/*
 * Gives its base class a new SmallActiveLimitListFragment from createFragment, and final stops
 * subclasses from replacing that choice.
 */
package com.evvera.cs.view.activity;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import com.evvera.cs.view.fragment.SmallActiveLimitListFragment;

public class SmallAwardLimitActivity extends SingleFragmentActivity {
    @Override
    @NonNull
    protected final Fragment createFragment() {
        return new SmallActiveLimitListFragment();
    }
}
