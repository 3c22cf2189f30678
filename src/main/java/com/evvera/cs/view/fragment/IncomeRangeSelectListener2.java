/*
 * Handles the income range choice. It records event 1000036 with the presenter's analyticsParams,
 * then stores incomeOptions[i] as the fragment's contactText and shows it in the contact item.
 */
package com.evvera.cs.view.fragment;

import android.content.DialogInterface;

import com.evvera.cs.core.StatisticsManager;
import com.evvera.cs.presenter.CompanyInfoPresenter;

final class IncomeRangeSelectListener2 implements DialogInterface.OnClickListener {
    private final SmallAwardBaseInfoFragment fragment;

    IncomeRangeSelectListener2(SmallAwardBaseInfoFragment smallAwardBaseInfoFragment) {
        this.fragment = smallAwardBaseInfoFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        SmallAwardBaseInfoFragment smallAwardBaseInfoFragment = this.fragment;
        StatisticsManager.trackEventWithParams("1000036", ((CompanyInfoPresenter) smallAwardBaseInfoFragment.resolvePresenter()).analyticsParams);
        // contactText is what AwardSubmitClickListener passes as the seventh argument of
        // submitCompanyInfo, so this choice reaches the submitted form.
        smallAwardBaseInfoFragment.contactText = SmallAwardBaseInfoFragment.incomeOptions[i];
        smallAwardBaseInfoFragment.binding.contactItem.valueView.setText(smallAwardBaseInfoFragment.contactText);
    }
}
