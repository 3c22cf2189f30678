/*
 * Declares a per-activity Dagger component, built on AppComponent and ActivityModule, that fills
 * the injected fields of the web view activity.
 */
package com.evvera.cs.component;

import com.evvera.cs.annotation.PerActivity;
import com.evvera.cs.di.module.ActivityModule;
import com.evvera.cs.view.activity.WebViewActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = AppComponent.class, modules = ActivityModule.class)
public interface WebViewComponent{
    void injectWebViewActivity(WebViewActivity activity);
}
