/*
 * Single-screen activity whose only content is a new RepayRecordFragment, added by
 * SingleFragmentActivity to its container.
 */
package com.evvera.cs.view.activity;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import com.evvera.cs.view.fragment.RepayRecordFragment;

public class RepayRecordActivity extends SingleFragmentActivity {

    @NonNull
    @Override
    protected final Fragment createFragment() {
        return new RepayRecordFragment();
    }
}
