/*
 * Collects the form's current texts and the district code set by the address picker, then submits
 * them all through the presenter in one call.
 */
package com.evvera.cs.view.fragment;

import android.view.View;

import com.evvera.cs.presenter.JobInfoPresenter;

final class SubmitClickListener implements View.OnClickListener {
    private final BigActiveBaseInfoFragment fragment;

    SubmitClickListener(BigActiveBaseInfoFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * districtCode holds whatever AddressSelectListener last stored, so a submit before any pick
     * sends its earlier value.
     */
    @Override public final void onClick(View v) {
        // Joins educationEdit and phoneEdit with a hyphen, so texts a and b give a-b.
        String tel = fragment.binding.educationEdit.getText() + "-" + fragment.binding.phoneEdit.getText();
        ((JobInfoPresenter) fragment.getPresenter())
                .submitJobInfo(fragment.binding.contactNumberText.getText(), fragment.binding.companyText.getText(),
                fragment.binding.nameEdit.getText(), fragment.districtCode, fragment.binding.professionEdit.getText(),
                tel, fragment.binding.segmentText.getText(), fragment.binding.qqEdit.getText());
    }
}
