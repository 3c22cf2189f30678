package com.evvera.cs.presenter;

import com.evvera.cs.model.ApiResponse;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Function;

final class DiscountCardCFlatMapTransformer implements ObservableTransformer {
    private final DiscountCardPresenter presenter;

    DiscountCardCFlatMapTransformer(DiscountCardPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Each response starts its own season card poll. flatMap lets several polls run together and
     * merges their items.
     */
    @Override
    public final ObservableSource apply(Observable upstream) {
        return upstream.flatMap((Function<ApiResponse, ObservableSource>) presenter::pollSeasonCardOrder);
    }
}
