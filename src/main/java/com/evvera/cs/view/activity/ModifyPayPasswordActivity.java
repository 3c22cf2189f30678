/*
 * Runs the pay-password change flow inside the single fragment container. It moves from the verify
 * step to the set-password step, and on to the result or terms screens, as the presenter calls the
 * MainView methods. Two launch extras are passed on to the set-password fragment. While the verify
 * fragment is present, setTabIndex disables its code button and shows a countdown, and
 * resetVerificationCodeButton restores the button's text and enables it again. initMain simply
 * finishes the activity.
 */
package com.evvera.cs.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.evvera.cs.R;
import com.evvera.cs.core.Navigator;
import com.evvera.cs.core.StatisticsManager;
import com.evvera.cs.component.ActivityComponent;
import com.evvera.cs.presenter.ModifyPayPasswordPresenter;
import com.evvera.cs.utils.android.FragmentUtils;
import com.evvera.cs.view.MainView;
import com.evvera.cs.view.fragment.BindBankResultFragment;
import com.evvera.cs.view.fragment.ModifyPayPasswordVerifyFragment;
import com.evvera.cs.view.fragment.SetPayPasswordFragment;

import javax.inject.Inject;

public class ModifyPayPasswordActivity extends LifeCycleFragmentActivity<ModifyPayPasswordPresenter> implements MainView {

    /**
     * Both flags are read from the launching intent in onCreate and handed to
     * SetPayPasswordFragment in showSetPasswordStep.
     */
    private boolean isSetPassword;
    private boolean isBindBankAfter;

    @Inject
    Navigator navigator;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isSetPassword = getIntent().getBooleanExtra("isSetPassword", false);
        isBindBankAfter = getIntent().getBooleanExtra("isBindBankAfter", false);
        // The first screen is the verify step, under the tag setTabIndex and
        // resetVerificationCodeButton look up. It gets the extras as arguments (its title follows
        // isSetPassword). showSetPasswordStep then moves on to SetPayPasswordFragment.
        if (savedInstanceState == null) {
            Fragment verifyFragment = new ModifyPayPasswordVerifyFragment();
            verifyFragment.setArguments(getIntent().getExtras());
            FragmentUtils.replaceFragment(getSupportFragmentManager(), R.id.container_fragment, verifyFragment,
                    "ModifyPayPassword_verification", false, null, true);
        }
    }

    @Override
    public final void setTabIndex(int position) {
        // position is shown as the countdown number; for example, 42 is formatted into the
        // countdown string as "42". If no verify fragment is found under its tag, nothing happens.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("ModifyPayPassword_verification");
        if (fragment instanceof ModifyPayPasswordVerifyFragment) {
            if (((ModifyPayPasswordVerifyFragment) fragment).binding.btnVerificationCode.isEnabled()) {
                ((ModifyPayPasswordVerifyFragment) fragment).binding.btnVerificationCode.setEnabled(false);
            }
            ((ModifyPayPasswordVerifyFragment) fragment).binding.btnVerificationCode.setText(fragment.getString(R.string.secure_manager_verification_code_count_down, String.valueOf(position)));
        }
    }

    @Override
    public final void initMain() {
        finish();
    }

    @Override
    public final Context getContext() {
        return this;
    }

    @Override
    public final void showHome() {
        // The bind-bank result screen replaces the container content under the same tag that the
        // set-password step uses.
        FragmentUtils.replaceFragment(getSupportFragmentManager(), R.id.container_fragment, new BindBankResultFragment(),
                "ModifyPayPassword_set_pay_password", false, null, true);
    }

    @Override
    public final void showMine() {
        navigator.openTerms(this);
    }

    @Override
    public final void showSetPasswordStep() {
        // The step event is tracked before the set-password fragment replaces the verify step.
        StatisticsManager.trackEvent("1000047");
        FragmentUtils.replaceFragment(getSupportFragmentManager(), R.id.container_fragment, SetPayPasswordFragment.newInstance(isSetPassword, isBindBankAfter),
                "ModifyPayPassword_set_pay_password", true, null, true);
    }

    @Override
    public final void resetVerificationCodeButton() {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("ModifyPayPassword_verification");
        if (fragment instanceof ModifyPayPasswordVerifyFragment) {
            ((ModifyPayPasswordVerifyFragment) fragment).binding.btnVerificationCode.setText(R.string.secure_manager_get_verification_code);
            ((ModifyPayPasswordVerifyFragment) fragment).binding.btnVerificationCode.setEnabled(true);
        }
    }

    @Override
    protected final void initInjection() {
        ActivityComponent
                .builder()
                .appComponent(getAppComponent())
                .appModule(createActivityDelegate())
                .build()
                .inject(this);
    }

    @Override
    public void onBackPressed() {
        // Back never pops the fragments or runs the base session check; it always opens the index
        // page. The toolbar home button ends up here too, through the base onOptionsItemSelected.
        navigator.openIndexPage(this);
    }
}
