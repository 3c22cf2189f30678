/*
 * Success handler for a paged CreditCoinRecordPresenter request. It casts the item to ApiResponse,
 * takes its data as an AssetList, and passes it to the presenter's view, choosing the view method
 * by the page number captured at construction.
 */
package com.evvera.cs.presenter;

import com.evvera.cs.model.ApiResponse;
import com.evvera.cs.model.AssetList;

import io.reactivex.functions.Consumer;

final class ReceivedCreditAcceptConsumer implements Consumer {
    private final CreditCoinRecordPresenter presenter;
    private final int page;

    ReceivedCreditAcceptConsumer(CreditCoinRecordPresenter presenter, int page) {
        this.presenter = presenter;
        this.page = page;
    }

    @Override
    public final void accept(Object p0) {
        // Any other item type, or data that is not an AssetList, throws ClassCastException. Only
        // page 1 goes to showTransferLoan; pages 0, 2 or higher all go to removeTransferLoan.
        ApiResponse response = (ApiResponse) p0;
        // The first page replaces the list, later pages go through the view's other method
        if (this.page == 1) {
            this.presenter.view.showTransferLoan((AssetList) response.data);
        } else {
            this.presenter.view.removeTransferLoan((AssetList) response.data);
        }
    }
}
