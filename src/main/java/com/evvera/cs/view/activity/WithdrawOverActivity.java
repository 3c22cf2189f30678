package com.evvera.cs.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.evvera.cs.R;
import com.evvera.cs.component.ActivityComponent;
import com.evvera.cs.core.Navigator;
import com.evvera.cs.presenter.WithdrawOverPresenter;
import com.evvera.cs.utils.android.FragmentUtils;
import com.evvera.cs.view.RefreshView;
import com.evvera.cs.view.fragment.WithdrawOverFragment;

import javax.inject.Inject;

/**
 * 提交成功
 */
public class WithdrawOverActivity extends LifeCycleFragmentActivity<WithdrawOverPresenter> implements RefreshView {

    private boolean buyFlag;
    private boolean typeFlag;

    @Inject
    Navigator navigator;

    /**
     * typeFlag is only set in onRefreshEnd, so a call before that always opens the untyped result
     * screen. The activity finishes after either screen is opened.
     */
    @Override
    public final void onRefreshStart() {
        // As in the withdraw screen's discount dialog: the typed case opens the single trial card,
        // the other the discount card purchase.
        if (typeFlag) {
            navigator.openHome(this);
        } else {
            navigator.openFeedback(this);
        }
        finish();
    }

    @Override
    public final void onRefreshEnd() {
        // With no intent, both flags keep their previous values (false at first) and the
        // presenter's loaded flag is not touched.
        if (getIntent() != null) {
            buyFlag = getIntent().getBooleanExtra("is_buy", false);
            typeFlag = getIntent().getBooleanExtra("type", false);
            getPresenter2().loaded = buyFlag;
        }
        FragmentUtils.addFragment(getSupportFragmentManager(), R.id.container_fragment, new WithdrawOverFragment(), "withdraw_over", false, null);
        // Runs the pending add at once, so the fragment is attached before this method returns. A
        // failure is only logged.
        try {
            getSupportFragmentManager().executePendingTransactions();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onRefreshError() {
        navigator.openLogin(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If a back-stack change leaves the container fragment hidden, the listener shows it
        // again.
        getSupportFragmentManager().addOnBackStackChangedListener(new WithdrawOverBackStackListener(this));
    }

    @Override
    protected final void initInjection() {
        ActivityComponent.builder().appComponent(getAppComponent())
                .activityModule(createActivityDelegate()).build().inject(this);
    }
}
