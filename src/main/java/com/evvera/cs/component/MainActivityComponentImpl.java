/*
 * Implements the main activity component by hand, in the shape Dagger generates. The private
 * constructor turns the builder's ActivityModule and AppComponent into providers: a memoized
 * activity provider, and five factories that forward each get() to an AppComponent getter and
 * reject null. Those factories feed StartupPresenterFactory, and then the session-state factory
 * and the presenter provider feed MainActivityMembersInjector. Callers set the builder's public
 * fields, pass the builder to the public constructor, and then call injectMainActivity.
 */
package com.evvera.cs.component;

import android.app.Activity;
import android.content.Context;

import com.evvera.cs.core.ApiService;
import com.evvera.cs.core.AppConfig;
import com.evvera.cs.core.SessionState;
import com.evvera.cs.di.module.ActivityModule;
import com.evvera.cs.di.module.ActivityModule_ProvideActivityFactory;
import com.evvera.cs.presenter.StartupPresenter;
import com.evvera.cs.presenter.StartupPresenterFactory;
import com.evvera.cs.view.activity.MainActivity;
import com.evvera.cs.view.activity.MainActivityMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.reactivex.Scheduler;
import javax.inject.Provider;

public final class MainActivityComponentImpl implements MainActivityComponent {
    /**
     * Wrapped in DoubleCheck, so the first get() asks ActivityModule for the activity and every
     * later get() on this component returns that same instance.
     */
    private Provider<Activity> activity;

    private Provider<SessionState> appCore;

    private Provider<Context> context;

    private Provider<ApiService> apiService;

    private Provider<AppConfig> appConfig;

    private Provider<Scheduler> scheduler;

    private Provider<StartupPresenter> presenter;

    private MembersInjector<MainActivity> injector;

    private MainActivityComponentImpl(final Builder builder) {

        // This check runs only when the JVM has assertions enabled. With them off, a null builder
        // fails on the next line with a NullPointerException instead.
        assert builder != null;

        this.activity = DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(builder.activityModule));

        // Each anonymous factory copies builder.appComponent into a final field when it is
        // created, so later edits to the builder do not reach it. Each get() calls the getter
        // again with no caching, and a null result throws NullPointerException with the message
        // shown.
        this.appCore =
                new Factory<SessionState>() {
                    private final AppComponent component = builder.appComponent;

                    @Override
                    public SessionState get() {
                        return Preconditions.checkNotNull(this.component.getCoreHelper(), "Cannot return null from a non-@Nullable component method");
                    }
                };

        this.context =
                new Factory<Context>() {
                    private final AppComponent component = builder.appComponent;

                    @Override
                    public Context get() {
                        return Preconditions.checkNotNull(this.component.getContext(), "Cannot return null from a non-@Nullable component method");
                    }
                };

        this.apiService =
                new Factory<ApiService>() {
                    private final AppComponent component = builder.appComponent;

                    @Override
                    public ApiService get() {
                        return Preconditions.checkNotNull(this.component.getApiService(), "Cannot return null from a non-@Nullable component method");
                    }
                };

        this.appConfig =
                new Factory<AppConfig>() {
                    private final AppComponent component = builder.appComponent;

                    @Override
                    public AppConfig get() {
                        return Preconditions.checkNotNull(this.component.getAppConfig(), "Cannot return null from a non-@Nullable component method");
                    }
                };

        this.scheduler =
                new Factory<Scheduler>() {
                    private final AppComponent component = builder.appComponent;

                    @Override
                    public Scheduler get() {
                        return Preconditions.checkNotNull(this.component.getMainScheduler(), "Cannot return null from a non-@Nullable component method");
                    }
                };

        // The five providers must be assigned before this call, because the factory receives the
        // provider references themselves and would hold nulls if built earlier. No DoubleCheck
        // wraps it, so this class adds no caching of the presenter.
        this.presenter =
                StartupPresenterFactory.create(
                        this.context, this.apiService, this.appConfig, this.scheduler, this.appCore);

        // This is the last step: the injector takes the already built session-state and presenter
        // providers, so it must come after both.
        this.injector =
                MainActivityMembersInjector.create(this.appCore, this.presenter);
    }

    // Lets callers build the component directly from a filled-in builder.
    public MainActivityComponentImpl(Builder builder, byte marker) {
        this(builder);
    }

    public static Builder builder() {
        // Both builder fields start out null. Set activityModule and appComponent before passing the
        // builder to the constructor.
        return new Builder((byte) 0);
    }

    /**
     * Writes the activity's injected members from the providers. If the builder held a null
     * AppComponent, the factories fail only when get() dereferences it, not at construction.
     */
    @Override
    public void injectMainActivity(MainActivity activity) {
        injector.injectMembers(activity);
    }

    /**
     * A plain holder with public fields and no checks; both fields must be set by hand before the
     * builder reaches the constructor.
     */
    public static final class Builder {
        public ActivityModule activityModule;
        public AppComponent appComponent;

        private Builder() {
        }

        /**
         * The marker only selects this package-visible overload, which the static builder() calls.
         */
        Builder(byte marker) {
            this();
        }
    }
}
