/*
 * Pushes each progress value to the fragment's pay step, then passes the value downstream
 * unchanged.
 */
package com.evvera.cs.view.fragment;

import io.reactivex.functions.Function;

final class ProgressUpdateFunction implements Function {
    private final BigAwardEvaluationFragment fragment;

    ProgressUpdateFunction(BigAwardEvaluationFragment fragment) {
        this.fragment = fragment;
    }

    @Override public final Object apply(Object obj) {
        Integer progress = (Integer) obj;
        // Values above 100 are returned without updating the view; 101, for example, is passed on
        // but not set.
        if (progress.intValue() <= 100) {
            fragment.setPayStep(progress.intValue());
        }
        return progress;
    }
}
