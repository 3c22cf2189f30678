/*
 * Hosts AuthFaceLiveResultFailFragment as the only fragment of a SingleFragmentActivity, creating
 * a new instance with no arguments.
 */
package com.evvera.cs.view.activity;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import com.evvera.cs.view.fragment.AuthFaceLiveResultFailFragment;

public class AuthFaceLiveResultFailActivity extends SingleFragmentActivity {

  @Override @NonNull protected final Fragment createFragment() {
    return new AuthFaceLiveResultFailFragment();
  }
}
