/*
 * Positive button of the exit dialog: it clears goBackEnabled before calling onBackPressed, so
 * that back press already sees the cleared flag.
 */
package com.evvera.cs.view.activity;

import android.content.DialogInterface;

final class WebViewExitDialogListener implements DialogInterface.OnClickListener {

    private final WebViewActivity activity;

    WebViewExitDialogListener(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.goBackEnabled = false;
        activity.onBackPressed();
    }
}
