/*
 * Gives its base class a new SmallBindBankCardFragment from createFragment, and final stops
 * subclasses overriding that choice.
 */
package com.evvera.cs.view.activity;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import com.evvera.cs.view.fragment.SmallBindBankCardFragment;

public class SmallBindBankActivity extends SingleFragmentActivity {
    @Override
    @NonNull
    protected final Fragment createFragment() {
        return new SmallBindBankCardFragment();
    }
}
