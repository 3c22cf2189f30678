/*
 * Tap handler that opens the URL AppConfig returns for type 22, using the Navigator injected as
 * loginHelper.
 */
package com.evvera.cs.view.fragment;

import android.view.View;

final class UserInfoAuthPickListener implements View.OnClickListener {
    private final UserInfoAuthFragment fragment;

    UserInfoAuthPickListener(final UserInfoAuthFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View v) {
        final UserInfoAuthFragment fragment = this.fragment;
        fragment.loginHelper.openUrl(fragment.getActivity(), fragment.appConfig.getUrlForType(22));
    }
}
