/*
 * Handles toolbar menu clicks on the active face ID card screen: only the item with id item_faq is
 * handled, by calling release on the presenter, and any other item returns false so other handlers
 * can take it.
 */
package com.evvera.cs.view.fragment;

import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.evvera.cs.R;
import com.evvera.cs.presenter.OcrFaceIdPresenter;

final class FaqMenuListener implements Toolbar.OnMenuItemClickListener {

    private final ActiveFaceIDCardFragment fragment;

    FaqMenuListener(ActiveFaceIDCardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        ActiveFaceIDCardFragment fragment = this.fragment;
        boolean handled = false;
        if (item.getItemId() == R.id.item_faq) {
            ((OcrFaceIdPresenter) fragment.resolvePresenter()).release();
            handled = true;
        }
        return handled;
    }
}
