package com.evvera.cs.network;

import android.support.v4.app.Fragment;

import dagger.Module;

/**
 * The FragmentModule as BaseFragment and BaseDialogFragment create it for themselves.
 */
@Module
public final class AppModule extends FragmentModule {

    public AppModule(Fragment fragment) {
        super(fragment);
    }
}
