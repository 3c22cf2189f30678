/*
 * Hosts BillListFragment as the only fragment of a SingleFragmentActivity, creating it with no
 * arguments.
 */
package com.evvera.cs.view.activity;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import com.evvera.cs.view.fragment.BillListFragment;

public class BillListActivity extends SingleFragmentActivity {

  @Override @NonNull protected final Fragment createFragment() {
    return new BillListFragment();
  }
}
