/*
 * Sets up the SMS-code step. The code field's focus and the send and resend buttons are wired to
 * listener classes holding this fragment. The prompt shows the operator name, resend starts hidden
 * and disabled, and back pops this fragment's back stack first.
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
import com.evvera.cs.presenter.VerificationPresenter;
import com.evvera.cs.listener.FocusChangeListener;
import com.evvera.cs.utils.text.AmountFormatter2;

/**
 * "大" 用户激活流程中的 "短信验证" 界面 Fragment.
 */
public class BigActivePhoneVerifyCodeFragment extends SubFragment<VerificationPresenter> {

    FragmentVerifyMobileBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_verify_mobile, container);

        // Focus changes on the code field go to PhoneVerifyCountdownConsumer.
        binding.codeEdit.setOnFocusChangeListener(new FocusChangeListener(
                new PhoneVerifyCountdownConsumer(this)));
        binding.sendButton.setOnClickListener(new SendVerifyCodeClickListener(this));
        binding.resendButton.setOnClickListener(new ResendVerifyCodeClickListener(this));

        // The operator name from the presenter passes through AmountFormatter2 before it fills the
        // prompt string.
        binding.promptText.setText(getString(R.string.verify_mobile_prompt,
                AmountFormatter2.format(getOrCreatePresenter().getOperatorName())));
        binding.resendButton.setEnabled(false);
        binding.resendButton.setVisibility(View.GONE);

        return binding.getRoot();
    }

    @Override
    public boolean isSessionValid() {
        // When the fragment manager has back-stack entries, back pops one and returns true;
        // otherwise the superclass decides.
        if (getFragmentManager().getBackStackEntryCount() > 0) {
            getFragmentManager().popBackStack();
            return true;
        }

        return super.isSessionValid();
    }
}
