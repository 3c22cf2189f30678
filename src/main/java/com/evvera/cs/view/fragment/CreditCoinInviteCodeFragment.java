/*
 * Shows the user's invitation code with copy and back buttons, plus a reward message that has part
 * of its text coloured. In onCreateView the code comes from userManager.getBank().invitationCode,
 * and the message starts as the layout's own text. The LoanView callback showRefund can later
 * replace that message with one built from an InviteInfo. Both paths colour their span the same
 * way: they read the final text back from the TextView and wrap it in a SpannableString.
 */
package com.evvera.cs.view.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evvera.cs.R;
import com.evvera.cs.core.AppConfig;
import com.evvera.cs.core.Navigator;
import com.evvera.cs.core.UserManager;
import com.evvera.cs.databinding.FragmentCreditCoinInviteCodeBinding;
import com.evvera.cs.component.DaggerAppComponentImpl;
import com.evvera.cs.model.InviteInfo;
import com.evvera.cs.model.TaskInfo;
import com.evvera.cs.presenter.TaskTypePresenter;
import com.evvera.cs.view.LoanView;

import javax.inject.Inject;

/**
 * 信用星 - 邀请码
 */
public class CreditCoinInviteCodeFragment extends LifeCycleFragment<TaskTypePresenter> implements
        LoanView {
    FragmentCreditCoinInviteCodeBinding binding;

    @Inject
    Navigator navigator;

    @Inject
    AppConfig appConfig;

    @Inject
    UserManager userManager;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable final ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        // Title bar setup runs before inflation. This version's ToolbarHost has no right-hand view
        // to hide.
        getTitleBar().setTitle("邀请码");
        getTitleBar().setHomeEnabled(true);
        binding = android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_credit_coin_invite_code,
                container);

        binding.btnBack.setOnClickListener(new CreditCoinInviteCodeBackClickListener(this));

        // Without bank data the code field is set to an empty string rather than keeping any text
        // from the layout.
        if (userManager.getBank() != null) {
            binding.textInviteCode.setText(userManager.getBank().invitationCode);
        } else {
            binding.textInviteCode.setText("");
        }

        // Colours four characters in rgb(59, 185, 247), starting at the first occurrence of "10"
        // in the layout's message.
        String message = binding.textMessage.getText().toString();
        Spannable msg = new SpannableString(message);
        msg.setSpan(new ForegroundColorSpan(Color.rgb(59, 185, 247)),
                message.indexOf("10"),
                message.indexOf("10") + 4,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.textMessage.setText(msg);

        binding.btnCopy.setOnClickListener(new CreditCoinInviteCodeCopyClickListener(this));

        return binding.getRoot();
    }


    @Override
    protected void injectDependencies() {
        DaggerAppComponentImpl.builder()
                .appComponent(getAppComponent()).fragmentModule(newProvider()).build().inject(this);
    }

    @Override
    public void showRefund(InviteInfo info) {
        // Nothing changes when info, its inviteUser or that value is missing or empty, so the
        // layout's default message stays.
        if (info != null) {
            final TaskInfo inviteInfo = info.inviteUser;
            if (inviteInfo != null && !TextUtils.isEmpty(inviteInfo.value)) {
                String credit = inviteInfo.value;
                String message = "每邀请一位用户登录并实名认证后，您将获得" + credit + "星力的额外奖励，" + "暂时只能获得" + inviteInfo.times
                        + "次奖励。";
                binding.textMessage.setText(message);
                // The message is read back from the TextView so that the span offsets refer to the
                // exact string it holds. The span always covers three characters from the first
                // occurrence of credit: for credit "100" it covers exactly "100", and for "5" it
                // also covers the two characters after it.
                message = binding.textMessage.getText().toString();
                Spannable msg = new SpannableString(message);
                msg.setSpan(new ForegroundColorSpan(Color.rgb(59, 185, 247)),
                        message.indexOf(credit),
                        message.indexOf(credit) + 3,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.textMessage.setText(msg);
            }
        }
    }
}
