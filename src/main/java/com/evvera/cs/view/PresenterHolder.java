package com.evvera.cs.view;

import android.support.annotation.Nullable;

import com.evvera.cs.presenter.BasePresenter2;

/**
 * Holds a reference to a presenter.
 *
 * @param <P> the type of presenter being referenced.
 */
public interface PresenterHolder<P extends BasePresenter2> {

  /**
   * Get the presenter for the view, if one exists; otherwise this will return null.
   */
  @Nullable P getPresenter();
}
