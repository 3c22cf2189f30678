/*
 * Base fragment that owns an injected presenter of type P, or borrows one from a parent fragment
 * or the activity. An owned presenter is tied to the fragment lifecycle: init in onCreate,
 * attachView and onAttach in onViewCreated, detachView in onDestroyView, and clearReferences
 * followed by release in onDestroy.
 */
package com.evvera.cs.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;

import com.evvera.cs.presenter.BasePresenter;
import com.evvera.cs.presenter.LifeCyclePresenter;
import com.evvera.cs.utils.common.TypeUtils;
import com.evvera.cs.view.PresenterHolder;

import java.lang.reflect.Type;
import java.util.ArrayList;

import javax.inject.Inject;
import timber.log.Timber;

public abstract class LifeCycleFragment<P extends LifeCyclePresenter> extends BaseFragment
    implements PresenterHolder {

  @Inject protected P presenter;

  /**
   * Looks for the fragment's own presenter first, then a PresenterHolder parent fragment, then a
   * PresenterHolder activity, and returns null when none applies; borrowed presenters get no
   * lifecycle calls from this class.
   */
  @Nullable private P findPresenter() {
    P p = null;
    if (presenter != null) {
      p = presenter;
    } else {
      Fragment parentFragment = getParentFragment();
      if (parentFragment instanceof PresenterHolder) {
        p = (P) ((PresenterHolder) parentFragment).getPresenter();
      } else if (getActivity() instanceof PresenterHolder) {
        p = (P) ((PresenterHolder) getActivity()).getPresenter();
      }
    }
    return p;
  }

  @Nullable @Override public final P getPresenter() {
    return findPresenter();
  }

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (presenter != null) {
      presenter.init(getActivity(), this);
    }
  }

  @Override public void onDestroy() {
    super.onDestroy();
    if (presenter != null) {
      presenter.clearReferences();
      // After onDestroy, lookups fall through to the parent fragment or the activity.
      presenter = null;
    }
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    if (presenter != null) {
      presenter.detachView();
    }
  }

  @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    if (presenter != null) {
      presenter.attachView(this);
      presenter.onAttach(this);
    }
  }

  public final P resolvePresenter() {
    P p;
    try {
      p = findPresenter();
    } catch (ClassCastException e) {
      Timber.d(e);
      p = null;
    }

    // When no presenter is found, one is created from the subclass's generic type argument with an
    // empty argument list. It is returned but not stored in presenter, and null is returned when
    // the type is not a Class or the cast fails.
    if (p == null) {
      // Fall back to creating the presenter from the class's generic type argument
      Type type = TypeUtils.getGenericType(getClass());

      if (type instanceof Class) {
        Class rawType = (Class) type;
        p = null;
        try {
          p = (P) TypeUtils.newInstance(rawType, new ArrayList());
        } catch (ClassCastException ignored) {
        }
      }

      return p;
    }
    return p;
  }
}
