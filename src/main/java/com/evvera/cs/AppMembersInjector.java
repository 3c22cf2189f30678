/*
 * Dagger-style members injector for App. It holds one Provider per injected field and, on
 * injectMembers, takes a value from each provider and writes it straight into the App instance. It
 * can set App's package-private fields because it lives in the same package. Whether each get()
 * returns a fresh or a shared object depends on the providers, not on this class. create is the
 * only way to obtain one, since the constructor is private.
 */
package com.evvera.cs;

import com.evvera.cs.core.ActivityTracker;
import com.evvera.cs.core.ApiService;
import com.evvera.cs.core.AppConfig;
import com.evvera.cs.core.ImageLoaderFactory;
import com.evvera.cs.core.StatisticsTracker;
import com.evvera.cs.core.UserManager;
import com.evvera.cs.di.PhoneDataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class AppMembersInjector implements MembersInjector<App> {

    private final Provider<b.a.a_2.b_2> loggerProvider;

    private final Provider<ActivityTracker> activityProvider;

    private final Provider<AppConfig> configProvider;

    private final Provider<ImageLoaderFactory> imageLoaderFactoryProvider;

    private final Provider<UserManager> userManagerProvider;

    private final Provider<ApiService> apiServiceProvider;

    private final Provider<StatisticsTracker> statisticsTrackerProvider;

    private final Provider<OkHttpClient> okHttpClientProvider;

    /**
     * Supplies the repository that App stores in its session field and exposes through getSession.
     */
    private final Provider<PhoneDataRepository> sessionProvider;

    /**
     * The asserts reject null providers only when Java assertions are enabled; otherwise a null
     * provider is stored and first fails with a NullPointerException inside injectMembers.
     */
    private AppMembersInjector(Provider<b.a.a_2.b_2> loggerProvider, Provider<ActivityTracker> activityProvider, Provider<AppConfig> configProvider, Provider<ImageLoaderFactory> imageLoaderFactoryProvider, Provider<UserManager> userManagerProvider, Provider<ApiService> apiServiceProvider, Provider<StatisticsTracker> statisticsTrackerProvider, Provider<OkHttpClient> okHttpClientProvider, Provider<PhoneDataRepository> sessionProvider) {
        assert loggerProvider != null;
        this.loggerProvider = loggerProvider;
        assert activityProvider != null;
        this.activityProvider = activityProvider;
        assert configProvider != null;
        this.configProvider = configProvider;
        assert imageLoaderFactoryProvider != null;
        this.imageLoaderFactoryProvider = imageLoaderFactoryProvider;
        assert userManagerProvider != null;
        this.userManagerProvider = userManagerProvider;
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
        assert statisticsTrackerProvider != null;
        this.statisticsTrackerProvider = statisticsTrackerProvider;
        assert okHttpClientProvider != null;
        this.okHttpClientProvider = okHttpClientProvider;
        assert sessionProvider != null;
        this.sessionProvider = sessionProvider;
    }

    /**
     * Static factory that passes the nine providers to the private constructor in the same order.
     */
    public static MembersInjector<App> create(Provider<b.a.a_2.b_2> loggerProvider, Provider<ActivityTracker> activityProvider, Provider<AppConfig> configProvider, Provider<ImageLoaderFactory> imageLoaderFactoryProvider, Provider<UserManager> userManagerProvider, Provider<ApiService> apiServiceProvider, Provider<StatisticsTracker> statisticsTrackerProvider, Provider<OkHttpClient> okHttpClientProvider, Provider<PhoneDataRepository> sessionProvider) {
        return new AppMembersInjector(loggerProvider, activityProvider, configProvider, imageLoaderFactoryProvider, userManagerProvider, apiServiceProvider, statisticsTrackerProvider, okHttpClientProvider, sessionProvider);
    }

    @Override
    public final void injectMembers(App instance) {
        // A null target is rejected with a NullPointerException before any provider is called, so
        // no provider runs for it.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Each provider is asked once per call, in this fixed order. The result overwrites the
            // field even if it was already set, so injecting the same App twice replaces every
            // field.
            instance.logger = loggerProvider.get();
            instance.activityProvider = activityProvider.get();
            instance.appConfig = configProvider.get();
            instance.imageLoaderFactory = imageLoaderFactoryProvider.get();
            instance.userManager = userManagerProvider.get();
            instance.apiService = apiServiceProvider.get();
            instance.statisticsTracker = statisticsTrackerProvider.get();
            instance.okHttpClient = okHttpClientProvider.get();
            instance.session = sessionProvider.get();
        }
    }
}
