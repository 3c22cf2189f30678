/*
 * Base fragment for list screens built on the fragment_list layout. Subclasses supply onViewReady,
 * onRefresh and loadData, and the ToggleView flags drive the binding. onCreateView inflates the
 * binding and wires swipe-to-refresh to onRefresh and the retry view to retry. It then fills the
 * empty-state text, drawable and color and calls onViewReady last, so listBinding is set before
 * any subclass hook runs. The enabled flag maps to the refreshing spinner, the visible flag to the
 * network-error state and the checked flag to the empty state.
 */
package com.evvera.cs.view.fragment;

import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.ColorInt;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evvera.cs.R;
import com.evvera.cs.databinding.FragmentListBinding;
import com.evvera.cs.presenter.LifeCyclePresenter;
import com.evvera.cs.view.ToggleView;

abstract class BaseListFragment<P extends LifeCyclePresenter> extends LifeCycleFragment<P>
    implements ToggleView {

  protected FragmentListBinding listBinding;

  @ColorInt
  private int dismissDialog() {
    return ContextCompat.getColor(getContext(), R.color.textColorThird);
  }

  @Override public void setEnabledFlag(boolean enabled) {
    // Posted to the view's message queue, so the refreshing change runs on the UI thread even when
    // the flag is set from elsewhere.
    listBinding.swipeRefresh.post(() -> listBinding.swipeRefresh.setRefreshing(enabled));
  }

  @Override public void setVisibleFlag(boolean visible) {
    listBinding.setNetError(visible);
  }

  @Override public void setCheckedFlag(boolean checked) {
    // Text and color are read again on each call, so an override of getEmptyText can change the
    // empty message after the view is created.
    listBinding.setEmpty(checked);
    listBinding.setEmptyText(getEmptyText());
    listBinding.setEmptyTextColor(dismissDialog());
  }

  protected CharSequence getEmptyText() {
    return getString(R.string.default_empty);
  }

  protected Drawable getEmptyDrawable() {
    return null;
  }

  protected abstract void onViewReady();

  protected abstract void onRefresh();

  protected abstract void loadData();

  /**
   * Package-private entry point for BaseListRetryClickListener; a retry simply runs loadData
   * again.
   */
  final void retry() {
    loadData();
  }

  @Nullable @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    listBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_list, container);
    listBinding.swipeRefresh.setOnRefreshListener(this::onRefresh);
    listBinding.retryView.setClick(new BaseListRetryClickListener(this));
    listBinding.setEmptyText(getEmptyText());
    listBinding.setEmptyDrawable(getEmptyDrawable());
    listBinding.setEmptyTextColor(dismissDialog());
    onViewReady();
    return listBinding.getRoot();
  }
}
