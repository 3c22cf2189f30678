/*
 * A single-fragment screen whose only content is a new GetCashRecordFragment supplied by
 * createFragment; onCreate adds nothing beyond the base class.
 */
package com.evvera.cs.view.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.evvera.cs.view.fragment.GetCashRecordFragment;

public class GetCashRecordActivity extends SingleFragmentActivity {
    @NonNull
    @Override
    protected final Fragment createFragment() {
        return new GetCashRecordFragment();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
