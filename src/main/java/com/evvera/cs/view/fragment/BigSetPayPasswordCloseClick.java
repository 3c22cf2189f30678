/*
 * Closes the hosting activity and then asks the injected navigator to open the promotion screen
 * from it; finish does not destroy the activity at once, so getActivity still returns it.
 */
package com.evvera.cs.view.fragment;

import android.view.View;

final class BigSetPayPasswordCloseClick implements android.view.View.OnClickListener {
    private final BigSetPayPasswordFragment fragment;

    BigSetPayPasswordCloseClick(BigSetPayPasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.getActivity().finish();
        fragment.coreService.openPromotion(fragment.getActivity());
    }
}
