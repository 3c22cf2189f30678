/*
 * Education dialog handler. It records event 1000126, the same event JobOptionSelectListener
 * records, then stores educationOptions[i] as educationText and shows it in the education item.
 * That value becomes the second argument of submitCompanyInfo.
 */
package com.evvera.cs.view.fragment;

import android.content.DialogInterface;

import com.evvera.cs.core.StatisticsManager;

final class OccupationSelectListener implements DialogInterface.OnClickListener {
    private final SmallAwardBaseInfoFragment fragment;

    OccupationSelectListener(SmallAwardBaseInfoFragment smallAwardBaseInfoFragment) {
        this.fragment = smallAwardBaseInfoFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        SmallAwardBaseInfoFragment smallAwardBaseInfoFragment = this.fragment;
        smallAwardBaseInfoFragment.resolvePresenter();
        StatisticsManager.trackEvent("1000126");
        smallAwardBaseInfoFragment.educationText = SmallAwardBaseInfoFragment.educationOptions[i];
        smallAwardBaseInfoFragment.binding.educationItem.valueView.setText(smallAwardBaseInfoFragment.educationText);
    }
}
