package com.evvera.cs.presenter;

import com.evvera.cs.model.ApiResponse;
import com.evvera.cs.model.PowerRecords;

import io.reactivex.functions.Consumer;

/**
 * Success callback that hands the response's PowerRecords data to the presenter's view. The view
 * method is chosen by the type fixed at construction.
 */
final class StarCoinRecordConsumer implements Consumer {
    private final StarCoinRecordPresenter presenter;
    private final int type;

    StarCoinRecordConsumer(StarCoinRecordPresenter presenter, int type) {
        this.presenter = presenter;
        this.type = type;
    }

    @Override
    public final void accept(Object value) {
        StarCoinRecordPresenter presenter = this.presenter;
        int type = this.type;
        ApiResponse apiResponse = (ApiResponse) value;
        // Only type 1 calls showInvoice; any other value, such as 0 or 2, calls removeInvoice.
        if (type == 1) {
            presenter.view.showInvoice((PowerRecords) apiResponse.data);
        } else {
            presenter.view.removeInvoice((PowerRecords) apiResponse.data);
        }
    }
}
