/*
 * On click, asks the presenter to load address data. It hands over an AddressPickerConsumer, which
 * shows the picker when the data arrives.
 */
package com.evvera.cs.view.fragment;

import android.view.View;

import com.evvera.cs.presenter.JobInfoPresenter;

final class ShowAddressPickerClickListener implements View.OnClickListener {
    private final BigActiveBaseInfoFragment fragment;

    ShowAddressPickerClickListener(BigActiveBaseInfoFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * A new consumer is created on each click, bound to this fragment.
     */
    @Override public final void onClick(View v) {
        ((JobInfoPresenter) fragment.getPresenter()).loadAddressData(new AddressPickerConsumer(fragment));
    }
}
