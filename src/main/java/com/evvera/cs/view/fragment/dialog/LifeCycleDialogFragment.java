/*
 * Ties a presenter of type P to the dialog's lifecycle: init in onCreate, attachView and onAttach
 * once the view exists, detachView when the view goes, and destroy plus clearing the field in
 * onDestroy. Each hook acts only when the injected field is non-null. Lookup tries this fragment's
 * presenter, then the parent fragment's, then the activity's. obtainPresenter adds a final step
 * that builds one from the class's type argument.
 */
package com.evvera.cs.view.fragment.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;

import com.evvera.cs.presenter.BasePresenter2;
import com.evvera.cs.presenter.LifeCyclePresenter;
import com.evvera.cs.view.PresenterHolder;
import com.evvera.cs.utils.common.TypeUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;

import javax.inject.Inject;
import timber.log.Timber;

public abstract class LifeCycleDialogFragment<P extends LifeCyclePresenter>
    extends BaseDialogFragment implements PresenterHolder {

  /**
   * Filled by injection; once onDestroy clears it, lookups fall through to the parent fragment or
   * the activity.
   */
  @Inject protected P presenter;

  /**
   * @return {@link #presenter} if it's available. Otherwise, it goes up to the parent fragment
   * if it implements PresenterHolder; otherwise, falls back to the activity if it implements PresenterHolder.
   */
  @Nullable private P showSettings() {
    if (presenter != null) {
      return presenter;
    }
    Fragment foreView = getParentFragment();
    // The parent fragment is tried before the activity. If a holder's presenter is not a
    // LifeCyclePresenter, this cast throws ClassCastException.
    LifeCyclePresenter presenter3 = foreView instanceof PresenterHolder
        ? (LifeCyclePresenter) ((PresenterHolder) foreView).getPresenter()
        : getActivity() instanceof PresenterHolder
            ? (LifeCyclePresenter) ((PresenterHolder) getActivity()).getPresenter()
            : null;
    return (P) presenter3;
  }

  /** Falls back to instantiating the presenter type taken from this class's type argument. */
  public final P obtainPresenter() {
    LifeCyclePresenter presenter = null;
    try {
      presenter = showSettings();
    } catch (ClassCastException e) {
      Timber.d(e);
    }

    if (presenter ==  null){
      // Reached only when no presenter was found. The instance is built with an empty argument
      // list and returned without being stored in presenter or passed to init; a failed cast
      // leaves the result null.
      Type type = TypeUtils.getTypeArgument(this.getClass());
      if (type instanceof Class) {
        Class clazz = (Class) type;
        try {
          presenter = (LifeCyclePresenter) TypeUtils.newInstance(clazz, new ArrayList());
        }catch (ClassCastException e) {

        }
      }
    }
    return (P)presenter;
  }

  @Nullable @Override public final BasePresenter2 getPresenter() {
    return showSettings();
  }

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // BaseDialogFragment.onCreate has already run initView by this point, so initView cannot rely
    // on init having happened.
    if (presenter != null) {
      presenter.init(getActivity(), this);
    }
  }

  @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    if (presenter != null) {
      presenter.attachView(this);
      presenter.onAttach(this);
    }
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    if (presenter != null) {
      presenter.detachView();
    }
  }

  @Override public void onDestroy() {
    super.onDestroy();
    if (presenter != null) {
      presenter.destroy();
      presenter = null;
    }
  }
}
