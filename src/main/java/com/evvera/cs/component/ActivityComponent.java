/*
 * Assembles the dependency graph for eight activities on top of an AppComponent. The constructor
 * turns each AppComponent getter into a Provider, feeds those into presenter factories, and hands
 * presenters plus shared services to one MembersInjector per activity. Each inject method then
 * only fills an activity's fields through its injector. The builder must receive both an
 * ActivityModule and an AppComponent before build(). All wiring happens once, in the constructor,
 * so later lookups only call get() on providers already in place.
 */
package com.evvera.cs.component;

import android.app.Activity;

import com.evvera.cs.core.ActivityTracker;
import com.evvera.cs.core.ApiService;
import com.evvera.cs.core.AppConfig;
import com.evvera.cs.core.Navigator;
import com.evvera.cs.core.UserManager;
import com.evvera.cs.injection.module.ActivityModule;
import com.evvera.cs.injection.module.ActivityProviderModule;
import com.evvera.cs.presenter.CashPresenter;
import com.evvera.cs.presenter.CashPresenterFactory;
import com.evvera.cs.presenter.CreditCoinRecordPresenter;
import com.evvera.cs.presenter.CreditCoinRecordPresenterFactory;
import com.evvera.cs.presenter.GetStarCoinPresenter;
import com.evvera.cs.presenter.GetStarCoinPresenterFactory;
import com.evvera.cs.presenter.LauncherPresenter;
import com.evvera.cs.presenter.LauncherPresenterFactory;
import com.evvera.cs.presenter.ModifyPayPasswordPresenter;
import com.evvera.cs.presenter.ModifyPayPasswordPresenterFactory;
import com.evvera.cs.presenter.StarCoinRecordPresenter;
import com.evvera.cs.presenter.StarCoinRecordPresenterFactory;
import com.evvera.cs.presenter.WithdrawOverPresenter;
import com.evvera.cs.presenter.WithdrawOverPresenterFactory;
import com.evvera.cs.view.activity.CreditCoinRecordActivity;
import com.evvera.cs.view.activity.CreditCoinRecordMembersInjector;
import com.evvera.cs.view.activity.GetCashActivity;
import com.evvera.cs.view.activity.GetCashActivityMembersInjector;
import com.evvera.cs.view.activity.GetStarCoinActivity;
import com.evvera.cs.view.activity.GetStarCoinActivityMembersInjector;
import com.evvera.cs.view.activity.GuidePageActivity;
import com.evvera.cs.view.activity.GuidePageActivityMembersInjector;
import com.evvera.cs.view.activity.LauncherActivity;
import com.evvera.cs.view.activity.LauncherActivityMembersInjector;
import com.evvera.cs.view.activity.ModifyPayPasswordActivity;
import com.evvera.cs.view.activity.ModifyPayPasswordMembersInjector;
import com.evvera.cs.view.activity.StarCoinRecordActivity;
import com.evvera.cs.view.activity.StarCoinRecordMembersInjector;
import com.evvera.cs.view.activity.WithdrawOverActivity;
import com.evvera.cs.view.activity.WithdrawOverMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Implements ActivitiesComponent with two entry points per activity, injectX and inject(X), which
 * reach the same injector; instances come only from Builder.build() or the package-visible
 * two-argument constructor.
 */
public final class ActivityComponent implements ActivitiesComponent {
  /**
   * Wrapped in DoubleCheck, so the Activity from the module is computed on the first get() and the
   * same object is returned for the life of this component.
   */
  private Provider<Activity> activityProvider;

  /**
   * Supplied by the AppComponent's getCoreSession() on every get(); this component adds no caching
   * of its own.
   */
  private Provider<Navigator> navigatorProvider;

  private Provider<AppConfig> appConfigProvider;

  /**
   * Supplied by the AppComponent's getCoreConfig().
   */
  private Provider<ActivityTracker> activityTrackerProvider;

  private Provider<UserManager> userManagerProvider;

  /**
   * Not wrapped in DoubleCheck, so this component adds no caching to whatever
   * LauncherPresenterFactory returns on each get().
   */
  private Provider<LauncherPresenter> launcherPresenterProvider;

  private MembersInjector<LauncherActivity> launcherActivityMembersInjector;

  private MembersInjector<GuidePageActivity> guidePageActivityMembersInjector;

  private Provider<ApiService> apiServiceProvider;

  private Provider<Scheduler> schedulerProvider;

  private Provider<CashPresenter> cashPresenterProvider;

  private MembersInjector<GetCashActivity> getCashActivityMembersInjector;

  private Provider<WithdrawOverPresenter> withdrawOverPresenterProvider;

  private MembersInjector<WithdrawOverActivity> withdrawOverActivityMembersInjector;

  private Provider<ModifyPayPasswordPresenter> modifyPayPasswordPresenterProvider;

  private MembersInjector<ModifyPayPasswordActivity> modifyPayPasswordActivityMembersInjector;

  private Provider<CreditCoinRecordPresenter> creditCoinRecordPresenterProvider;

  private MembersInjector<CreditCoinRecordActivity> creditCoinRecordActivityMembersInjector;

  private Provider<StarCoinRecordPresenter> starCoinRecordPresenterProvider;

  private MembersInjector<StarCoinRecordActivity> starCoinRecordActivityMembersInjector;

  private Provider<GetStarCoinPresenter> getStarCoinPresenterProvider;

  private MembersInjector<GetStarCoinActivity> getStarCoinActivityMembersInjector;

  /**
   * Field order matters: each create() call receives the current value of the provider fields it
   * names, so a provider must be assigned before any line that passes it; moving an assignment
   * below its first use would hand null to that factory or injector.
   */
  private ActivityComponent(final Builder builder) {
    // Checked only when the JVM runs with assertions enabled; otherwise a null builder fails on
    // the first field read below.
    assert builder != null;

    this.activityProvider =
        DoubleCheck.provider(ActivityProviderModule.provideActivity(builder.activityModule));

    this.navigatorProvider =
        new Factory<Navigator>() {
          // Copies the AppComponent reference when the adapter is created, so assigning
          // builder.appComponent again after construction does not change what this provider
          // reads.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Navigator get() {
            // checkNotNull turns a null from the AppComponent getter into a NullPointerException
            // with this message instead of letting null reach an activity field; the same adapter
            // pattern repeats for every AppComponent-backed provider below.
            return Preconditions.checkNotNull(
                appComponent.getCoreSession(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.appConfigProvider =
        new Factory<AppConfig>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public AppConfig get() {
            return Preconditions.checkNotNull(
                appComponent.getAppConfig(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.activityTrackerProvider =
        new Factory<ActivityTracker>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ActivityTracker get() {
            return Preconditions.checkNotNull(
                appComponent.getCoreConfig(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.userManagerProvider =
        new Factory<UserManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public UserManager get() {
            return Preconditions.checkNotNull(
                appComponent.getUserManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Depends on the tracker and user manager adapters, so both must be assigned above this line.
    this.launcherPresenterProvider =
        LauncherPresenterFactory.create(activityTrackerProvider, userManagerProvider);

    // The launcher activity receives the navigator, the app config and its presenter, in the order
    // LauncherActivityMembersInjector.create takes them.
    this.launcherActivityMembersInjector =
        LauncherActivityMembersInjector.create(
            navigatorProvider, appConfigProvider, launcherPresenterProvider);

    // The guide page needs only the navigator.
    this.guidePageActivityMembersInjector =
        GuidePageActivityMembersInjector.create(navigatorProvider);

    this.apiServiceProvider =
        new Factory<ApiService>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ApiService get() {
            return Preconditions.checkNotNull(
                appComponent.getApiService(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // This Scheduler is the one the AppComponent exposes under the @MainScheduler qualifier.
    this.schedulerProvider =
        new Factory<Scheduler>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Scheduler get() {
            return Preconditions.checkNotNull(
                appComponent.getMainScheduler(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // The noOp MembersInjector means the presenter gets no field injection after construction; all
    // its inputs arrive through the three providers.
    this.cashPresenterProvider =
        CashPresenterFactory.create(
            MembersInjectors.<CashPresenter>noOp(),
            apiServiceProvider,
            userManagerProvider,
            schedulerProvider);

    // The cash activity gets its presenter first, then the navigator and config, matching
    // GetCashActivityMembersInjector.create.
    this.getCashActivityMembersInjector =
        GetCashActivityMembersInjector.create(
            cashPresenterProvider, navigatorProvider, appConfigProvider);

    this.withdrawOverPresenterProvider =
        WithdrawOverPresenterFactory.create(
            MembersInjectors.<WithdrawOverPresenter>noOp(),
            apiServiceProvider,
            userManagerProvider,
            schedulerProvider);

    // The withdraw and pay-password activities take only their presenter and the navigator.
    this.withdrawOverActivityMembersInjector =
        WithdrawOverMembersInjector.create(withdrawOverPresenterProvider, navigatorProvider);

    // The scheduler comes before the user manager here, unlike the cash and withdraw presenters;
    // the order follows ModifyPayPasswordPresenterFactory.create, so keep it when editing.
    this.modifyPayPasswordPresenterProvider =
        ModifyPayPasswordPresenterFactory.create(
            MembersInjectors.<ModifyPayPasswordPresenter>noOp(),
            apiServiceProvider,
            schedulerProvider,
            userManagerProvider);

    this.modifyPayPasswordActivityMembersInjector =
        ModifyPayPasswordMembersInjector.create(
            modifyPayPasswordPresenterProvider, navigatorProvider);

    // The two record presenters take no MembersInjector argument and also read the app config and
    // the activity tracker.
    this.creditCoinRecordPresenterProvider =
        CreditCoinRecordPresenterFactory.create(
            apiServiceProvider,
            appConfigProvider,
            activityTrackerProvider,
            schedulerProvider,
            userManagerProvider);

    this.creditCoinRecordActivityMembersInjector =
        CreditCoinRecordMembersInjector.create(
            navigatorProvider, appConfigProvider, creditCoinRecordPresenterProvider);

    this.starCoinRecordPresenterProvider =
        StarCoinRecordPresenterFactory.create(
            apiServiceProvider,
            appConfigProvider,
            activityTrackerProvider,
            schedulerProvider,
            userManagerProvider);

    // The star coin activities also receive the user manager directly, in addition to their
    // presenter.
    this.starCoinRecordActivityMembersInjector =
        StarCoinRecordMembersInjector.create(
            navigatorProvider,
            appConfigProvider,
            userManagerProvider,
            starCoinRecordPresenterProvider);

    // Combines both styles: a noOp injector plus all five services from the AppComponent.
    this.getStarCoinPresenterProvider =
        GetStarCoinPresenterFactory.create(
            MembersInjectors.<GetStarCoinPresenter>noOp(),
            apiServiceProvider,
            appConfigProvider,
            activityTrackerProvider,
            schedulerProvider,
            userManagerProvider);

    this.getStarCoinActivityMembersInjector =
        GetStarCoinActivityMembersInjector.create(
            navigatorProvider,
            appConfigProvider,
            userManagerProvider,
            getStarCoinPresenterProvider);
  }

  /**
   * The byte is ignored; it only separates this package-visible path used by Builder.build() from
   * the private constructor.
   */
  ActivityComponent(Builder builder, byte marker) {
    this(builder);
  }

  /**
   * Starts an empty builder; appComponent and activityModule must both be set before build().
   */
  public static Builder builder() {
    return new Builder((byte) 0);
  }

  @Override
  public void injectLauncherActivity(LauncherActivity launcherActivity) {
    // Sets the launcher activity's injected fields from the providers captured at construction;
    // calling it again re-reads those providers.
    launcherActivityMembersInjector.injectMembers(launcherActivity);
  }

  @Override
  public void injectGuidePageActivity(GuidePageActivity guidePageActivity) {
    guidePageActivityMembersInjector.injectMembers(guidePageActivity);
  }

  @Override
  public void injectGetCashActivity(GetCashActivity getCashActivity) {
    getCashActivityMembersInjector.injectMembers(getCashActivity);
  }

  @Override
  public void injectGetStarCoinActivity(GetStarCoinActivity getStarCoinActivity) {
    getStarCoinActivityMembersInjector.injectMembers(getStarCoinActivity);
  }

  @Override
  public void injectCreditCoinRecordActivity(CreditCoinRecordActivity creditCoinRecordActivity) {
    creditCoinRecordActivityMembersInjector.injectMembers(creditCoinRecordActivity);
  }

  @Override
  public void injectStarCoinRecordActivity(StarCoinRecordActivity starCoinRecordActivity) {
    starCoinRecordActivityMembersInjector.injectMembers(starCoinRecordActivity);
  }

  @Override
  public void injectWithdrawOverActivity(WithdrawOverActivity withdrawOverActivity) {
    withdrawOverActivityMembersInjector.injectMembers(withdrawOverActivity);
  }

  @Override
  public void injectModifyPayPasswordActivity(ModifyPayPasswordActivity modifyPayPasswordActivity) {
    modifyPayPasswordActivityMembersInjector.injectMembers(modifyPayPasswordActivity);
  }

  /**
   * Each inject overload forwards to the matching injectX method, so wiring changed in one place
   * covers both entry points.
   */
  @Override
  public void inject(LauncherActivity activity) {
    injectLauncherActivity(activity);
  }

  @Override
  public void inject(GuidePageActivity activity) {
    injectGuidePageActivity(activity);
  }

  @Override
  public void inject(WithdrawOverActivity activity) {
    injectWithdrawOverActivity(activity);
  }

  @Override
  public void inject(ModifyPayPasswordActivity activity) {
    injectModifyPayPasswordActivity(activity);
  }

  @Override
  public void inject(GetStarCoinActivity activity) {
    injectGetStarCoinActivity(activity);
  }

  @Override
  public void inject(CreditCoinRecordActivity activity) {
    injectCreditCoinRecordActivity(activity);
  }

  @Override
  public void inject(GetCashActivity activity) {
    injectGetCashActivity(activity);
  }

  @Override
  public void inject(StarCoinRecordActivity activity) {
    injectStarCoinRecordActivity(activity);
  }

  /**
   * Setters return the same builder for chaining; the fields stay package-visible so the
   * constructor can read them directly.
   */
  public static final class Builder {
    ActivityModule activityModule;
    AppComponent appComponent;

    private Builder() {}

    Builder(byte marker) {
      this();
    }

    public final Builder appComponent(AppComponent appComponent) {
      // Fails fast with NullPointerException on null, so a missing AppComponent is reported at the
      // call site rather than at build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public final Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * The activity's own module (BaseActivity.createActivityDelegate) under the name some
     * activities call.
     */
    public final Builder appModule(ActivityModule activityModule) {
      return activityModule(activityModule);
    }

    public final ActivitiesComponent build() {
      // Both checks throw IllegalStateException with the missing type's canonical name; the
      // ActivityModule is checked first, so when both are missing the message names it.
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // Returns the interface type, so callers see only the inject methods, not the providers.
      return new ActivityComponent(this, (byte) 0);
    }
  }
}
