package com.evvera.cs.presenter;

import com.evvera.cs.model.ApiResponse;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Function;

final class DiscountCardBFlatMapTransformer implements ObservableTransformer {
    private final DiscountCardPresenter presenter;

    DiscountCardBFlatMapTransformer(DiscountCardPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Each response starts its own trial card poll. flatMap lets several polls run together and
     * merges their items.
     */
    @Override
    public final ObservableSource apply(Observable upstream) {
        return upstream.flatMap((Function<ApiResponse, ObservableSource>) presenter::pollTrialCardOrder);
    }
}
