package com.evvera.cs.view.fragment;

import android.view.View;

import com.evvera.cs.presenter.JobInfoPresenter;

final class SubmitClickListener implements View.OnClickListener {
    private final BigActiveBaseInfoFragment fragment;

    SubmitClickListener(BigActiveBaseInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override public final void onClick(View v) {
        // Joined as area code, hyphen, number. With both fields empty the result is "-".
        String tel = fragment.binding.telAreaCode.getText() + "-" + fragment.binding.telNumber.getText();
        ((JobInfoPresenter) fragment.getPresenter())
                .submit(fragment.binding.job.getText(), fragment.binding.education.getText(),
                fragment.binding.companyName.getText(), fragment.districtCode, fragment.binding.addressDetail.getText(),
                tel, fragment.binding.income.getText(), fragment.binding.email.getText());
    }
}
