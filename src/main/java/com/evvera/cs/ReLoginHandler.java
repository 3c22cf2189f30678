/*
 * Shows a login-required error on the current BaseActivity when a throttled ReLoginEvent arrives,
 * choosing the message from the event's reason code.
 */
package com.evvera.cs;

import com.evvera.cs.event.ReLoginEvent;
import com.evvera.cs.view.activity.BaseActivity;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

final class ReLoginHandler implements Consumer {

    private final App app;

    ReLoginHandler(App app) {
        this.app = app;
    }

    @Override
    public final void accept(Object o) {
        ReLoginEvent event = (ReLoginEvent) o;
        try {
            app.userManager.isAuthorized();
            // Reason 1 selects the re_login_modify_password text; every other value, including
            // unknown codes, selects re_login_token_invalid.
            switch (event.reason) {
                case 1:
                    ((BaseActivity) app.activityProvider.getActivity()).showErrorAndRequireLogin(app.getString(R.string.re_login_modify_password));
                    break;
                default:
                    ((BaseActivity) app.activityProvider.getActivity()).showErrorAndRequireLogin(app.getString(R.string.re_login_token_invalid));
                    break;
            }
        } catch (Exception exception) {
            Timber.e(exception, "token invalid show dialog failed");
        }
    }
}
