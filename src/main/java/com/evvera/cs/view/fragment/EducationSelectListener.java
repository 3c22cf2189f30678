/*
 * Handles a pick in the educations dialog. It logs a statistics event with the presenter's
 * channel, then puts the chosen entry into the companyText view.
 */
package com.evvera.cs.view.fragment;

import android.content.DialogInterface;

import com.evvera.cs.core.StatisticsManager;
import com.evvera.cs.presenter.JobInfoPresenter;

final class EducationSelectListener implements DialogInterface.OnClickListener {
    private final BigActiveBaseInfoFragment fragment;

    EducationSelectListener(BigActiveBaseInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override public final void onClick(DialogInterface dialogInterface, int i) {
        StatisticsManager.onEvent("1000126", ((JobInfoPresenter) fragment.getPresenter()).channel);
        // i is the tapped row, an index into the same educations array the dialog listed.
        fragment.binding.companyText.setText(fragment.educations[i]);
    }
}
