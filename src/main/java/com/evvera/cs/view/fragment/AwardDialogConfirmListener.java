/*
 * Dialog button handler on the base-info screen. It records event 1000114 and asks the injected
 * navigator to open logout with the fragment's activity. Unlike AddContactsExitListener, it does
 * not finish the activity itself.
 */
package com.evvera.cs.view.fragment;

import android.content.DialogInterface;

import com.evvera.cs.core.StatisticsManager;

final class AwardDialogConfirmListener implements DialogInterface.OnClickListener {
    private final SmallAwardBaseInfoFragment fragment;

    AwardDialogConfirmListener(SmallAwardBaseInfoFragment smallAwardBaseInfoFragment) {
        this.fragment = smallAwardBaseInfoFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        SmallAwardBaseInfoFragment smallAwardBaseInfoFragment = this.fragment;
        StatisticsManager.trackEvent("1000114");
        smallAwardBaseInfoFragment.navigator.openLogout(smallAwardBaseInfoFragment.getActivity());
    }
}
