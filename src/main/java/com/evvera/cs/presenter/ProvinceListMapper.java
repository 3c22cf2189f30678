/*
 * Wraps each fetched province list in a PlanGroups and records it in the presenter's weak cache
 * before passing it on.
 */
package com.evvera.cs.presenter;

import io.reactivex.functions.Function;

import com.evvera.cs.model.PlanGroups;

import java.lang.ref.WeakReference;
import java.util.List;

final class ProvinceListMapper implements Function<List, PlanGroups> {
  private final JobInfoPresenter presenter;

  ProvinceListMapper(JobInfoPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public PlanGroups apply(List list) {
    PlanGroups planGroups = new PlanGroups(list);
    // Replaces any earlier cache, so the newest list is the one reused.
    presenter.cachedProvinces = new WeakReference<>(planGroups);
    return planGroups;
  }
}
