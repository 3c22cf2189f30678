/*
 * Builds the single app-wide object graph that AppComponent describes. initialize() wires
 * providers in dependency order and wraps most in DoubleCheck, so each scoped object is created on
 * its first get() and then shared. The getters only call get() on those providers, and inject(App)
 * fills the application's fields. The builder must be given the app's module before build(), which
 * also supplies defaults for the stateless modules read inside initialize(). ActivityComponent and
 * FragmentComponent pull their shared services from an instance of this class through the getters.
 */
package com.evvera.cs.component;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;
import com.evvera.cs.App;
import com.evvera.cs.AppMembersInjector;
import com.evvera.cs.core.ActivityTracker;
import com.evvera.cs.core.ApiService;
import com.evvera.cs.core.AppConfig;
import com.evvera.cs.core.CacheStore;
import com.evvera.cs.core.CoreMarker;
import com.evvera.cs.core.ImageLoaderFactory;
import com.evvera.cs.core.Navigator;
import com.evvera.cs.core.ProvinceService;
import com.evvera.cs.core.SessionState;
import com.evvera.cs.core.StatisticsTracker;
import com.evvera.cs.core.UserManager;
import com.evvera.cs.di.AppConfigHolderFactory;
import com.evvera.cs.di.AppConfigHolderImpl;
import com.evvera.cs.di.AppConfigImpl;
import com.evvera.cs.di.AppManagerFactory;
import com.evvera.cs.di.AppManagerImpl;
import com.evvera.cs.di.ContextHelperFactory;
import com.evvera.cs.di.DataRepositoryFactory;
import com.evvera.cs.di.NavigationImpl;
import com.evvera.cs.di.NavigationImpl_Factory;
import com.evvera.cs.di.PhoneDataRepository;
import com.evvera.cs.di.RequestManagerProviderFactory;
import com.evvera.cs.di.UserManagerFactory;
import com.evvera.cs.di.UserManagerImpl;
import com.evvera.cs.di.repository.SmsRepository;
import com.evvera.cs.di.repository.SmsRepositoryFactory;
import com.evvera.cs.injection.module.ActivityTrackerModule;
import com.evvera.cs.injection.module.ApiServiceModule;
import com.evvera.cs.injection.module.AppConfigModule;
import com.evvera.cs.injection.module.AppModule;
import com.evvera.cs.injection.module.ApplicationModule;
import com.evvera.cs.network.CacheModule;
import com.evvera.cs.injection.module.ContextModule;
import com.evvera.cs.injection.module.ConverterFactoryModule;
import com.evvera.cs.injection.module.ConverterModule;
import com.evvera.cs.injection.module.CoreMarkerModule;
import com.evvera.cs.injection.module.CoreModule;
import com.evvera.cs.injection.module.DataCacheModule;
import com.evvera.cs.injection.module.FileModule;
import com.evvera.cs.network.GsonModule;
import com.evvera.cs.network.GsonProvider;
import com.evvera.cs.injection.module.ImageLoaderModule;
import com.evvera.cs.injection.module.LoggerModule;
import com.evvera.cs.injection.module.NavigatorModule;
import com.evvera.cs.injection.module.NetworkModule;
import com.evvera.cs.injection.module.OkHttpModule;
import com.evvera.cs.injection.module.ProvinceModule;
import com.evvera.cs.injection.module.ProvinceServiceModule;
import com.evvera.cs.injection.module.SchedulerModule;
import com.evvera.cs.injection.module.SessionStateModule;
import com.evvera.cs.injection.module.StatisticsModule;
import com.evvera.cs.injection.module.TextPairCacheModule;
import com.evvera.cs.injection.module.UserManagerModule;
import com.evvera.cs.injection.module.UserProfileCacheModule;
import com.evvera.cs.model.TextPair;
import com.evvera.cs.model.UserProfileWrapper;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Converter;

public final class DaggerAppComponent implements AppComponent {
  private Provider<Context> contextProvider;

  private Provider<AppConfigImpl> appConfigImplProvider;

  private Provider<AppConfig> appConfigProvider;

  /**
   * Scoped logger binding from LoggerModule, built from the core module and AppConfig; it reaches
   * the App only through the App injector, not through a getter.
   */
  private Provider<b.a.a_2.b_2> logTreeProvider;

  private Provider<Application> applicationProvider;

  private Provider<AppManagerImpl> appManagerProvider;

  private Provider<ActivityTracker> activityTrackerProvider;

  private Provider<ImageLoaderFactory> imageLoaderProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Converter.Factory> converterFactoryProvider;

  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<ApiService> apiServiceProvider;

  private Provider<UserManagerImpl> userManagerImplProvider;

  private Provider<CacheStore<UserProfileWrapper>> userProfileCacheProvider;

  private Provider<CacheStore<TextPair>> textPairCacheProvider;

  private Provider<UserManager> userManagerProvider;

  private Provider<SmsRepository> smsRepositoryProvider;

  private Provider<StatisticsTracker> statisticsTrackerProvider;

  private Provider<PhoneDataRepository> phoneDataRepositoryProvider;

  private MembersInjector<App> appMembersInjector;

  private Provider<ProvinceService> provinceServiceProvider;

  private Provider<AppConfigHolderImpl> appConfigHolderProvider;

  private Provider<CoreMarker> coreMarkerProvider;

  private Provider<Scheduler> schedulerProvider;

  private Provider<SessionState> sessionStateProvider;

  private Provider<NavigationImpl> navigationProvider;

  private Provider<Navigator> navigatorProvider;

  /**
   * All wiring happens here; scoped values are created by their providers on the first get().
   */
  private DaggerAppComponent(DaggerAppComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Public, so callers can skip build(): every module field that initialize() reads must then be
   * set by hand, since only build() fills in the defaults.
   */
  public DaggerAppComponent(DaggerAppComponentBuilder builder, byte marker) {
    this(builder);
  }

  public static DaggerAppComponentBuilder builder() {
    return new DaggerAppComponentBuilder((byte) 0);
  }

  /**
   * Order follows dependencies: each provider is assigned before any later line passes it on,
   * because the factories receive the field's current value and an unassigned field is still null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final DaggerAppComponentBuilder builder) {

    // The Context is scoped, so every consumer below shares one instance; the config, HTTP client,
    // user manager, repositories and navigation all read it.
    this.contextProvider = DoubleCheck.provider(ContextModule.provideContext(builder.coreModule));

    // Unscoped factory whose output feeds the scoped AppConfig provider next, which caches the
    // resulting AppConfig.
    this.appConfigImplProvider = ContextHelperFactory.create(contextProvider);

    // AppConfig is the most shared binding here: the logger, HTTP client, API service, both
    // caches, both repositories, the province service, the config holder and navigation all depend
    // on it.
    this.appConfigProvider =
        DoubleCheck.provider(AppConfigModule.provideAppConfig(builder.fileModule, appConfigImplProvider));

    this.logTreeProvider = DoubleCheck.provider(LoggerModule.provideLogger(builder.coreModule, appConfigProvider));

    this.applicationProvider =
        DoubleCheck.provider(ApplicationModule.provideApplication(builder.coreModule));

    // Unscoped; it feeds the scoped ActivityTracker below, which caches the tracker it produces.
    this.appManagerProvider = AppManagerFactory.create(applicationProvider);

    this.activityTrackerProvider =
        DoubleCheck.provider(
            ActivityTrackerModule.provideActivityTracker(
                builder.coreModule, appManagerProvider));

    // RequestManagerProviderFactory.create() is passed inline, since no other binding here uses
    // it.
    this.imageLoaderProvider =
        DoubleCheck.provider(
            ImageLoaderModule.provideImageLoader(
                builder.coreModule, RequestManagerProviderFactory.create()));

    // One Gson instance feeds the converter factory and both repositories.
    this.gsonProvider = DoubleCheck.provider(GsonProvider.provideGson(builder.gsonModule));

    this.converterFactoryProvider =
        DoubleCheck.provider(
            ConverterFactoryModule.provideConverterFactory(
                builder.converterModule, gsonProvider));

    // The HTTP client depends on context and config, and is handed to both the API service and the
    // App injector.
    this.okHttpClientProvider =
        DoubleCheck.provider(
            OkHttpModule.provideOkHttpClient(
                builder.cacheModule, contextProvider, appConfigProvider));

    // ApiService needs the config, the converter factory and the client, so all three must be
    // assigned above this line.
    this.apiServiceProvider =
        DoubleCheck.provider(
            ApiServiceModule.provideApiService(
                builder.networkModule,
                appConfigProvider,
                converterFactoryProvider,
                okHttpClientProvider));

    // Unscoped; combined with the two scoped caches below into the scoped UserManager.
    this.userManagerImplProvider = UserManagerFactory.create(contextProvider, apiServiceProvider);

    this.userProfileCacheProvider =
        DoubleCheck.provider(
            UserProfileCacheModule.provideUserProfileCache(
                builder.dataCacheModule, appConfigProvider));

    this.textPairCacheProvider =
        DoubleCheck.provider(TextPairCacheModule.provideTextPairCache(builder.dataCacheModule, appConfigProvider));

    // The shared UserManager comes from the core module, built from the plain implementation plus
    // the profile and text-pair caches, both of which read AppConfig.
    this.userManagerProvider =
        DoubleCheck.provider(
            UserManagerModule.provideUserManager(
                builder.coreModule,
                userManagerImplProvider,
                userProfileCacheProvider,
                textPairCacheProvider));

    // The SMS repository needs the UserManager, so it must come after it; the statistics tracker
    // built on it is scoped.
    this.smsRepositoryProvider =
        SmsRepositoryFactory.create(
            appConfigProvider, apiServiceProvider, gsonProvider, userManagerProvider);

    this.statisticsTrackerProvider =
        DoubleCheck.provider(
            StatisticsModule.provideStatisticsTracker(
                builder.coreModule, smsRepositoryProvider));

    // Unscoped; used both by the App injector and by the scoped SessionState below.
    this.phoneDataRepositoryProvider =
        DataRepositoryFactory.create(
            contextProvider,
            appConfigProvider,
            userManagerProvider,
            apiServiceProvider,
            gsonProvider);

    // Nine providers feed the App's field injection, in the order AppMembersInjector.create takes
    // them.
    this.appMembersInjector =
        AppMembersInjector.create(
            logTreeProvider,
            activityTrackerProvider,
            appConfigProvider,
            imageLoaderProvider,
            userManagerProvider,
            apiServiceProvider,
            statisticsTrackerProvider,
            okHttpClientProvider,
            phoneDataRepositoryProvider);

    this.provinceServiceProvider =
        DoubleCheck.provider(
            ProvinceServiceModule.provideProvinceService(
                builder.provinceModule, appConfigProvider));

    // Wraps AppConfig and feeds only the CoreMarker binding.
    this.appConfigHolderProvider = AppConfigHolderFactory.create(appConfigProvider);

    this.coreMarkerProvider =
        DoubleCheck.provider(CoreMarkerModule.provideCoreMarker(builder.coreModule, appConfigHolderProvider));

    // Scheduler from the core module, exposed through getMainScheduler().
    this.schedulerProvider =
        DoubleCheck.provider(SchedulerModule.provideScheduler(builder.coreModule));

    this.sessionStateProvider =
        DoubleCheck.provider(
            SessionStateModule.provideSessionState(
                builder.coreModule, phoneDataRepositoryProvider));

    // NavigationImpl is unscoped, but the Navigator built from it next is scoped, so
    // getCoreSession() returns one shared Navigator.
    this.navigationProvider =
        NavigationImpl_Factory.create(contextProvider, appConfigProvider);

    this.navigatorProvider =
        DoubleCheck.provider(NavigatorModule.provideNavigator(builder.coreModule, navigationProvider));
  }

  /**
   * Each getter calls get() on its provider; for DoubleCheck providers the first call builds the
   * object and later calls return that same object.
   */
  @Override
  public Context getContext() {
    return contextProvider.get();
  }  
   @Override
  public void inject(App app) {
    // Fills the App's injected fields; calling it twice re-reads every provider, and the scoped
    // ones hand back the same instances.
    appMembersInjector.injectMembers(app);
  }

  @Override
  public ApiService getApiService() {
    return apiServiceProvider.get();
  }

  @Override
  public ProvinceService getCoreService() {
    return provinceServiceProvider.get();
  }

  @Override
  public AppConfig getAppConfig() {
    return appConfigProvider.get();
  }

  @Override
  public ActivityTracker getCoreConfig() {
    return activityTrackerProvider.get();
  }

  @Override
  public UserManager getUserManager() {
    return userManagerProvider.get();
  }

  @Override
  public Scheduler getMainScheduler() {
    return schedulerProvider.get();
  }

  @Override
  public SessionState getCoreHelper() {
    return sessionStateProvider.get();
  }

  /**
   * Returns the scoped Navigator; ActivityComponent and FragmentComponent read navigation through
   * this getter.
   */
  @Override
  public Navigator getCoreSession() {
    return navigatorProvider.get();
  }

  /**
   * Holds modules as public fields; appModule() sets the CoreModule and build() fills in the
   * stateless ones left unset before they reach the module provide methods.
   */
  public static final class DaggerAppComponentBuilder {
    /**
     * Assigned through appModule(); the only module build() requires.
     */
    public CoreModule coreModule;
    public FileModule fileModule;
    public DataCacheModule dataCacheModule;
    public GsonModule gsonModule;
    public ConverterModule converterModule;
    public CacheModule cacheModule;
    public NetworkModule networkModule;
    public ProvinceModule provinceModule;

    private DaggerAppComponentBuilder() {}

    DaggerAppComponentBuilder(byte marker) {
      this();
    }

    /**
     * The App's module serves as the CoreModule; it is required.
     */
    public DaggerAppComponentBuilder appModule(AppModule appModule) {
      this.coreModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Modules that hold no state are created here when unset; the CoreModule must be set.
     */
    public AppComponent build() {
      // Checked first; when it fails, no defaults are filled in and no component is created.
      if (coreModule == null) {
        throw new IllegalStateException(CoreModule.class.getCanonicalName() + " must be set");
      }
      // Only null fields are replaced, so a module assigned directly to its public field
      // beforehand is kept.
      if (fileModule == null) {
        fileModule = new FileModule();
      }
      if (dataCacheModule == null) {
        dataCacheModule = new DataCacheModule();
      }
      if (gsonModule == null) {
        gsonModule = new GsonModule();
      }
      if (converterModule == null) {
        converterModule = new ConverterModule();
      }
      if (cacheModule == null) {
        cacheModule = new CacheModule();
      }
      if (networkModule == null) {
        networkModule = new NetworkModule();
      }
      if (provinceModule == null) {
        provinceModule = new ProvinceModule();
      }
      // Goes through the one-argument private constructor, which runs initialize() with the now
      // complete builder.
      return new DaggerAppComponent(this);
    }
  }
}
