/*
 * Toolbar menu handler that asks for confirmation before leaving the web screen when the close
 * item is tapped; the positive button runs WebViewExitDialogListener, and the negative one just
 * dismisses the dialog.
 */
package com.evvera.cs.view.activity;

import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.evvera.cs.R;

final class WebViewMenuItemListener implements Toolbar.OnMenuItemClickListener {

    private final WebViewActivity activity;

    WebViewMenuItemListener(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.item_close) {
            new AlertDialog.Builder(activity)
                    .setMessage("\u786e\u5b9a\u8981\u9000\u51fa\u5417?")
                    .setPositiveButton(R.string.award_limit_back_alert_positive_btn, new WebViewExitDialogListener(activity))
                    .setNegativeButton(R.string.award_limit_back_alert_negative_btn, null)
                    .show();
            // Returning true marks the click as handled; other items return false, so the toolbar
            // does not treat them as consumed.
            return true;
        }
        return false;
    }
}
