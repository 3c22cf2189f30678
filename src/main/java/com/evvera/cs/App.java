/*
 * Sets up the process-wide application object: it publishes itself as a static singleton, builds
 * the Dagger component and injects its own fields, then hands the injected services to static
 * holders such as Timber, the toast helper, image loaders and statistics. The slower startup work
 * runs in AppInitializer on an RxJava io thread. Two EventBus subscriptions route re-login and
 * force-update events to handlers on the main thread, each throttled to one event per two seconds.
 * The handlers reach services through this object's fields, so injection has to finish in onCreate
 * before they are subscribed.
 */
package com.evvera.cs;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.support.multidex.MultiDex;
import android.support.v7.app.AppCompatDelegate;
import android.util.Log;

import com.evvera.cs.bus.EventBus;
import com.evvera.cs.core.ActivityTracker;
import com.evvera.cs.core.ApiService;
import com.evvera.cs.core.AppConfig;
import com.evvera.cs.core.ImageLoaderFactory;
import com.evvera.cs.core.ImageLoaders;
import com.evvera.cs.core.SessionState;
import com.evvera.cs.core.StatisticsManager;
import com.evvera.cs.core.StatisticsTracker;
import com.evvera.cs.core.UserManager;
import com.evvera.cs.di.PhoneDataRepository;
import com.evvera.cs.event.ForceUpdateEvent;
import com.evvera.cs.event.ReLoginEvent;
import com.evvera.cs.experimental.CanaryConfig;
import com.evvera.cs.experimental.CanaryInjector;
import com.evvera.cs.component.AppComponent;
import com.evvera.cs.component.DaggerAppComponent;
import com.evvera.cs.injection.module.AppModule;
import com.evvera.cs.utils.android.ToastUtils;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import okhttp3.OkHttpClient;
import timber.log.Timber;

public class App extends Application {


    /**
     * Set at the start of onCreate and null until then, so getInstance returns null if it is
     * called earlier.
     */
    public static App instance;

    public static App getInstance() {
        return instance;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex.install runs here, before onCreate, so classes held in secondary dex files can
        // load on devices without native multidex support.
        MultiDex.install(base);
    }

    @Inject
    public UserManager userManager;
    @Inject
    AppConfig appConfig;
    @Inject
    PhoneDataRepository session;
    @Inject
    b.a.a_2.b_2 logger;
    @Inject
    ApiService apiService;
    @Inject
    StatisticsTracker statisticsTracker;
    @Inject
    ImageLoaderFactory imageLoaderFactory;
    @Inject
    OkHttpClient okHttpClient;
    @Inject
    ActivityTracker activityProvider;


    /**
     * Public and assigned once in onCreate, so it is null before then.
     */
    public AppComponent daggerComponent;

    /**
     * Returns the injected repository typed as a SessionState, or null if injection has not run
     * yet.
     */
    public final SessionState getSession() {
        return (session != null) ? session : null;
    }


    public final UserManager getUserManager() {
        return (userManager != null) ? userManager : null;
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before the component is built, so getInstance is already valid for anything run
        // during injection or later in this method.
        instance = this;
        daggerComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(this))
                .build();
        daggerComponent.inject(this);

        com.c.a.a.a.a_2.a();
        Log.d("FakeInstaller", "setOkHttpClient");
        getFilesDir().getAbsolutePath();
        Log.d("FakeInstaller", "setHttpLogPath");
        new CanaryConfig();
        Log.d("FakeInstaller", "setBlockCanary");
        new CanaryInjector();
        Log.d("FakeInstaller", "setInjector");
        Log.d("FakeInstaller", "enable");
        com.c.a.a.a.a_2.b();

        // From here on, Timber calls go to the injected logger, including the error callbacks of
        // the subscriptions below.
        Timber.plant(logger);
        ToastUtils.init(this);
        ImageLoaders.provider = imageLoaderFactory;

        (StatisticsManager.delegate = statisticsTracker).init(this);

        userManager.init();

        // Runs AppInitializer on RxJava's io scheduler, so onCreate returns without waiting and
        // that setup finishes later on the background thread.
        io.reactivex.schedulers.Schedulers.io().scheduleDirect(new AppInitializer(this));

        // throttleFirst keeps only the first ReLoginEvent in each two-second window, so a burst of
        // events yields one dialog. observeOn moves handling to the main thread for the UI work,
        // and Timber::e receives stream errors.
        EventBus.observe(ReLoginEvent.class)
                .throttleFirst(2, TimeUnit.SECONDS)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ReLoginHandler(this), Timber::e);
        // Uses the same throttling and thread switch for ForceUpdateEvent; each event that passes
        // starts a version check through VersionCheckHandler.
        EventBus.observe(ForceUpdateEvent.class)
                .throttleFirst(2, TimeUnit.SECONDS)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new VersionCheckHandler(this));

        //All vector resources used in application java code
        if (android.os.Build.VERSION.SDK_INT < 21) {
            // Below API 21 the platform has no native vector drawable support, so AppCompat must
            // be told to load vectors from resources.
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        }
    }

}
