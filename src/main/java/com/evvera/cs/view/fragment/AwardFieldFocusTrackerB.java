/*
 * Mirror of AwardFieldFocusTracker for the sibling field. It uses the same shared fragment fields,
 * but this listener owns hasAddressFocus and checks hasMobileFocus before logging.
 */
package com.evvera.cs.view.fragment;

import android.view.View;

import com.evvera.cs.presenter.CompanyInfoPresenter;

final class AwardFieldFocusTrackerB implements View.OnFocusChangeListener {
    private final SmallAwardBaseInfoFragment fragment;

    AwardFieldFocusTrackerB(SmallAwardBaseInfoFragment smallAwardBaseInfoFragment) {
        this.fragment = smallAwardBaseInfoFragment;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        SmallAwardBaseInfoFragment smallAwardBaseInfoFragment = this.fragment;
        // On gaining focus, the clock starts only if neither field is already focused, so
        // switching from the sibling keeps the original start time.
        if (z) {
            if (smallAwardBaseInfoFragment.hasMobileFocus || smallAwardBaseInfoFragment.hasAddressFocus) {
            } else {
                smallAwardBaseInfoFragment.lastClickTime = System.currentTimeMillis();
            }
        } else {
            smallAwardBaseInfoFragment.hasAddressFocus = false;
            // Logs the milliseconds since lastClickTime only when the sibling field is unfocused
            // and lastClickTime was ever set above zero.
            if (!smallAwardBaseInfoFragment.hasMobileFocus && smallAwardBaseInfoFragment.lastClickTime > 0) {
                smallAwardBaseInfoFragment.resolvePresenter();
                CompanyInfoPresenter.logLongEvent(Long.valueOf(System.currentTimeMillis() - smallAwardBaseInfoFragment.lastClickTime));
            }
        }
        smallAwardBaseInfoFragment.hasAddressFocus = z;
    }
}
