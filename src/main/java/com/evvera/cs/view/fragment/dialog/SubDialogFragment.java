/*
 * Base dialog fragment that finds a presenter of type P for its subclasses. getPresenter uses the
 * fragment's own presenter first, then one from a parent fragment, then one from the activity,
 * whichever holds one. getOrCreatePresenter adds a fallback that creates the subclass's declared
 * type argument by reflection. Setting a presenter through setPresenter also turns on instance
 * retention.
 */
package com.evvera.cs.view.fragment.dialog;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.evvera.cs.presenter.BasePresenter2;
import com.evvera.cs.view.PresenterHolder;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import timber.log.Timber;

public class SubDialogFragment<P extends BasePresenter2> extends BaseDialogFragment implements PresenterHolder<P> {
    private P presenter;

    public final SubDialogFragment setPresenter(P presenter) {
        this.presenter = presenter;
        // Retaining the instance keeps this fragment object, and with it the stored presenter,
        // across configuration changes.
        if (!getRetainInstance()) {
            setRetainInstance(true);
        }
        return this;
    }

    @Nullable @Override public final P getPresenter() {
        P p = null;
        if (presenter != null) {
            p = presenter;
        } else {
            // The parent fragment is checked before the activity. The casts are unchecked, so the
            // holder's presenter type is not verified here.
            Fragment fragment = getParentFragment();
            if (fragment instanceof PresenterHolder) {
                p = ((PresenterHolder<P>) fragment).getPresenter();
            } else if (getActivity() instanceof PresenterHolder) {
                p = ((PresenterHolder<P>) getActivity()).getPresenter();
            }
        }
        return p;
    }

    public final P getOrCreatePresenter() {
        P presenter = null;
        try {
            presenter = getPresenter();
        } catch (ClassCastException e) {
            Timber.d(e);
        }
        if (presenter == null) {
            // Fall back to instantiating the presenter type directly
            Type superClass = null;
            // Walks up from the runtime class to the class whose direct superclass is
            // SubDialogFragment and reads its first type argument; for SupportBanksDialogFragment
            // that is BankCardBindPresenter. A subclass declared with a type variable gives a
            // non-Class type, so nothing is created.
            for (Class<?> c = getClass(); c != SubDialogFragment.class; c = c.getSuperclass()) {
                if (c.getSuperclass() == SubDialogFragment.class) {
                    Type t = c.getGenericSuperclass();
                    if (t instanceof ParameterizedType) {
                        superClass = ((ParameterizedType) t).getActualTypeArguments()[0];
                    }
                }
            }
            // Instantiation runs only when the type argument resolves to a concrete Class, and reflection
            // failures are printed, leaving null.
            if (superClass instanceof Class<?>) {
                try {
                    // newInstance needs an accessible no-argument constructor.
                    presenter = ((Class<P>) superClass).newInstance();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (ClassCastException e) {
                    e.printStackTrace();
                } catch (java.lang.InstantiationException e) {
                    e.printStackTrace();
                }
            }
        }
        // A presenter built by the fallback is not stored in the field, so every call that reaches
        // the fallback returns a new instance.
        return presenter;
    }

    /**
     * initView is final and empty, so subclasses cannot override it; the subclasses here build
     * their views in onCreateView.
     */
    @Override protected final void initView() {
    }
}
