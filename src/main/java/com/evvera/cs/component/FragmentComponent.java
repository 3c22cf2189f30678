/*
 * Builds the graph for the login dialog fragment on top of an AppComponent. The constructor adapts
 * four AppComponent getters into providers, builds the verification-code presenter provider from
 * three of them, and passes presenter, navigator, config and user manager to the fragment's
 * MembersInjector. injectLoginDialogFragment then only runs that injector. The builder needs both
 * a FragmentModule and an AppComponent before build().
 */
package com.evvera.cs.component;

import android.support.v4.app.Fragment;

import com.evvera.cs.core.ApiService;
import com.evvera.cs.core.AppConfig;
import com.evvera.cs.core.Navigator;
import com.evvera.cs.core.UserManager;
import com.evvera.cs.network.AppModule;
import com.evvera.cs.network.FragmentModule;
import com.evvera.cs.injection.module.FragmentProviderModule;
import com.evvera.cs.presenter.VerifyCodePresenter;
import com.evvera.cs.presenter.VerifyCodePresenterFactory;
import com.evvera.cs.view.fragment.dialog.LoginDialogFragment;
import com.evvera.cs.view.fragment.dialog.LoginDialogFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class FragmentComponent implements LoginDialogComponent {
  /**
   * Wrapped in DoubleCheck, so the fragment value is computed once per component.
   */
  private Provider<Fragment> fragmentProvider;

  private Provider<ApiService> apiServiceProvider;

  private Provider<UserManager> userManagerProvider;

  private Provider<Scheduler> schedulerProvider;

  private Provider<VerifyCodePresenter> verifyCodePresenterProvider;

  private Provider<Navigator> navigatorProvider;

  private Provider<AppConfig> appConfigProvider;

  private MembersInjector<LoginDialogFragment> loginDialogFragmentMembersInjector;

  /**
   * Providers are assigned before the lines that pass them, since each create() receives the
   * field's current value; the user manager provider is shared by the presenter and the fragment
   * injector.
   */
  private FragmentComponent(final Builder builder) {
    assert builder != null;

    this.fragmentProvider =
        DoubleCheck.provider(FragmentProviderModule.provideFragment(builder.fragmentModule));

    this.apiServiceProvider =
        new Factory<ApiService>() {
          // Captures the AppComponent reference when this adapter is made; the same
          // capture-and-null-check pattern repeats for each AppComponent-backed provider here.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ApiService get() {
            // A null from the getter becomes a NullPointerException with this message instead of
            // reaching the presenter or fragment.
            return Preconditions.checkNotNull(
                appComponent.getApiService(),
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

    // The noOp injector means the presenter gets no field injection after construction.
    this.verifyCodePresenterProvider =
        VerifyCodePresenterFactory.create(
            MembersInjectors.<VerifyCodePresenter>noOp(),
            apiServiceProvider,
            userManagerProvider,
            schedulerProvider);

    this.navigatorProvider =
        new Factory<Navigator>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Navigator get() {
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

    this.loginDialogFragmentMembersInjector =
        LoginDialogFragment_MembersInjector.create(
            verifyCodePresenterProvider, navigatorProvider, appConfigProvider, userManagerProvider);
  }

  /**
   * Public and bypasses build()'s checks, so both builder fields must already be set when it is
   * called directly; the byte is ignored.
   */
  public FragmentComponent(Builder builder, byte marker) {
    this(builder);
  }

  public static Builder builder() {
    return new Builder((byte) 0);
  }

  @Override
  public void injectLoginDialogFragment(LoginDialogFragment fragment) {
    // Fills the dialog fragment's fields from the providers wired in the constructor.
    loginDialogFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Both parts are required: the setters reject null immediately and build() rejects a missing
   * one. The public fields may also be assigned directly before the two-argument constructor.
   */
  public static final class Builder {
    public FragmentModule fragmentModule;
    public AppComponent appComponent;

    private Builder() {}

    Builder(byte marker) {
      this();
    }

    public final Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * The fragment's own module (BaseDialogFragment.createHelper).
     */
    public final Builder appModule(AppModule appModule) {
      this.fragmentModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public final LoginDialogComponent build() {
      // The FragmentModule is checked before the AppComponent, so when both are missing the
      // message names FragmentModule.
      if (fragmentModule == null) {
        throw new IllegalStateException(FragmentModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new FragmentComponent(this, (byte) 0);
    }
  }
}
