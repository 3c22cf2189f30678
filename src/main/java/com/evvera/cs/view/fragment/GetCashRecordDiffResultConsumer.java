/*
 * RxJava consumer that applies a precomputed DiffUtil result to the record adapter and installs
 * the new item list the result was computed from.
 */
package com.evvera.cs.view.fragment;

import android.support.v7.util.DiffUtil;

import io.reactivex.functions.Consumer;

import java.util.List;

final class GetCashRecordDiffResultConsumer implements Consumer<DiffUtil.DiffResult> {

  private final GetCashRecordFragment.GetCashRecordAdapter adapter;

  private final List items;

  GetCashRecordDiffResultConsumer(GetCashRecordFragment.GetCashRecordAdapter adapter, List items) {
    this.adapter = adapter;
    this.items = items;
  }

  @Override
  public void accept(DiffUtil.DiffResult result) {
    // Swap in the new list before dispatching the computed changes
    adapter.items = items;
    // dispatchUpdatesTo issues the adapter's notify calls, and the adapter reads items while
    // handling them, so items must already hold the new list.
    result.dispatchUpdatesTo(adapter);
  }
}
