/*
 * Touch listener that forwards every touch event to the fragment's hideKeyboardOnMove. It returns
 * that result, which tells Android whether the event was consumed.
 */
package com.evvera.cs.view.fragment;

import android.view.MotionEvent;
import android.view.View;

final class AwardTouchListener implements View.OnTouchListener {
    private final SmallAwardBaseInfoFragment fragment;

    AwardTouchListener(SmallAwardBaseInfoFragment smallAwardBaseInfoFragment) {
        this.fragment = smallAwardBaseInfoFragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return this.fragment.hideKeyboardOnMove(motionEvent);
    }
}
