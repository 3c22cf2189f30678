/*
 * Defines access to the current Activity, which may be null, plus start and stop callbacks.
 */
package com.evvera.cs.core;

import android.app.Activity;
import android.support.annotation.Nullable;

public interface ActivityTracker {

    @Nullable
    Activity getActivity();

    void onStart();

    void onStop();
}
