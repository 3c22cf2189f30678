package com.evvera.cs.presenter;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

final class NonEmptyListFilter implements Function {
    static final Function INSTANCE = new NonEmptyListFilter();

    private NonEmptyListFilter() {
    }

    @Override
    public final Object apply(Object o) {
        // The server's list is the data of its answer.
        List list = (List) ((com.evvera.cs.model.ApiResponse) o).data;
        // Null and empty lists both become an empty stream, so downstream sees no item at all.
        if (list != null && !list.isEmpty()) {
            return Observable.just(list);
        }
        return Observable.empty();
    }
}
