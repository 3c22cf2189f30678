/*
 * Dialog button handler that hands the held JsResult to WebViewActivity.confirmJsResult; the
 * dialog and button index are not used.
 */
package com.evvera.cs.view.activity;

import android.content.DialogInterface;
import android.webkit.JsResult;

final class JsResultCancelListener implements DialogInterface.OnClickListener {

    private final JsResult result;

    JsResultCancelListener(JsResult result) {
        this.result = result;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        WebViewActivity.confirmJsResult(result);
    }
}
