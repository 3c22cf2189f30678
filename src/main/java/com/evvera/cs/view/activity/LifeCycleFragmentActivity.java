/*
 * Base for single-container activities driven by an injected presenter of type P. The subclass
 * performs injection in initInjection, after which a non-null presenter is initialized and
 * attached to this activity as its view. onDestroy detaches the presenter, clears its references
 * and drops it, so both getters return null afterwards.
 */
package com.evvera.cs.view.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.evvera.cs.presenter.BasePresenter;
import com.evvera.cs.presenter.BasePresenter2;
import com.evvera.cs.view.PresenterHolder;

import javax.inject.Inject;

public abstract class LifeCycleFragmentActivity<P extends BasePresenter> extends SingleFragmentActivity implements PresenterHolder {

    @Inject
    protected P presenter;

    @Nullable
    @Override
    public final BasePresenter2 getPresenter() {
        return presenter;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initInjection();
        if (presenter != null) {
            presenter.init(this, this);
            presenter.attachView(this);
            presenter.onAttach(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
            presenter.clearReferences();
            presenter = null;
        }
    }

    protected abstract void initInjection();

    @Override
    protected final boolean skipFragmentCreation() {
        return true;
    }

    @NonNull
    @Override
    protected final Fragment createFragment() {
        // This is never called, because skipFragmentCreation returns true and the base onCreate
        // checks that first.
        return null;
    }

    /**
     * Returns the same field as getPresenter, but typed as P.
     */
    public final P getPresenter2() {
        return presenter;
    }
}
