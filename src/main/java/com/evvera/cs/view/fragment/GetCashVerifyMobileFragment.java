/*
 * Builds the mobile verification step of the cash flow. It shows the presenter's phone number,
 * masked, inside a prompt and wires the submit and resend buttons to listeners that receive this
 * fragment.
 */
package com.evvera.cs.view.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evvera.cs.R;
import com.evvera.cs.databinding.FragmentVerifyMobileBinding;
import com.evvera.cs.presenter.CashPresenter;
import com.evvera.cs.utils.common.PhoneFormatter;

public class GetCashVerifyMobileFragment extends SubFragment<CashPresenter> {
  /**
   * Public so the click listeners, which get this fragment, can reach its views.
   */
  public FragmentVerifyMobileBinding binding;

  @Nullable @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    getTitleBar().setTitle(R.string.get_cash_verify_mobile_title);
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_verify_mobile, container);
    binding.submitButton.setOnClickListener(new GetCashVerifyMobileSubmitClickListener(this));
    binding.resendButton.setOnClickListener(new GetCashVerifyMobileResendClickListener(this));
    binding.promptText.setText(
        getString(R.string.verify_mobile_prompt, PhoneFormatter.mask(getOrCreatePresenter().getPhoneNumber())));
    // Resend starts disabled; nothing in this class enables it again.
    binding.resendButton.setEnabled(false);
    return binding.getRoot();
  }
}
