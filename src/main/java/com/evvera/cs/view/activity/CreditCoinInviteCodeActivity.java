package com.evvera.cs.view.activity;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import com.evvera.cs.view.fragment.CreditCoinInviteCodeFragment;

/**
 * Invite code screen; hosts CreditCoinInviteCodeFragment.
 */
public class CreditCoinInviteCodeActivity extends SingleFragmentActivity {

  /**
   * Returns a new CreditCoinInviteCodeFragment on every call; no instance is cached.
   */
  @Override @NonNull protected final Fragment createFragment() {
    return new CreditCoinInviteCodeFragment();
  }
}
