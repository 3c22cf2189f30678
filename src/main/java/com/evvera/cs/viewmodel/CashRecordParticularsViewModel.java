/*
 * Bindable state for the cash record particulars screen. The constructor stores the context,
 * presenter and generated layout binding, and derives a LayoutInflater from that context. Every
 * display field is left at its default until assigned: texts and lists null, colours 0 and flags
 * false. Assigning a public field does not notify observers by itself, because the class adds no
 * notifyChange calls.
 */
package com.evvera.cs.viewmodel;

import android.content.Context;
import android.databinding.BaseObservable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;

import com.evvera.cs.databinding.FragmentCashRecordParticularsBinding;
import com.evvera.cs.model.LoanDetail;
import com.evvera.cs.presenter.GetCashRecordParticularsPresenter;

import java.util.List;

public final class CashRecordParticularsViewModel extends BaseObservable {
    public Context context;
    public LayoutInflater inflater;
    public FragmentCashRecordParticularsBinding binding;

    /**
     * CashRecordClickListener reaches the presenter through this field to open contract pages.
     */
    public GetCashRecordParticularsPresenter presenter;


    public LoanDetail cashRecord;

    public CharSequence title;
    public int titleColor;

    public CharSequence subtitle;

    public CharSequence amountText;
    public int amountColor;

    public CharSequence dateText;
    public int dateColor;

    public CharSequence repayText;

    public CharSequence totalText;

    public CharSequence overdueText;

    public CharSequence interestText;

    public CharSequence feeText;

    public CharSequence balanceText;

    public CharSequence remarkText;

    public boolean showRepay;
    public boolean hasOverdue;
    public boolean showEmpty;

    public Drawable icon;

    /**
     * Contract entries, each of which can be paired with a CashRecordClickListener that reads this
     * view model's presenter.
     */
    public List<LoanDetail.LoanInfo.ContractItem> items;

    public boolean showFooter;
    public boolean empty;
    public boolean loading;

    /** The loaded record and the state that the particulars screen shows for it. */
    public LoanDetail loanDetail;
    public boolean showStatusIcon;
    public Drawable statusIcon;
    public boolean showRepayButton;
    public boolean isReviewing;
    public boolean showBorrowLimit;
    public boolean showRepayPlan;
    public boolean enabled;
    public CharSequence remark;
    public int highlightColor;
    public int primaryTextColor;
    public int secondaryTextColor;
    public CharSequence periodsText;
    public CharSequence firstStepText;
    public CharSequence secondStepText;
    public CharSequence borrowAmountText;
    public CharSequence borrowLimitContent;
    public CharSequence borrowLimitTip;
    public List<LoanDetail.BorrowLimit.Agreement> agreements;
    public CharSequence planPeriodsText;
    public CharSequence planAmountText;
    public CharSequence planRepayAmountText;


    public CashRecordParticularsViewModel(Context context, GetCashRecordParticularsPresenter presenter, FragmentCashRecordParticularsBinding binding) {
        this.context = context;
        this.presenter = presenter;
        this.binding = binding;
        // The inflater comes from the same context, so views it inflates resolve resources and
        // theme through that context.
        this.inflater = LayoutInflater.from(this.context);
    }
}
