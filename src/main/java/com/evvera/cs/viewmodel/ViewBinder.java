package com.evvera.cs.viewmodel;

import android.content.Context;

import com.evvera.cs.presenter.CompanyInfoPresenter;

/**
 * Holds a context and a presenter. companyAddressCityConn, the address shown in the company
 * address item, is not set here and starts null.
 */
public final class ViewBinder {

    private Context context;
    private CompanyInfoPresenter presenter;

    public String companyAddressCityConn;

    public ViewBinder(Context context, CompanyInfoPresenter presenter) {
        this.context = context;
        this.presenter = presenter;
    }
}
