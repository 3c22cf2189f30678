/*
 * A stateless shared listener whose click calls the fragment class's static dismissDialog; the
 * private constructor keeps INSTANCE the only object.
 */
package com.evvera.cs.view.fragment;

import android.view.View;

final class BigSetPayPasswordStaticClick implements android.view.View.OnClickListener {

    static final View.OnClickListener INSTANCE = new BigSetPayPasswordStaticClick();

    private BigSetPayPasswordStaticClick() {
    }

    @Override
    public void onClick(View v) {
        BigSetPayPasswordFragment.dismissDialog();
    }
}
