/*
 * Reusable ObservableTransformer that turns order reference responses into product order info
 * responses by flat-mapping each item through DiscountCardPresenter.pollTrialCardOrder.
 */
package com.evvera.cs.presenter;

import com.evvera.cs.model.ApiResponse;
import com.evvera.cs.model.OrderRef;
import com.evvera.cs.model.ProductOrderInfo;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Function;

final class DiscountCardBFlatMapTransformer implements ObservableTransformer<ApiResponse<OrderRef>, ApiResponse<ProductOrderInfo>> {
    private final DiscountCardPresenter presenter;

    DiscountCardBFlatMapTransformer(DiscountCardPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final ObservableSource<ApiResponse<ProductOrderInfo>> apply(Observable<ApiResponse<OrderRef>> upstream) {
        // flatMap subscribes to each inner Observable as its item arrives. Results from
        // overlapping polls can therefore interleave instead of keeping input order.
        return upstream.flatMap(presenter::pollTrialCardOrder);
    }
}
