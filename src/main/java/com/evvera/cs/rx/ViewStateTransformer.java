package com.evvera.cs.rx;

import com.evvera.cs.view.CashView;

/**
 * The {@link LoadingTransformer} for the cash record list.
 */
public final class ViewStateTransformer<T> extends LoadingTransformer<T> {

    public ViewStateTransformer(CashView view, boolean hasLoaded) {
        super(view, hasLoaded);
    }
}
