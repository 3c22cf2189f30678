/*
 * Mapping step that ignores its input and emits the evaluation progress bar's current value plus
 * one, read as each item arrives. Example: progress 41 gives 42.
 */
package com.evvera.cs.view.fragment;

import io.reactivex.functions.Function;

final class EvaluationProgressMapper implements Function {
    private final SmallAwardEvaluationFragment fragment;

    EvaluationProgressMapper(SmallAwardEvaluationFragment smallAwardEvaluationFragment) {
        this.fragment = smallAwardEvaluationFragment;
    }

    @Override
    public final Object apply(Object obj) {
        return Integer.valueOf(this.fragment.binding.progressBar.getProgress() + 1);
    }
}
