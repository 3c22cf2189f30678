package com.evvera.cs.presenter;

import com.evvera.cs.core.ApiService;
import com.evvera.cs.core.AppConfig;
import com.evvera.cs.core.SessionState;
import com.evvera.cs.core.UserManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Returns a new OcrFaceIdPresenter on every get() call. Nothing is cached here, so whether
 * instances are shared depends on whoever holds this factory.
 */
public final class OcrFaceIdPresenterFactory implements Factory<OcrFaceIdPresenter> {
    private final MembersInjector<OcrFaceIdPresenter> presenterProvider;
    private final Provider<ApiService> apiServiceProvider;
    private final Provider<Scheduler> schedulerProvider;
    private final Provider<UserManager> userManagerProvider;
    private final Provider<SessionState> configProvider;
    private final Provider<AppConfig> appConfigProvider;
    private OcrFaceIdPresenterFactory(MembersInjector<OcrFaceIdPresenter> presenterProvider,
                               Provider<ApiService> apiServiceProvider,
                               Provider<Scheduler> schedulerProvider,
                               Provider<UserManager> userManagerProvider,
                               Provider<SessionState> configProvider,
                               Provider<AppConfig> appConfigProvider) {
        // These null checks are Java asserts, so they run only when assertions are enabled.
        // Otherwise a null provider is stored and only fails when get() is called.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
        assert schedulerProvider != null;
        this.schedulerProvider = schedulerProvider;
        assert userManagerProvider != null;
        this.userManagerProvider = userManagerProvider;
        assert configProvider != null;
        this.configProvider = configProvider;
        assert appConfigProvider != null;
        this.appConfigProvider = appConfigProvider;
    }
    public static Factory<OcrFaceIdPresenter> create(MembersInjector<OcrFaceIdPresenter> presenterProvider,
                                         Provider<ApiService> apiServiceProvider,
                                         Provider<Scheduler> schedulerProvider,
                                         Provider<UserManager> userManagerProvider,
                                         Provider<SessionState> configProvider,
                                         Provider<AppConfig> appConfigProvider) {
        return new OcrFaceIdPresenterFactory(presenterProvider, apiServiceProvider, schedulerProvider, userManagerProvider, configProvider, appConfigProvider);
    }

    @Override
    public OcrFaceIdPresenter get() {
        // Arguments are pulled in the OcrFaceIdPresenter constructor's parameter order. Member
        // injection then runs on the built instance before it is returned.
        return MembersInjectors.injectMembers(presenterProvider, new OcrFaceIdPresenter(
                apiServiceProvider.get(), schedulerProvider.get(), userManagerProvider.get(), configProvider.get(), appConfigProvider.get()));
    }
}
