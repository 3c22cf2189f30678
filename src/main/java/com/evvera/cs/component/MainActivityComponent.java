/*
 * Declares a per-activity Dagger component, built on AppComponent and ActivityModule, that fills
 * the injected fields of the main activity.
 */
package com.evvera.cs.component;

import com.evvera.cs.annotation.PerActivity;
import com.evvera.cs.di.module.ActivityModule;
import com.evvera.cs.view.activity.MainActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = AppComponent.class, modules = ActivityModule.class)
public interface MainActivityComponent {
    void injectMainActivity(MainActivity mainActivity);
}
