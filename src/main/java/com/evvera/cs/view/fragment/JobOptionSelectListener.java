/*
 * Profession dialog handler. It records event 1000126, then stores professionOptions[i] as
 * professionText and shows it in the profession item. professionText is the first value
 * AwardSubmitClickListener submits.
 */
package com.evvera.cs.view.fragment;

import android.content.DialogInterface;

import com.evvera.cs.core.StatisticsManager;

final class JobOptionSelectListener implements DialogInterface.OnClickListener {
    private final SmallAwardBaseInfoFragment fragment;

    JobOptionSelectListener(SmallAwardBaseInfoFragment smallAwardBaseInfoFragment) {
        this.fragment = smallAwardBaseInfoFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        SmallAwardBaseInfoFragment smallAwardBaseInfoFragment = this.fragment;
        smallAwardBaseInfoFragment.resolvePresenter();
        StatisticsManager.trackEvent("1000126");
        smallAwardBaseInfoFragment.professionText = SmallAwardBaseInfoFragment.professionOptions[i];
        smallAwardBaseInfoFragment.binding.professionItem.valueView.setText(smallAwardBaseInfoFragment.professionText);
    }
}
