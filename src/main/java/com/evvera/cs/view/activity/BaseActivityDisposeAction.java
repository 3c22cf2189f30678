/*
 * Cancels an activity's loading work: disposes its shared subscription container if it is still
 * live, then zeroes loadingCount so BaseActivityLoadingConsumer shows no dialog.
 */
package com.evvera.cs.view.activity;

import io.reactivex.functions.Action;

final class BaseActivityDisposeAction implements Action {

    private final BaseActivity activity;

    BaseActivityDisposeAction(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() throws Exception {
        if (activity.disposables != null && !activity.disposables.isDisposed()) {
            activity.disposables.dispose();
        }
        activity.loadingCount = 0;
    }
}
