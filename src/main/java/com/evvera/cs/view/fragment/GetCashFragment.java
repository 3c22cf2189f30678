/*
 * Lets the user enter a withdrawal amount and pick a repayment period of 3, 6 or 12 months, with
 * the confirm, agreement and schedule actions handed to separate listener classes. A TextWatcher
 * reformats the amount with thousands separators as the user types and caps it at maxAmount. It
 * also sends each positive amount, in cents, with the selected month count to the presenter's
 * calculateInterest. parseAmountCents and getSelectedMonths re-read the same state later, so the
 * listeners that submit always see the field's current text and the current period index.
 */
package com.evvera.cs.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evvera.cs.R;
import com.evvera.cs.core.StatisticsManager;
import com.evvera.cs.databinding.FragmentGetCashBinding;
import com.evvera.cs.presenter.CashPresenter;
import com.evvera.cs.utils.text.TextComparator;

import java.text.DecimalFormat;

import tools.log.Logger;

/**
 * 提现
 */

public class GetCashFragment extends SubFragment<CashPresenter> {
    /**
     * The upper limit that every typed amount is clamped to before it is formatted.
     */
    public double maxAmount;
    public int selectedIndex;

    public FragmentGetCashBinding binding;

    /**
     * The pattern has no fraction digits, so amounts come out as whole numbers with grouping, e.g.
     * 1234567 becomes "1,234,567".
     */
    final static DecimalFormat amountFormat = new DecimalFormat("#,###,###");

    /**
     * Parallel arrays indexed by selectedIndex: index 2 is shown as "12" and means 12 months.
     */
    public String[] periodOptionsText = {"3", "6", "12"};
    public int[] periodOptionsMonths = {3, 6, 12};

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable final ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        getTitleBar().setTitle(R.string.get_cash_title);
        getTitleBar().setHomeEnabled(true);
        binding = android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_get_cash, container);
        binding.setPresenter(getOrCreatePresenter());

        binding.textCheckRepaySchedule.setOnClickListener(new GetCashSubmitClickListener(this));

        binding.editGetAmount.addTextChangedListener(new TextWatcher() {
            private CharSequence lastFormatted;
            private boolean ignoreChange;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence largeValue, int start, int before, int count) {
                // Writing the formatted text back with setText fires this method again. The flag
                // makes that second pass skip, then resets itself so the user's next edit is
                // handled.
                if (ignoreChange) {
                    ignoreChange = false;
                } else {
                    if (!TextUtils.isEmpty(largeValue)) {
                        try {
                            double amount;
                            String formatted;
                            // Raw digits are parsed as they are. Text that already has separators,
                            // such as "12,345", has its commas removed first. Either way the
                            // amount is capped at maxAmount and formatted again.
                            if (TextUtils.isDigitsOnly(largeValue)) {
                                amount = Double.parseDouble(largeValue.toString());
                                amount = Math.min(amount, maxAmount);
                                formatted = amountFormat.format(amount);
                            } else {
                                amount = Double.parseDouble(largeValue.toString().replaceAll(",",
                                        ""));
                                amount = Math.min(amount, maxAmount);
                                formatted = amountFormat.format(amount);
                            }
                            // amountInCents and the interest estimate are only updated for
                            // positive amounts, so entering 0 leaves the previous values in place.
                            if (amount > 0) {
                                amountInCents = (int) (amount * 100);
                                getOrCreatePresenter().calculateInterest(amountInCents,
                                        periodOptionsMonths[selectedIndex]);
                            }

                            // When the text is already formatted it is only remembered. Otherwise
                            // it is replaced. For example, typing "12345" turns into "12,345", and
                            // delta 6 - 5 = 1 moves the cursor past the added comma.
                            if (TextComparator.areEqual(largeValue, formatted)) {
                                lastFormatted = formatted;
                            } else {
                                ignoreChange = true;
                                int delta = formatted.length() - largeValue.length();
                                // When the cap makes the result equal the previous text, for
                                // example typing another digit into "5,000" with maxAmount 5000,
                                // delta stays 0 so the cursor stays at the end of the inserted
                                // text.
                                if (TextComparator.areEqual(formatted, lastFormatted)) {
                                    delta = 0;
                                }
                                lastFormatted = formatted;
                                binding.editGetAmount.setText(formatted);
                                Editable e = binding.editGetAmount.getText();
                                Selection.setSelection(e, Math.min(start + count + delta, e
                                        .length
                                                ()));
                            }
                        } catch (Exception e) {
                            // Text that cannot be parsed is left exactly as typed, and the
                            // interest estimate is not updated.
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // This runs after every change, including the programmatic reformat. Non-empty
                // text is shown at 30sp and an empty field at 16sp.
                StatisticsManager.trackEvent("1000021");
                if (s.length() > 0) {
                    binding.editGetAmount.setTextSize(TypedValue.COMPLEX_UNIT_SP, 30);
                } else {
                     binding.editGetAmount.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                }
            }
        });

        GetCashSelectPeriodsClickListener listener = new GetCashSelectPeriodsClickListener(this);
        binding.btnPeriodsForward.setOnClickListener(listener);
        binding.editRepayPeriods.setOnClickListener(listener);

        binding.btnConfirm.setOnClickListener(new GetCashAmountSubmitClickListener(this));
        binding.cbAgreementStatus.setOnClickListener(new GetCashAgreementClickListener(this));
        binding.textAgreement.setOnClickListener(new GetCashRetryClickListener(this));
        return binding.getRoot();
    }

    /**
     * Set only by the TextWatcher, from the clamped amount times 100.
     */
    int amountInCents;

    /**
     * Re-parses the field itself instead of using amountInCents: commas are removed, the integer
     * is read and multiplied by 100, so "12,345" gives 1234500. Empty or unparsable text gives 0,
     * and a parse failure is logged.
     */
    public final int parseAmountCents() {
        int cents = 0;
        if (!TextUtils.isEmpty(binding.editGetAmount.getText())) {
            try {
                int amount = Integer.parseInt(binding.editGetAmount.getText().toString().replaceAll(",", ""));
                cents = amount * 100;
            } catch (Exception e) {
                Logger.log(e);
            }
        }
        return cents;
    }

    /**
     * Returns the months for the current period index, for example 6 for index 1.
     */
    public final int getSelectedMonths() {
        int months = 3;
        try {
            months = periodOptionsMonths[selectedIndex];
        } catch (Exception e) {
            // keeps the default of 3 months when the index is out of range
        }
        return months;
    }

    @Override
    public void onResume() {
        super.onResume();
        getOrCreatePresenter();
    }
}
