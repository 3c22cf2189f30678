/*
 * Dialog button handler for the add-contacts screen. On any button it records event 1000114 with
 * the fragment's params, asks the fragment's navigator to open logout with its activity, and then
 * finishes that activity.
 */
package com.evvera.cs.view.fragment;

import android.content.DialogInterface;

import com.evvera.cs.core.StatisticsManager;

final class AddContactsExitListener implements DialogInterface.OnClickListener {
    private final SmallAddContactsFragment fragment;

    AddContactsExitListener(SmallAddContactsFragment smallAddContactsFragment) {
        this.fragment = smallAddContactsFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        SmallAddContactsFragment smallAddContactsFragment = this.fragment;
        StatisticsManager.trackEventWithParams("1000114", smallAddContactsFragment.params);
        // navigator is set by AddContactsFragmentMembersInjector, so this handler must not fire
        // before injection has run.
        smallAddContactsFragment.navigator.openLogout(smallAddContactsFragment.getActivity());
        smallAddContactsFragment.getActivity().finish();
    }
}
