package com.evvera.cs.presenter;

import io.reactivex.functions.Function;
import io.reactivex.l;

import java.util.List;

// Emits nothing for a null or empty list
final class EmptyListFilter implements Function<List, l<List>> {
  /**
   * Stateless, so one shared instance serves every province request.
   */
  static final Function INSTANCE = new EmptyListFilter();

  private EmptyListFilter() {}

  @Override public l<List> apply(List list) {
    return list == null || list.isEmpty() ? l.empty() : l.just(list);
  }
}
