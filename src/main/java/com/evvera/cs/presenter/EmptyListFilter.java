/*
 * Used in JobInfoPresenter's flatMap so that a missing or empty province list produces no emission
 * at all instead of an empty PlanGroups.
 */
package com.evvera.cs.presenter;

import io.reactivex.functions.Function;
import io.reactivex.Observable;

import java.util.List;

// Emits nothing for a null or empty list
final class EmptyListFilter implements Function<List, Observable<List>> {
  static final Function INSTANCE = new EmptyListFilter();

  private EmptyListFilter() {}

  @Override public Observable<List> apply(List list) {
    return list == null || list.isEmpty() ? Observable.empty() : Observable.just(list);
  }
}
