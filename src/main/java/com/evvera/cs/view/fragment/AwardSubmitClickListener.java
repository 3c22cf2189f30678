/*
 * Submit handler for the base-info form. It joins the area code and phone number with a hyphen. It
 * then hands CompanyInfoPresenter the picked profession, education, address code and contactText,
 * together with the typed name, ID card and email.
 */
package com.evvera.cs.view.fragment;

import android.view.View;

import com.evvera.cs.presenter.CompanyInfoPresenter;

final class AwardSubmitClickListener implements View.OnClickListener {
    private final SmallAwardBaseInfoFragment fragment;

    AwardSubmitClickListener(SmallAwardBaseInfoFragment smallAwardBaseInfoFragment) {
        this.fragment = smallAwardBaseInfoFragment;
    }

    @Override
    public final void onClick(View view) {
        SmallAwardBaseInfoFragment smallAwardBaseInfoFragment = this.fragment;
        view.setFocusable(true);
        String valueOf = String.valueOf(smallAwardBaseInfoFragment.binding.areaCodeView.getText());
        // Example: area code 010 and phone 1234567 give "010-1234567". String.valueOf turns a null
        // text into the word "null".
        String str = valueOf + "-" + String.valueOf(smallAwardBaseInfoFragment.binding.phoneView.getText());
        CompanyInfoPresenter presenter = (CompanyInfoPresenter) smallAwardBaseInfoFragment.resolvePresenter();
        CharSequence str2 = smallAwardBaseInfoFragment.professionText;
        CharSequence str3 = smallAwardBaseInfoFragment.educationText;
        CharSequence str4 = smallAwardBaseInfoFragment.addressText;
        CharSequence str5 = smallAwardBaseInfoFragment.contactText;
        // Argument order is profession, education, name, address code, ID card, phone,
        // contactText, email, so the values picked in the dialogs must line up with these slots.
        presenter.submitCompanyInfo(str2, str3, smallAwardBaseInfoFragment.binding.nameItem.inputView.getText(), str4, smallAwardBaseInfoFragment.binding.idCardItem.inputView.getText(), str, str5, smallAwardBaseInfoFragment.binding.emailItem.inputView.getText());
    }
}
