/*
 * Handles a pick in the professions dialog. It logs a statistics event with the presenter's
 * channel and puts the chosen entry into contactNumberText.
 */
package com.evvera.cs.view.fragment;

import android.content.DialogInterface;

import com.evvera.cs.core.StatisticsManager;
import com.evvera.cs.presenter.JobInfoPresenter;

final class JobSelectListener implements DialogInterface.OnClickListener {
    private final BigActiveBaseInfoFragment fragment;

    JobSelectListener(BigActiveBaseInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override public final void onClick(DialogInterface dialogInterface, int i) {
        StatisticsManager.onEvent("1000033", ((JobInfoPresenter) fragment.getPresenter()).channel);
        // i indexes the same professions array the dialog listed.
        fragment.binding.contactNumberText.setText(fragment.professions[i]);
    }
}
