/*
 * Function in the progress stream that passes each Integer through unchanged. For values up to 100
 * it also sets that value as the fragment's task step; values above 100 still flow on but leave
 * the step alone.
 */
package com.evvera.cs.view.fragment;

import io.reactivex.functions.Function;

final class EvaluationScoreConsumer implements Function {
    private final SmallAwardEvaluationFragment fragment;

    EvaluationScoreConsumer(SmallAwardEvaluationFragment smallAwardEvaluationFragment) {
        this.fragment = smallAwardEvaluationFragment;
    }

    @Override
    public final Object apply(Object obj) {
        SmallAwardEvaluationFragment smallAwardEvaluationFragment = this.fragment;
        Integer progress = (Integer) obj;
        if (progress.intValue() <= 100) {
            smallAwardEvaluationFragment.setTaskStep(progress.intValue());
        }
        return progress;
    }
}
