/*
 * Entry screen that only routes to the next screen and then finishes. onCreate exits early when it
 * is brought to the front of an existing task, hides the system UI, injects its dependencies and
 * asks the presenter's user manager which screen comes next. If the intro has not been shown, the
 * intro web page opens; if the user is not logged in, the index opens without login; otherwise the
 * full index page opens. Each of the three destination methods starts its screen and then finishes
 * this one.
 */
package com.evvera.cs.view.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.evvera.cs.core.AppConfig;
import com.evvera.cs.core.Navigator;
import com.evvera.cs.component.ActivityComponent;
import com.evvera.cs.presenter.LauncherPresenter;
import com.evvera.cs.view.ActionView;

import javax.inject.Inject;

public class LauncherActivity extends BaseActivity implements ActionView {

    @Inject
    Navigator navigator;

    @Inject
    AppConfig appConfig;

    @Inject
    LauncherPresenter presenter;

    @Override
    public final void showIntroPage() {
        startActivity(WebViewActivity.createIntentWithoutToolbar(this, appConfig.getUrlForType(20)));
        finish();
    }

    @Override
    public final void showIndexWithoutLogin() {
        navigator.openIndexPageWithOutLogin(this);
        finish();
    }

    @Override
    public final void onFinish() {
        navigator.openIndexPage(this);
        finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // When this launch only brings an existing task to the front, the activity finishes at
        // once and the screen already on top stays.
        if (intent != null && (intent.getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB && Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            View decorView = getWindow().getDecorView();
            int uiOptions = 8;
            decorView.setSystemUiVisibility(uiOptions);
        }  else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            View decorView = getWindow().getDecorView();

            decorView.setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            );
        }
        // Injection comes after the early exit and must come before the routing below, which reads
        // the injected presenter.
        ActivityComponent.builder()
                .appComponent(getAppComponent())
                .appModule(createActivityDelegate())
                .build()
                .inject(this);
        LauncherPresenter launcherPresenter = presenter;
        if (!launcherPresenter.userManager.isIntroShown()) {
            showIntroPage();
        } else if (!launcherPresenter.userManager.isLoggedIn()) {
            showIndexWithoutLogin();
        } else {
            onFinish();
        }
    }

    @Override
    protected final boolean shouldSwipeBack() {
        return false;
    }
}
