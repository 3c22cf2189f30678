package com.evvera.cs.presenter;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

final class LoanTransformer implements ObservableTransformer {

    private final LoanPresenter2 presenter;

    LoanTransformer(LoanPresenter2 presenter) {
        this.presenter = presenter;
    }

    /**
     * Each upstream response starts its own loan request; an empty upstream sends none.
     */
    @Override public ObservableSource apply(Observable upstream) {
        return upstream.flatMap(new LoanRequestStarter(presenter));
    }
}
