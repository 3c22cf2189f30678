/*
 * Click handler that routes a view click to the WebViewActivity's onBackPressed, so it acts like
 * the system back key.
 */
package com.evvera.cs.view.activity;

import android.view.View;

final class WebViewBackClickListener implements View.OnClickListener {

    private final WebViewActivity activity;

    WebViewBackClickListener(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
