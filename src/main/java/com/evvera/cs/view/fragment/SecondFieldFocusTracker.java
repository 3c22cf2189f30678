/*
 * Tracks focus on the second of two input fields. It mirrors FirstFieldFocusTracker, sharing the
 * fragment's two focus flags and its inputStartTime.
 */
package com.evvera.cs.view.fragment;

import android.view.View;

import com.evvera.cs.presenter.JobInfoPresenter;

final class SecondFieldFocusTracker implements View.OnFocusChangeListener {
    private final BigActiveBaseInfoFragment fragment;

    SecondFieldFocusTracker(BigActiveBaseInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override public final void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            // start timing only when neither field was focused
            if (!fragment.firstFieldFocused && !fragment.secondFieldFocused) {
                fragment.inputStartTime = System.currentTimeMillis();
            }
        } else {
            fragment.secondFieldFocused = false;
            // A duration is reported only when the first field is not focused and a start time
            // exists. inputStartTime is not cleared here, so a later start check decides whether
            // it is replaced.
            if (!fragment.firstFieldFocused && fragment.inputStartTime > 0L) {
                ((JobInfoPresenter) fragment.getPresenter())
                        .reportInputDuration(System.currentTimeMillis() - fragment.inputStartTime);
            }
        }
        // Written after the checks so they see the flag's value from before this change.
        fragment.secondFieldFocused = hasFocus;
    }
}
