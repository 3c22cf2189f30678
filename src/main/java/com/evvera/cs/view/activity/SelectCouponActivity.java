/*
 * Single-screen activity whose only content is a new SelectCouponFragment, added by
 * SingleFragmentActivity to its container.
 */
package com.evvera.cs.view.activity;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import com.evvera.cs.view.fragment.SelectCouponFragment;

public class SelectCouponActivity extends SingleFragmentActivity {

    @NonNull
    @Override
    protected final Fragment createFragment() {
        return new SelectCouponFragment();
    }

}
