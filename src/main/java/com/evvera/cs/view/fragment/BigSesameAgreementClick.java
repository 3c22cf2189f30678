package com.evvera.cs.view.fragment;

import android.view.View;

final class BigSesameAgreementClick implements android.view.View.OnClickListener {
    private final BigSesameAgreementFragment fragment;

    BigSesameAgreementClick(BigSesameAgreementFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Reads the injected coreService, so injection must have run before any click. The page is
        // the agreement path on the server the one setting names.
        fragment.coreService.openUrl(fragment.getActivity(),
                fragment.getAppComponent().getAppConfig().getCsUrl() + "agreement");
    }
}
