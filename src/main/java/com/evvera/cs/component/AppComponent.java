/*
 * Declares the application-wide graph built from CoreModule as a singleton; other components read
 * shared services through these getters, and inject(App) fills the application's fields.
 */
package com.evvera.cs.component;

import android.content.Context;

import com.evvera.cs.App;
import com.evvera.cs.annotation.MainScheduler;
import com.evvera.cs.core.ActivityTracker;
import com.evvera.cs.core.ApiService;
import com.evvera.cs.core.AppConfig;
import com.evvera.cs.core.Navigator;
import com.evvera.cs.core.ProvinceService;
import com.evvera.cs.core.SessionState;
import com.evvera.cs.core.UserManager;
import com.evvera.cs.injection.module.CoreModule;

import dagger.Component;

import io.reactivex.Scheduler;

import javax.inject.Singleton;

@Singleton
@Component(modules = { CoreModule.class })
public interface AppComponent {

  void inject(App app);

  AppConfig getAppConfig();

  Navigator getCoreSession();

  ApiService getApiService();

  ActivityTracker getCoreConfig();

  UserManager getUserManager();

  SessionState getCoreHelper();

  ProvinceService getCoreService();

  Context getContext();

  // The @MainScheduler qualifier marks which Scheduler binding this getter exposes.
  @MainScheduler() Scheduler getMainScheduler();
}
