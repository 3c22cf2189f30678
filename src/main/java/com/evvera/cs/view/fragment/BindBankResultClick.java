/*
 * Forwards a click to onComplete of the fragment's result callback; if getResultCallback returns
 * null the click throws NullPointerException.
 */
package com.evvera.cs.view.fragment;

import android.view.View;

final class BindBankResultClick implements android.view.View.OnClickListener {
    private final BindBankResultFragment fragment;

    BindBankResultClick(BindBankResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.getResultCallback().onComplete();
    }
}
