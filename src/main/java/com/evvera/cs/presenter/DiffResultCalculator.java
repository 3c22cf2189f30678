/*
 * Computes a DiffUtil result between an old list and a new list of cash records and wraps it in a
 * single-item Observable. As a Callable it suits Observable.defer, so the diff runs when
 * subscribed. The diff runs on whatever thread calls call(). The presenter reference is stored but
 * not used in call().
 */
package com.evvera.cs.presenter;

import android.support.v7.util.DiffUtil;

import com.evvera.cs.model.GetCashRecord;

import io.reactivex.Observable;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * 计算差异结果
 */
public final class DiffResultCalculator implements Callable<Observable<DiffUtil.DiffResult>> {

    private final CashRecordPresenter presenter;
    private final List oldList;
    private final List<GetCashRecord> newList;

    public DiffResultCalculator(CashRecordPresenter presenter, List oldList, List<GetCashRecord> newList) {
        this.presenter = presenter;
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public Observable<DiffUtil.DiffResult> call() {
        // Copied into final locals so the anonymous callback can read them.
        final List oldList = this.oldList;
        final List newList = this.newList;
        DiffUtil.Callback callback = new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return oldList.size();
            }

            @Override
            public int getNewListSize() {
                return newList.size();
            }

            @Override
            public boolean areItemsTheSame(int oldItemId, int newItemId) {
                // Item identity uses the same equals check as content equality. As a result, a
                // record with any changed field is reported as a removal plus an insertion, never
                // as an in-place change.
                return ((GetCashRecord) oldList.get(oldItemId)).equals(newList.get(newItemId));
            }

            @Override
            public boolean areContentsTheSame(int oldItemId, int newItemId) {
                return ((GetCashRecord) oldList.get(oldItemId)).equals(newList.get(newItemId));
            }
        };
        // calculateDiff runs synchronously here; the Observable emits that one result and
        // completes.
        return Observable.just(DiffUtil.calculateDiff(callback));
    }
}
