/*
 * Watches progress values. Once a value equals exactly 100, it stops the activity's MotionDetector
 * and opens the award result screen.
 */
package com.evvera.cs.view.fragment;

import com.evvera.cs.sensor.MotionDetector;

import io.reactivex.functions.Consumer;

final class ProgressCompleteConsumer implements Consumer {
    private final BigAwardEvaluationFragment fragment;

    ProgressCompleteConsumer(BigAwardEvaluationFragment fragment) {
        this.fragment = fragment;
    }

    @Override public final void accept(Object obj) {
        // Only the value 100 triggers this, so a stream that skips past 100 never opens the
        // result.
        if (((Integer) obj).intValue() == 100) {
            MotionDetector.from(fragment.getActivity()).stop();
            fragment.coreService.openAwardResult(fragment.getActivity());
        }
    }
}
