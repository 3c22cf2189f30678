package com.evvera.cs.network;

import android.support.v4.app.Fragment;

import dagger.Module;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Fragment-scoped module: holds the Fragment that a per-fragment component injects into, and
 * makes the Dagger factory that hands it out.
 */
@Module
public class FragmentModule {

    final Fragment fragment;

    public FragmentModule(Fragment fragment) {
        this.fragment = fragment;
    }

    public static Factory<Fragment> create(final FragmentModule module) {
        return new Factory<Fragment>() {
            @Override
            public Fragment get() {
                return Preconditions.checkNotNull(module.fragment,
                        "Cannot return null from a non-@Nullable @Provides method");
            }
        };
    }
}
