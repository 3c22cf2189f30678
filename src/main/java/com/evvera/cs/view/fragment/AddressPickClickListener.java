/*
 * Click handler on the base-info form. It casts the fragment's presenter to CompanyInfoPresenter
 * and asks it to load provinces, passing an AddressPickConsumer that will receive the loaded data.
 */
package com.evvera.cs.view.fragment;

import android.view.View;

import com.evvera.cs.presenter.CompanyInfoPresenter;

final class AddressPickClickListener implements View.OnClickListener {
    private final SmallAwardBaseInfoFragment fragment;
    private final int type;

    AddressPickClickListener(SmallAwardBaseInfoFragment smallAwardBaseInfoFragment) {
        this.fragment = smallAwardBaseInfoFragment;
        // Fixed at 2, which is the only type for which AddressPickerOptionsListener writes the
        // chosen address back to the form.
        this.type = 2;
    }

    @Override
    public final void onClick(View view) {
        SmallAwardBaseInfoFragment smallAwardBaseInfoFragment = this.fragment;
        ((CompanyInfoPresenter) smallAwardBaseInfoFragment.resolvePresenter()).loadProvinces(new AddressPickConsumer(smallAwardBaseInfoFragment, this.type));
    }
}
