/*
 * Declares a Dagger component, scoped per activity, that fills the injected fields of eight
 * activities from ActivityModule bindings and from what AppComponent exposes. Each activity type
 * has two members-injection methods, a named one and an overloaded inject. Both do the same field
 * injection, because Dagger keys such methods by their parameter type.
 */
package com.evvera.cs.component;

import com.evvera.cs.annotation.PerActivity;
import com.evvera.cs.di.module.ActivityModule;
import com.evvera.cs.view.activity.CreditCoinRecordActivity;
import com.evvera.cs.view.activity.GetCashActivity;
import com.evvera.cs.view.activity.GetStarCoinActivity;
import com.evvera.cs.view.activity.GuidePageActivity;
import com.evvera.cs.view.activity.LauncherActivity;
import com.evvera.cs.view.activity.ModifyPayPasswordActivity;
import com.evvera.cs.view.activity.StarCoinRecordActivity;
import com.evvera.cs.view.activity.WithdrawOverActivity;

import dagger.Component;

/**
 * Bindings marked PerActivity exist once per instance of this component, so an activity that needs
 * fresh ones needs a newly built component.
 */
@PerActivity
@Component(dependencies = AppComponent.class, modules = ActivityModule.class)
public interface ActivitiesComponent {

    void injectLauncherActivity(LauncherActivity activity);

    void injectGuidePageActivity(GuidePageActivity activity);

    void injectWithdrawOverActivity(WithdrawOverActivity withdrawOverActivity);

    void injectModifyPayPasswordActivity(ModifyPayPasswordActivity modifyPayPasswordActivity);

    void injectGetStarCoinActivity(GetStarCoinActivity getStarCoinActivity);

    void injectCreditCoinRecordActivity(CreditCoinRecordActivity creditCoinRecordActivity);

    void injectGetCashActivity(GetCashActivity getCashActivity);

    void injectStarCoinRecordActivity(StarCoinRecordActivity starCoinRecordActivity);

    /**
     * The same injections under the one name the activities call.
     */
    void inject(LauncherActivity activity);

    void inject(GuidePageActivity activity);

    void inject(WithdrawOverActivity activity);

    void inject(ModifyPayPasswordActivity activity);

    void inject(GetStarCoinActivity activity);

    void inject(CreditCoinRecordActivity activity);

    void inject(GetCashActivity activity);

    void inject(StarCoinRecordActivity activity);
}
