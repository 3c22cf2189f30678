package com.evvera.cs.injection.module;

import android.support.v4.app.Fragment;

import com.evvera.cs.network.FragmentModule;

import dagger.internal.Factory;

/**
 * Dagger factory for the Fragment held by a FragmentModule.
 */
public final class FragmentProviderModule {

    private FragmentProviderModule() {
    }

    public static Factory<Fragment> provideFragment(FragmentModule module) {
        return FragmentModule.create(module);
    }
}
