/*
 * Logs each Long it receives as a statistics event, tagged with the channel of the fragment's
 * JobInfoPresenter.
 */
package com.evvera.cs.view.fragment;

import com.evvera.cs.core.StatisticsManager;
import com.evvera.cs.presenter.JobInfoPresenter;

import io.reactivex.functions.Consumer;

final class CountdownLogConsumer implements Consumer {
    private final BigActiveBaseInfoFragment fragment;

    CountdownLogConsumer(BigActiveBaseInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override public final void accept(Object obj) {
        Long duration = (Long) obj;
        // The cast requires the fragment's presenter to be a JobInfoPresenter; otherwise accept
        // throws ClassCastException.
        JobInfoPresenter presenter = (JobInfoPresenter) fragment.getPresenter();
        StatisticsManager.onEvent("1000038", duration.longValue(), presenter.channel);
    }
}
