/*
 * Second step of the small withdrawal: asks for the SMS code and shares the host screen's
 * WithdrawPresenter. On creation it masks the mobile number from userManager.getBank(), disables
 * the resend button and starts the presenter's countdown. The host's setExtCount updates that
 * button on each tick, and cancelExt enables it again. Submit and resend clicks go to their own
 * listeners.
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
import com.evvera.cs.model.UserInfo;
import com.evvera.cs.presenter.WithdrawPresenter;
import com.evvera.cs.utils.android.BlockUtils;
import com.evvera.cs.utils.text.AmountFormatter2;

public class SmallWithdrawCashVerifyCodeFragment extends SubFragment<WithdrawPresenter> {

    FragmentVerifyMobileBinding binding;

    @Override
    public boolean isSessionValid() {

        BlockUtils.hideKeyboard(getActivity());
        // Back first leaves this page when the back stack has an entry, restoring the form's
        // title; the parent's handling runs only when the stack is empty.
        boolean canBack = getFragmentManager().getBackStackEntryCount() > 0;
        if (canBack) {
            getFragmentManager().popBackStack();
            getTitleBar().setTitle(R.string.small_withdraw_cash_title1);
        }
        return canBack || super.isSessionValid();
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_verify_mobile, container);
        binding.codeEditText.setOnFocusChangeListener(new FocusChangeListener(
                new SmallWithdrawCashVerifyCountdownConsumer(this)));
        binding.submitButton.setOnClickListener(new SmallWithdrawCashVerifySendListener(this));
        binding.countdownButton.setOnClickListener(new SmallWithdrawCashVerifyRetryListener(this));


        // With no user info, an empty string is masked instead.
        UserInfo userInfo = ((WithdrawPresenter) getPresenter()).userManager.getBank();
        binding.promptText.setText(getString(R.string.verify_mobile_prompt,
                AmountFormatter2.mask(userInfo != null ? userInfo.mobile : "")));
        binding.countdownButton.setEnabled(false);
        ((WithdrawPresenter) getPresenter()).startCountDown();

        binding.codeEditText.setOnFocusChangeListener(
                new FocusChangeListener(new SmallWithdrawCashVerifyTimerConsumer(this)));
        return binding.getRoot();
    }
    @Override
    public void onResume() {
        super.onResume();
        getTitleBar().setTitle(R.string.award_limit_map_auth_mobile);
    }
}
