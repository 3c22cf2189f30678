/*
 * Maps any upstream item to the award view's current progress plus one, ignoring the item itself.
 */
package com.evvera.cs.view.fragment;

import io.reactivex.functions.Function;

final class ProgressIncrementFunction implements Function {
    private final BigAwardEvaluationFragment fragment;

    ProgressIncrementFunction(BigAwardEvaluationFragment fragment) {
        this.fragment = fragment;
    }

    @Override public final Object apply(Object obj) {
        // For example, progress 41 yields 42.
        return fragment.binding.awardView.getProgress() + 1;
    }
}
