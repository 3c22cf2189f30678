/*
 * Focus listener for one base-info field that times how long focus stays within this field or its
 * sibling. It shares hasMobileFocus, hasAddressFocus and lastClickTime on the fragment with
 * AwardFieldFocusTrackerB, and this listener owns hasMobileFocus.
 */
package com.evvera.cs.view.fragment;

import android.view.View;

import com.evvera.cs.presenter.CompanyInfoPresenter;

final class AwardFieldFocusTracker implements View.OnFocusChangeListener {
    private final SmallAwardBaseInfoFragment fragment;

    AwardFieldFocusTracker(SmallAwardBaseInfoFragment smallAwardBaseInfoFragment) {
        this.fragment = smallAwardBaseInfoFragment;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        SmallAwardBaseInfoFragment smallAwardBaseInfoFragment = this.fragment;
        // On gaining focus, the start time is reset only when neither field already holds focus,
        // so moving between the pair does not restart the clock.
        if (z) {
            if (smallAwardBaseInfoFragment.hasMobileFocus || smallAwardBaseInfoFragment.hasAddressFocus) {
            } else {
                smallAwardBaseInfoFragment.lastClickTime = System.currentTimeMillis();
            }
        } else {
            smallAwardBaseInfoFragment.hasMobileFocus = false;
            // On losing focus, elapsed time is logged only if the sibling field is not focused and
            // a start time was recorded. Example: focus at 1000 ms and blur at 4500 ms logs 3500.
            if (!smallAwardBaseInfoFragment.hasAddressFocus && smallAwardBaseInfoFragment.lastClickTime > 0) {
                smallAwardBaseInfoFragment.resolvePresenter();
                CompanyInfoPresenter.logLongEvent(Long.valueOf(System.currentTimeMillis() - smallAwardBaseInfoFragment.lastClickTime));
            }
        }
        // Whatever branch ran, the flag ends equal to the new focus state.
        smallAwardBaseInfoFragment.hasMobileFocus = z;
    }
}
