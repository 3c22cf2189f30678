/*
 * Reacts to a tap on a StarTaskAdapter row. An unfinished task is handed to the adapter's
 * presenter through onEventError, and a tap on a done task does nothing.
 */
package com.evvera.cs.adapter;

import android.view.View;

import com.evvera.cs.model.TaskInfo;

final class StarTaskClickListener implements View.OnClickListener {
    private final StarTaskAdapter adapter;
    private final TaskInfo item;

    StarTaskClickListener(final StarTaskAdapter adapter,
                          final TaskInfo item) {
        this.adapter = adapter;
        this.item = item;
    }

    public final void onClick(View view) {
        StarTaskAdapter starTaskAdapter = this.adapter;
        TaskInfo taskInfo = this.item;
        if (!taskInfo.isDone()) {
            starTaskAdapter.presenter.onEventError(taskInfo);
        }
    }
}
