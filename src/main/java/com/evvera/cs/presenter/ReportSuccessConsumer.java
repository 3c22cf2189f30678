package com.evvera.cs.presenter;

import io.reactivex.functions.Consumer;

/**
 * Ignores the response value; any emission finishes the submit.
 */
final class ReportSuccessConsumer implements Consumer {
    private final CompanyInfoPresenter presenter;

    ReportSuccessConsumer(CompanyInfoPresenter companyInfoPresenter) {
        this.presenter = companyInfoPresenter;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        this.presenter.finishSubmit();
    }
}
