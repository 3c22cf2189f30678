package com.evvera.cs.network;

import com.evvera.cs.injection.module.ActivityModule;
import com.evvera.cs.view.activity.BaseActivity;

import dagger.Module;

/**
 * The ActivityModule as BaseActivity creates it for itself.
 */
@Module
public final class ActivityDelegate extends ActivityModule {

    public ActivityDelegate(BaseActivity activity) {
        super(activity);
    }
}
