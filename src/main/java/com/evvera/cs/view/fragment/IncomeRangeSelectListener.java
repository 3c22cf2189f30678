/*
 * Handles a pick in the income dialog. It logs a statistics event tagged with the presenter's
 * channel and writes the chosen entry into segmentText.
 */
package com.evvera.cs.view.fragment;

import android.content.DialogInterface;

import com.evvera.cs.core.StatisticsManager;
import com.evvera.cs.presenter.JobInfoPresenter;

final class IncomeRangeSelectListener implements DialogInterface.OnClickListener {
    private final BigActiveBaseInfoFragment fragment;

    IncomeRangeSelectListener(BigActiveBaseInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override public final void onClick(DialogInterface dialogInterface, int i) {
        StatisticsManager.onEvent("1000036", ((JobInfoPresenter) fragment.getPresenter()).channel);
        // i is the tapped row, so it indexes the same incomes array the dialog displayed.
        fragment.binding.segmentText.setText(fragment.incomes[i]);
    }
}
