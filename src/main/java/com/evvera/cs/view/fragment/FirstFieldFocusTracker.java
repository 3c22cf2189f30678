/*
 * Tracks focus on the first of two input fields. Together with SecondFieldFocusTracker, it times
 * input across both fields using two flags and a start time kept on the fragment.
 */
package com.evvera.cs.view.fragment;

import android.view.View;

import com.evvera.cs.presenter.JobInfoPresenter;

final class FirstFieldFocusTracker implements View.OnFocusChangeListener {
    private final BigActiveBaseInfoFragment fragment;

    FirstFieldFocusTracker(BigActiveBaseInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override public final void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            // start timing only when neither field was focused
            if (!fragment.firstFieldFocused && !fragment.secondFieldFocused) {
                fragment.inputStartTime = System.currentTimeMillis();
            }
        } else {
            fragment.firstFieldFocused = false;
            // The duration is reported only when the second field is not focused and a start time
            // exists. inputStartTime is not cleared here, so the next start check decides whether
            // it is replaced.
            if (!fragment.secondFieldFocused && fragment.inputStartTime > 0L) {
                ((JobInfoPresenter) fragment.getPresenter())
                        .reportInputDuration(System.currentTimeMillis() - fragment.inputStartTime);
            }
        }
        // The flag is written after the checks above, so those checks see the state from before
        // this focus change.
        fragment.firstFieldFocused = hasFocus;
    }
}
