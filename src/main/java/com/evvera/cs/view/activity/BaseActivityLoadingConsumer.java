/*
 * Reacts to each Long emission, ignoring its value, by showing a retained loading dialog with the
 * activity's loadingMessage, but only while loadingCount is above zero.
 */
package com.evvera.cs.view.activity;

import log.util.Logger;

import com.evvera.cs.view.fragment.dialog.LoadingDialogFragment;

import io.reactivex.functions.Consumer;

final class BaseActivityLoadingConsumer implements Consumer<Long> {

    private final BaseActivity activity;

    BaseActivityLoadingConsumer(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Long number) throws Exception {
        if (activity.loadingCount > 0) {
            try {
                final LoadingDialogFragment fragment = LoadingDialogFragment.newInstance(activity.loadingMessage);
                fragment.setRetainInstance(true);
                // The dialog keeps BaseActivityDisposeAction as its cancelAction, which disposes
                // the activity's subscriptions and zeroes loadingCount when run.
                fragment.cancelAction = new BaseActivityDisposeAction(activity);
                fragment.showLoading(activity.getSupportFragmentManager(), "fragment_loading_tag");
            } catch (Exception e) {
                // Any exception from creating or showing the dialog is only logged, so accept
                // never passes it on to the stream.
                Logger.error(e);
            }
        }
    }
}
