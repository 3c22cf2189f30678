/*
 * Handles the action button on a cash row. From the cash line amounts and the cashInfo loan type
 * and business status, it picks either a toast or a LoanPresenter step. The values are captured
 * when the row is bound, and each string check uses equalsIgnoreCase on the literal, so a null
 * loanType or bizStatus matches nothing.
 */
package com.evvera.cs.adapter;

import android.view.View;

import com.evvera.cs.model.CreditInfoResponse;
import com.evvera.cs.sensor.MotionDetector;
import com.evvera.cs.utils.android.ToastUtils;
import com.evvera.cs.utils.format.MoneyFormat;
import android.widget.Toast;

final class CommunityCashClickListener implements View.OnClickListener {

    private final CommunityAdapter adapter;

    private final CreditInfoResponse.CreditCashLine item;

    private final CreditInfoResponse.CashInfo cashInfo;

    private final CommunityAdapter.CommunityViewHolder holder;


    CommunityCashClickListener(CommunityAdapter adapter, CreditInfoResponse.CreditCashLine item, CreditInfoResponse.CashInfo cashInfo, CommunityAdapter.CommunityViewHolder holder) {
        this.adapter = adapter;
        this.item = item;
        this.cashInfo = cashInfo;
        this.holder = holder;
    }

    @Override
    public final void onClick(View it) {
        // Checked first for every loan type: a cash line with a positive total but nothing
        // available stops with a long toast. For example, total 5000 with available 0 toasts and
        // returns, while total 0 with available 0 passes on.
        if (item.cashTotalAmount > 0 && item.cashAvailableAmount <= 0) {
            ToastUtils.show(Toast.LENGTH_LONG, "取现额度已使用完，请还款后再申请");
            return;
        }
        // Unknown bizStatus values under payday_loan do nothing, and any loanType other than
        // payday_loan or cash_loan falls through to applyForLoan.
        if ("payday_loan".equalsIgnoreCase(cashInfo.loanType)) {
            if ("apply".equalsIgnoreCase(cashInfo.bizStatus)) {
                this.adapter.presenter.onLoanDone();
            } else if ("bind_card".equalsIgnoreCase(cashInfo.bizStatus)) {
                this.adapter.presenter.onCardAdded();
            } else if ("order".equalsIgnoreCase(cashInfo.bizStatus)) {
                // The motion detector is unregistered on the order, processing and bill branches
                // and for cash_loan, but not for apply, bind_card or the fallback.
                MotionDetector.getInstance(holder.itemView.getContext()).unregister();
                // Withdrawal needs a positive parsed available amount that is at least
                // cashAmountFloor. For example, available 300 with a floor of 500 shows the
                // below-minimum toast instead of calling withdrawPdl.
                if (MoneyFormat.parse(String.valueOf(item.cashAvailableAmount)) <= 0) {
                    ToastUtils.show(Toast.LENGTH_LONG, "你已经没有可用的额度");
                } else if (item.cashAvailableAmount < cashInfo.cashAmountFloor) {
                    ToastUtils.show(Toast.LENGTH_LONG, "你的可用额度小于最低取现额度");
                } else {
                    this.adapter.presenter.withdrawPdl();
                }
            } else if ("order-processing".equalsIgnoreCase(cashInfo.bizStatus)) {
                MotionDetector.getInstance(holder.itemView.getContext()).unregister();
                this.adapter.presenter.showPdlEntry();
            } else if ("bill-unpaid".equalsIgnoreCase(cashInfo.bizStatus)) {
                MotionDetector.getInstance(holder.itemView.getContext()).unregister();
                this.adapter.presenter.showXjdEntry();
            } else if ("bill-paid".equalsIgnoreCase(cashInfo.bizStatus)) {
                MotionDetector.getInstance(holder.itemView.getContext()).unregister();
                this.adapter.presenter.showXjdEntry();
            } else if ("bill-overdue".equalsIgnoreCase(cashInfo.bizStatus)) {
                MotionDetector.getInstance(holder.itemView.getContext()).unregister();
                this.adapter.presenter.showXjdEntry();
            }
        } else if ("cash_loan".equalsIgnoreCase(cashInfo.loanType)) {
            MotionDetector.getInstance(holder.itemView.getContext()).unregister();
            // Same amount checks as the payday order case, but a passing amount leads to
            // checkWithdrawStatus.
            if (MoneyFormat.parse(String.valueOf(item.cashAvailableAmount)) <= 0) {
                ToastUtils.show(Toast.LENGTH_LONG, "你已经没有可用的额度");
            } else if (item.cashAvailableAmount < cashInfo.cashAmountFloor) {
                ToastUtils.show(Toast.LENGTH_LONG, "你的可用额度小于最低取现额度");
            } else {
                this.adapter.presenter.checkWithdrawStatus();
            }
        } else {
            this.adapter.presenter.applyForLoan();
        }
    }
}
