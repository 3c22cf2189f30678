/*
 * Error handler for WebViewActivity streams: it shows the error message in a long toast, then
 * opens promotion for face-verified users and logout for all others.
 */
package com.evvera.cs.view.activity;

import android.widget.Toast;

import com.evvera.cs.error.ApiException;
import com.evvera.cs.utils.android.ToastUtils;

import io.reactivex.functions.Consumer;

final class WebViewErrorConsumer implements Consumer<Throwable> {

    private final WebViewActivity activity;

    WebViewErrorConsumer(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Throwable th) throws Exception {
        // The cast assumes every error is an ApiException; any other Throwable throws
        // ClassCastException here, before the toast.
        final ApiException ex = (ApiException) th;
        ToastUtils.show(Toast.LENGTH_LONG, ex.getMessage());
        if (activity.userManager.isFaceVerified()) {
            activity.jumpRouter.openPromotion(activity);
        } else {
            activity.jumpRouter.openLogout(activity);
        }
    }
}
