/*
 * Builds StartupPresenter objects for Dagger by pulling one value from each of five providers on
 * every get() call. Unlike the other presenter factories here it has no members injector. The
 * presenter therefore gets only constructor arguments, and its public view and lifecycleProvider
 * stay unset.
 */
package com.evvera.cs.presenter;

import android.content.Context;

import com.evvera.cs.core.ApiService;
import com.evvera.cs.core.AppConfig;
import com.evvera.cs.core.SessionState;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class StartupPresenterFactory implements Factory<StartupPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<SessionState> helperProvider;

  private StartupPresenterFactory(
      Provider<Context> contextProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<SessionState> helperProvider) {
    // Null checks run only with assertions enabled; otherwise a null provider surfaces as an
    // exception in get().
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert appConfigProvider != null;
    this.appConfigProvider = appConfigProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert helperProvider != null;
    this.helperProvider = helperProvider;
  }

  @Override
  public StartupPresenter get() {
    // A new presenter on each call; this works because StartupPresenter's constructor is
    // package-private and this class shares its package.
    return new StartupPresenter(
        contextProvider.get(),
        apiServiceProvider.get(),
        appConfigProvider.get(),
        schedulerProvider.get(),
        helperProvider.get());
  }

  /**
   * Static entry point; the private constructor forces callers through here.
   */
  public static Factory<StartupPresenter> create(
      Provider<Context> contextProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<SessionState> helperProvider) {
    return new StartupPresenterFactory(
        contextProvider, apiServiceProvider, appConfigProvider, schedulerProvider, helperProvider);
  }
}
