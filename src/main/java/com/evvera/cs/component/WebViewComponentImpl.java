/*
 * Implements the web view component by hand, in the shape Dagger generates, to supply the web view
 * activity with AppConfig, UserManager, Navigator, ApiService and ActivityTracker. The builder
 * collects an ActivityModule and an AppComponent through null-rejecting setters, and build()
 * refuses to go on until both are set. The constructor makes a memoized activity provider and five
 * factories that forward each get() to an AppComponent getter and reject null. It then hands those
 * five factories to WebViewActivityMembersInjector, which injectWebViewActivity runs on a given
 * activity.
 */
package com.evvera.cs.component;

import android.app.Activity;

import com.evvera.cs.core.ActivityTracker;
import com.evvera.cs.core.ApiService;
import com.evvera.cs.core.AppConfig;
import com.evvera.cs.core.Navigator;
import com.evvera.cs.core.UserManager;
import com.evvera.cs.di.module.ActivityModule;
import com.evvera.cs.di.module.ActivityModule_ProvideActivityFactory;
import com.evvera.cs.view.activity.WebViewActivity;
import com.evvera.cs.view.activity.WebViewActivityMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class WebViewComponentImpl implements WebViewComponent{
    /**
     * Wrapped in DoubleCheck, so the first get() asks the module for the activity and every later
     * get() on this component returns that same instance.
     */
    private Provider<Activity> activity;

    private Provider<AppConfig> appConfig;

    private Provider<UserManager> userManager;

    private Provider<Navigator> coreService;

    private Provider<ApiService> apiService;

    private Provider<ActivityTracker> coreHelper;

    private MembersInjector<WebViewActivity> injector;

    private WebViewComponentImpl(final Builder builder) {

        // This check runs only with assertions enabled. Otherwise a null builder fails on the next
        // line with a NullPointerException.
        assert builder != null;

        // Reads the ActivityModule held in the builder's appModule field.
        this.activity = DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(builder.appModule));

        // Each factory copies builder.appComponent into a final field once, calls the getter
        // afresh on every get() with no caching, and throws NullPointerException with the message
        // shown if the getter returns null.
        this.appConfig =
                new Factory<AppConfig>() {
                    private final AppComponent component = builder.appComponent;

                    @Override
                    public AppConfig get() {
                        return Preconditions.checkNotNull(this.component.getAppConfig(), "Cannot return null from a non-@Nullable component method");
                    }
                };

        this.userManager =
                new Factory<UserManager>() {
                    private final AppComponent component = builder.appComponent;

                    @Override
                    public UserManager get() {
                        return Preconditions.checkNotNull(this.component.getUserManager(), "Cannot return null from a non-@Nullable component method");
                    }
                };

        // Each provider's type follows from its getter's return type: coreService serves Navigator
        // from getCoreSession, and coreHelper below serves ActivityTracker from getCoreConfig.
        // Renaming the fields changes nothing that gets injected.
        this.coreService =
                new Factory<Navigator>() {
                    private final AppComponent component = builder.appComponent;

                    @Override
                    public Navigator get() {
                        return Preconditions.checkNotNull(this.component.getCoreSession(), "Cannot return null from a non-@Nullable component method");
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

        this.coreHelper =
                new Factory<ActivityTracker>() {
                    private final AppComponent component = builder.appComponent;

                    @Override
                    public ActivityTracker get() {
                        return Preconditions.checkNotNull(this.component.getCoreConfig(), "Cannot return null from a non-@Nullable component method");
                    }
                };

        // Every provider passed here must already be assigned, because the injector keeps these
        // references and calls get() on them when it injects.
        this.injector =
                WebViewActivityMembersInjector.create(this.appConfig, this.userManager, this.coreService, this.apiService, this.coreHelper);
    }

    // Lets callers build the component directly from a filled-in builder.
    public WebViewComponentImpl(Builder builder, byte marker) {
        this(builder);
    }

    /**
     * Returns an empty builder. Set both values through the setters or the public fields, then
     * call build().
     */
    public static Builder builder() {
        return new Builder((byte) 0);
    }

    @Override
    public void injectWebViewActivity(WebViewActivity activity) {
        injector.injectMembers(activity);
    }

    /**
     * The setters reject null at once, but the public fields can still be assigned directly.
     * build() covers that case by checking both fields again.
     */
    public static final class Builder {
        public ActivityModule appModule;
        public AppComponent appComponent;

        private Builder() {
        }

        Builder(byte marker) {
            this();
        }

        public final Builder appComponent(AppComponent appComponent) {
            // checkNotNull throws NullPointerException on a null argument, so this setter never
            // stores null. It returns this for chaining, as in
            // builder().appModule(m).appComponent(c).build().
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public final Builder appModule(ActivityModule appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        /**
         * The module is checked first. With neither value set, the message names ActivityModule;
         * with only the module set, it names AppComponent. The component is built only after both
         * checks pass.
         */
        public final WebViewComponent build() {
            if (appModule == null) {
                throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new WebViewComponentImpl(this, (byte) 0);
        }
    }
}
