/*
 * Code-entry screen shown over the phone step, working off the presenter that
 * SmallActiveAuthPhoneFragment passes in. Focus, confirm and resend each go to a listener object
 * holding this fragment, and the resend button starts hidden and disabled.
 */
package com.evvera.cs.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evvera.cs.R;
import com.evvera.cs.databinding.FragmentVerifyMobileBinding;
import com.evvera.cs.listener.FocusChangeListener;
import com.evvera.cs.presenter.VerificationCodePresenter;
import com.evvera.cs.utils.common.DisplayFormatter;

public class SmallActivePhoneVerifyCodeFragment extends SubFragment<VerificationCodePresenter> {

    FragmentVerifyMobileBinding binding;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_verify_mobile, container);
        binding.editVerifyCode.setOnFocusChangeListener(new FocusChangeListener(new SmallActivePhoneCountdownConsumer(this)));
        binding.btnConfirm.setOnClickListener(new SmallActivePhoneSubmitListener(this));
        binding.btnResend.setOnClickListener(new SmallActivePhoneResendListener(this));
        // The prompt is filled from the presenter's operator name, so the presenter must be set
        // before the view is created.
        binding.promptText.setText(getString(R.string.verify_mobile_prompt, DisplayFormatter.format(getPresenter().getOperatorName())));
        binding.btnResend.setEnabled(false);
        binding.btnResend.setVisibility(View.GONE);
        return binding.getRoot();
    }

    @Override
    public final boolean isSessionValid() {
        // Back first pops one back stack entry and reports it as handled; only with an empty stack
        // does the base class decide.
        if (getFragmentManager().getBackStackEntryCount() > 0) {
            getFragmentManager().popBackStack();
            return true;
        } else {
            return super.isSessionValid();
        }
    }
}
