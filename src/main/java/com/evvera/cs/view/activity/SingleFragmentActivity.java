/*
 * Base activity that shows one fragment in a container under a data-bound toolbar, which is set as
 * the action bar. onCreate sets the layout and toolbar and registers a back-stack listener. It
 * then adds the subclass's createFragment result when creation is not skipped and the container is
 * empty. Subclasses such as LifeCycleFragmentActivity return true from skipFragmentCreation and
 * place their fragments themselves.
 */
package com.evvera.cs.view.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.evvera.cs.R;
import com.evvera.cs.databinding.ActivityFragmentBinding;
import com.evvera.cs.utils.android.FragmentUtils;
import com.evvera.cs.view.SessionCheck;

public abstract class SingleFragmentActivity extends BaseActivity implements ToolbarHost {

    private ActivityFragmentBinding binding;

    public static int getContainerId() {
        return R.id.container_fragment;
    }

    @NonNull
    protected abstract Fragment createFragment();

    @Override
    public final Toolbar getToolbar() {
        return binding.toolbar;
    }

    @Override
    public final void setHomeEnabled(boolean enable) {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(enable);
        }
    }

    @Override
    public void onBackPressed() {
        // fragment check
        Fragment current = getSupportFragmentManager().findFragmentById(getContainerId());
        // A SessionCheck fragment blocks back while its session is valid: isSessionValid true
        // means nothing happens, and false lets the normal back handling run. Any other fragment,
        // or an empty container, goes straight to super.
        if (current instanceof SessionCheck) {
            if (!((SessionCheck) current).isSessionValid()) {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_fragment);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.icon_nav_back_black);
        getSupportFragmentManager().addOnBackStackChangedListener(new SingleFragmentBackStackListener(this));
        // createFragment is called only if the subclass does not skip creation and the container
        // is empty, so a fragment restored after recreation is not added twice.
        if (!skipFragmentCreation() && getSupportFragmentManager().findFragmentById(getContainerId()) == null) {
            Fragment fragment = createFragment();
            FragmentUtils.addFragment(getSupportFragmentManager(), getContainerId(), fragment, null);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch(item.getItemId()) {
            case android.R.id.home:
                // The toolbar's up button is routed through onBackPressed, so subclass overrides
                // and the session check apply to it too.
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    protected boolean skipFragmentCreation() {
        return false;
    }
}
