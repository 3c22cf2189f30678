/*
 * Shows the repayment details of a trial card cash record taken from the
 * GetCashRecordParticularsPresenter. The record's type picks the title. Its status picks between a
 * badge for the two finished states, with the confirm button hidden, and a visible confirm button
 * with a styled tip showing what is still owed.
 */
package com.evvera.cs.view.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evvera.cs.R;
import com.evvera.cs.databinding.FragmentTrialCardRepayBinding;
import com.evvera.cs.model.GetCashRecord;
import com.evvera.cs.presenter.GetCashRecordParticularsPresenter;
import com.evvera.cs.utils.android.DisplayUtils;
import com.evvera.cs.utils.format.MoneyFormat;

public class TrialCardRepayFragment extends SubFragment<GetCashRecordParticularsPresenter> {
    /**
     * Set from the presenter in onCreateView and null before that.
     */
    GetCashRecord cashRecord;

    public static TrialCardRepayFragment newInstance() {
        TrialCardRepayFragment fragment = new TrialCardRepayFragment();
        // Retaining the instance keeps the fragment and its fields across activity recreation.
        fragment.setRetainInstance(true);
        return fragment;
    }

    /**
     * Each call finishes the host activity and returns true.
     */
    @Override
    public final boolean isSessionValid() {
        getActivity().finish();
        return true;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getTitleBar().setTitle(R.string.cash_particulars_title);
        FragmentTrialCardRepayBinding binding = android.databinding.DataBindingUtil.inflate(inflater,
                R.layout.fragment_trial_card_repay, container);
        // Requires a presenter with a non-null cashRecord by the time the view is created;
        // otherwise this line or the next one throws NullPointerException.
        cashRecord = getOrCreatePresenter().cashRecord;
        // Calling equals on the literal means a null type does not throw and simply gets the
        // general title.
        if ("travel".equals(cashRecord.type)) {
            binding.titleText.setText("旅游去花体验卡金额（元）");
        } else {
            binding.titleText.setText("体验卡金额（元）");
        }
        // The paid-off and failed branches differ only in the badge drawable. Any other status,
        // null included, falls to the still-owing layout.
        if ("pay_off".equals(cashRecord.status)) {
            binding.repayFlagImage.setVisibility(View.VISIBLE);
            binding.confirmButton.setVisibility(View.GONE);
            binding.tipText.setText("分1期还款");
            binding.amountText.setText(MoneyFormat.format(String.valueOf(cashRecord.amount), 100, 0, true));
            binding.repayFlagImage.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.svg_bill_pay_off_all));
        } else if ("failed".equals(cashRecord.status)) {
            binding.repayFlagImage.setVisibility(View.VISIBLE);
            binding.confirmButton.setVisibility(View.GONE);
            binding.tipText.setText("分1期还款");
            binding.amountText.setText(MoneyFormat.format(String.valueOf(cashRecord.amount), 100, 0, true));
            binding.repayFlagImage.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.bill_pay_failure));
        } else {
            binding.repayFlagImage.setVisibility(View.GONE);
            binding.confirmButton.setVisibility(View.VISIBLE);
            binding.amountText.setText(MoneyFormat.format(String.valueOf(cashRecord.amount), 100, 0, true));
            binding.tipText.setText("分1期还款，剩1期未还");
            Spannable span = new SpannableString(binding.tipText.getText());
            // In the tip text set just above, index 7 is the second "1" and index 8 the character
            // after it, so the end index 9 styles exactly those two. Changing that text means
            // moving these indices, and the exclusive flags keep the style from spreading to text
            // inserted at either edge.
            span.setSpan(new AbsoluteSizeSpan(DisplayUtils.toPx(getActivity(), 16.0F)), 7, 7 + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            span.setSpan(new ForegroundColorSpan(Color.rgb(0x00, 0x9D, 0xE4)), 7, 7 + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.tipText.setText(span);
        }
        // The listener is attached in every status, although the button is visible only in the
        // still-owing case.
        binding.confirmButton.setOnClickListener(new TrialCardRepayListener(this));
        return binding.getRoot();
    }
}
