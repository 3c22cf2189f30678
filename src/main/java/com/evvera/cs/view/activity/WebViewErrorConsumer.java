package com.evvera.cs.view.activity;

import android.widget.Toast;

import com.evvera.cs.error.ApiException;
import com.evvera.cs.utils.android.ToastUtils;

import io.reactivex.functions.Consumer;

final class WebViewErrorConsumer implements Consumer<Throwable> {

    private final WebViewActivity$1 outer;

    WebViewErrorConsumer(WebViewActivity$1 outer) {
        this.outer = outer;
    }

    @Override
    public void accept(Throwable th) throws Exception {
        // Only ApiException is expected here; any other Throwable fails at this cast before the
        // toast.
        final ApiException ex = (ApiException) th;
        ToastUtils.show(Toast.LENGTH_LONG, ex.getMessage());
        // Falls back to the same screens the load consumer uses when the record is missing.
        if (outer.activity.userManager.isFaceVerified()) {
            outer.activity.jumpRouter.openPromotion(outer.activity);
        } else {
            outer.activity.jumpRouter.openLogout(outer.activity);
        }
    }
}
