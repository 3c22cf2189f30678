/*
 * Dagger members injector for WebViewActivity. create takes five providers and stores them, and
 * each injectMembers call asks every provider for one value and writes it to the activity, where
 * WebViewErrorConsumer and WebViewLoadConsumer later read userManager and jumpRouter. Field names
 * differ from provider types: the Navigator lands in jumpRouter and the ActivityTracker in
 * backHandler.
 */
package com.evvera.cs.view.activity;

import com.evvera.cs.core.ActivityTracker;
import com.evvera.cs.core.ApiService;
import com.evvera.cs.core.AppConfig;
import com.evvera.cs.core.Navigator;
import com.evvera.cs.core.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebViewActivityMembersInjector implements MembersInjector<WebViewActivity> {

    private final Provider<AppConfig> configProvider;
    private final Provider<UserManager> userManagerProvider;
    private final Provider<Navigator> navigatorProvider;
    private final Provider<ApiService> apiServiceProvider;
    private final Provider<ActivityTracker> webDependencyProvider;

    private WebViewActivityMembersInjector(
            Provider<AppConfig> configProvider,
            Provider<UserManager> userManagerProvider,
            Provider<Navigator> navigatorProvider,
            Provider<ApiService> apiServiceProvider,
            Provider<ActivityTracker> webDependencyProvider) {
        // Checked only with assertions enabled; otherwise a null provider fails with
        // NullPointerException at its get in injectMembers.
        assert configProvider != null;
        this.configProvider = configProvider;
        assert userManagerProvider != null;
        this.userManagerProvider = userManagerProvider;
        assert navigatorProvider != null;
        this.navigatorProvider = navigatorProvider;
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
        assert webDependencyProvider != null;
        this.webDependencyProvider = webDependencyProvider;
    }

    public static MembersInjector<WebViewActivity> create(
            Provider<AppConfig> configProvider,
            Provider<UserManager> userManagerProvider,
            Provider<Navigator> navigatorProvider,
            Provider<ApiService> apiServiceProvider,
            Provider<ActivityTracker> webDependencyProvider) {
        return new WebViewActivityMembersInjector(
                configProvider, userManagerProvider, navigatorProvider, apiServiceProvider, webDependencyProvider);
    }

    @Override
    public void injectMembers(WebViewActivity instance) {
        // Throws before any provider is called, so a null target never gets partly injected.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.appConfig = configProvider.get();
        instance.userManager = userManagerProvider.get();
        // The consumers call openPromotion, openLogout, openContact and openAgreement through this
        // field, so it must be set before they run.
        instance.jumpRouter = navigatorProvider.get();
        instance.apiService = apiServiceProvider.get();
        instance.backHandler = webDependencyProvider.get();
    }
}
