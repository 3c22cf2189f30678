/*
 * Base fragment that finds its presenter on itself, on a parent fragment or on the host activity,
 * and can fall back to building the presenter type by reflection. setPresenter stores a presenter
 * and turns on instance retention, so the fragment and its field outlive activity recreation.
 * getPresenter walks the lookup chain, and getOrCreatePresenter adds the reflective fallback on
 * top of it.
 */
package com.evvera.cs.view.fragment;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.evvera.cs.presenter.BasePresenter2;
import com.evvera.cs.view.PresenterHolder;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import timber.log.Timber;

public class SubFragment<P extends BasePresenter2> extends BaseFragment implements PresenterHolder<P> {
    private P presenter;

    public final SubFragment setPresenter(P presenter) {
        this.presenter = presenter;
        if (!getRetainInstance()) {
            setRetainInstance(true);
        }
        return this;
    }

    /**
     * Final and empty, so subclasses cannot do injection through this hook.
     */
    @Override
    protected final void injectDependencies() {
    }

    public final P getOrCreatePresenter() {
        P ret = null;
        try {
            ret = getPresenter();
        } catch (ClassCastException e) {
            Timber.d(e);
        }

        // No presenter from this fragment or its hosts: try to instantiate the presenter type
        if (ret == null) {
            Class<?> owner = getClass();
            // Climbs to the class that directly extends SubFragment, because only its generic
            // superclass carries the presenter type argument. For example, for
            // WithdrawOverFragment the loop stops at once and the argument is
            // WithdrawOverPresenter.
            while (owner.getSuperclass() != null && owner.getSuperclass() != SubFragment.class) {
                owner = owner.getSuperclass();
            }
            Type type = owner.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                type = ((ParameterizedType) type).getActualTypeArguments()[0];
            }
            // Only a plain class argument is instantiated; any other Type leaves ret null.
            if (type instanceof Class<?>) {
                Class<P> temp = ((Class<P>) type);
                try {
                    // This needs an accessible no-argument constructor. If construction fails, the
                    // stack trace is printed and null is returned.
                    ret = temp.newInstance();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (ClassCastException e) {
                    e.printStackTrace();
                } catch (java.lang.InstantiationException e) {
                    e.printStackTrace();
                }
            }
        }
        return ret;
    }

    @SuppressWarnings("unchecked")
    @Override
    @Nullable
    public final P getPresenter() {
        // Lookup order is the own field, then a parent fragment that is a PresenterHolder, then a
        // PresenterHolder activity. The first of these that applies gives the answer, even when
        // that answer is null, so the activity is not asked once the parent qualifies.
        if (presenter != null) {
            return presenter;
        } else {
            Fragment parent = getParentFragment();
            if (parent instanceof PresenterHolder) {
                return ((PresenterHolder<P>) parent).getPresenter();
            } else if (getActivity() instanceof PresenterHolder) {
                PresenterHolder<P> parent2 = (PresenterHolder<P>) getActivity();
                return parent2.getPresenter();
            }
        }

        return null;
    }
}
