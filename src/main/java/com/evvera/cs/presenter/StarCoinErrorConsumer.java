/*
 * Error callback for the star coin records. It casts the value to ApiException and shows its
 * message as a long toast on the presenter's view; a value of any other type throws
 * ClassCastException.
 */
package com.evvera.cs.presenter;

import com.evvera.cs.error.ApiException;

import io.reactivex.functions.Consumer;
import android.widget.Toast;

final class StarCoinErrorConsumer implements Consumer {
    private final StarCoinRecordPresenter presenter;

    StarCoinErrorConsumer(StarCoinRecordPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object value) {
        StarCoinRecordPresenter presenter = this.presenter;
        ApiException apiException = (ApiException) value;
        presenter.view.showMessageText(Toast.LENGTH_LONG, apiException.getMessage());
    }
}
