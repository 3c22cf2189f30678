package com.evvera.cs.view.activity;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import com.evvera.cs.view.fragment.AuthFaceIDCardFragment;

/**
 * ID card information confirm screen; hosts AuthFaceIDCardFragment.
 */
public class AuthFaceIDCardActivity extends SingleFragmentActivity {

  /**
   * The extras (order_id from Navigator.openFragmentUrl) become the fragment's arguments.
   */
  @Override @NonNull protected final Fragment createFragment() {
    Fragment fragment = new AuthFaceIDCardFragment();
    if (getIntent() != null) {
      fragment.setArguments(getIntent().getExtras());
    }
    return fragment;
  }
}
