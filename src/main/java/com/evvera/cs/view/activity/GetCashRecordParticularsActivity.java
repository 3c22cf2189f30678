/*
 * A single-fragment screen that supplies a new GetCashRecordParticularsFragment through
 * createFragment and adds no other behaviour.
 */
package com.evvera.cs.view.activity;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import com.evvera.cs.view.fragment.GetCashRecordParticularsFragment;

/**
 *  提现记录 -> 提现详情
 *
 */
public class GetCashRecordParticularsActivity extends SingleFragmentActivity {
    @NonNull
    @Override
    protected final Fragment createFragment() {
        return new GetCashRecordParticularsFragment();
    }
}
