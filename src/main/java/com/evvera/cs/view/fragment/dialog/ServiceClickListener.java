/*
 * Click handler in the login dialog that opens, through the navigator and the fragment's activity,
 * the URL the app config returns for type 22.
 */
package com.evvera.cs.view.fragment.dialog;

import android.view.View;

final class ServiceClickListener implements View.OnClickListener {
    private final LoginDialogFragment fragment;

    ServiceClickListener(LoginDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        LoginDialogFragment fragment = this.fragment;
        fragment.navigator.openUrl(fragment.getActivity(), fragment.appConfig.getUrlForType(22));
    }
}
