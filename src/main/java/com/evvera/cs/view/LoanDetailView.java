/*
 * BaseView contract that displays a BannerResponse, plus an empty callback.
 */
package com.evvera.cs.view;

import com.evvera.cs.model.BannerResponse;

public interface LoanDetailView extends BaseView {

    void onDetailEmpty();
    void showLoanDetail(BannerResponse detail);

}
