/*
 * Shows the details of one cash loan record read from the host activity's intent, and serves as
 * the presenter's view for that record. onCreateView parses the record, binds it into the
 * presenter, and builds a CashRecordParticularsViewModel over the inflated binding and that same
 * presenter. The presenter then calls back through the ProductView methods. These open links
 * through the navigator, show or dismiss a repay bottom sheet, or replace this container's content
 * with another fragment. showMenu turns a LoanDetail into view-model fields (status icon, colours,
 * period text with coloured spans, borrow limit, agreements, repay plan) and ends with a single
 * notifyChange.
 */
package com.evvera.cs.view.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evvera.cs.R;
import com.evvera.cs.core.AppConfig;
import com.evvera.cs.core.Navigator;
import com.evvera.cs.databinding.FragmentCashRecordParticularsBinding;
import com.evvera.cs.databinding.PatchItemAgreementBinding;
import com.evvera.cs.component.DaggerAppComponentImpl;
import com.evvera.cs.model.GetCashRecord;
import com.evvera.cs.model.LoanDetail;
import com.evvera.cs.model.ProgressStep;
import com.evvera.cs.presenter.GetCashRecordParticularsPresenter;
import com.evvera.cs.utils.android.FragmentUtils;
import com.evvera.cs.utils.format.AmountFormatter;
import com.evvera.cs.view.ProductView;
import com.evvera.cs.view.fragment.dialog.RepayBottomDialogFragment;
import com.evvera.cs.viewmodel.CashRecordClickListener;
import com.evvera.cs.viewmodel.CashRecordParticularsViewModel;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class GetCashRecordParticularsFragment extends LifeCycleFragment<GetCashRecordParticularsPresenter> implements
    ProductView {

  @Inject Navigator navigator;
  @Inject AppConfig appConfig;
  /**
   * Order number of the parsed record, copied in onCreateView.
   */
  String recordNo;
  GetCashRecord cashRecord;
  private FragmentCashRecordParticularsBinding binding;
  /**
   * Current repay bottom sheet; null when none has been shown or after dismissDialog has closed
   * it.
   */
  private DialogFragment repayDialog;
  private CashRecordParticularsViewModel viewModel;

  @Nullable @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    getTitleBar().setTitle(R.string.cash_particulars_title);
    getTitleBar().setHomeEnabled(true);
    // recordNo is read from the parsed record on the next line, so this fragment needs a host
    // started with a cash record in its intent.
    cashRecord = navigator.parseCashRecord(getActivity().getIntent());
    recordNo = cashRecord.orderNumber;
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_cash_record_particulars, container);
    // The presenter receives the record before the view model is built over the same presenter and
    // binding.
    resolvePresenter().bindCashRecord(cashRecord);
    viewModel = new CashRecordParticularsViewModel(getContext(), resolvePresenter(), binding);
    binding.setViewModel(viewModel);

    return binding.getRoot();
  }

  @Override public final void onProductEmpty() {
    // A new sheet is created on each call and shares this screen's presenter; the reference is
    // kept so dismissDialog can close it later.
    repayDialog =
        new RepayBottomDialogFragment().setPresenter(resolvePresenter());
    repayDialog.show(getFragmentManager(), "repay dialog");
  }

  @Override public final void showProductText(String url) {
    navigator.openScheme(getContext(), url);
  }

  @Override public final void showProductMap(String method, Map<String, String> params) {
    navigator.openUrlWithParams(getContext(), method, params);
  }

  @Override public final void showTags(List<ProgressStep> steps) {
    // Replaces the content of this fragment's container with a progress page built from the given
    // steps.
    FragmentUtils.replaceFragment(getFragmentManager(), getContainerId(),
        RepayResultProgressFragment.newInstance(steps), null);
  }

  @Override public final void dismissDialog() {
    // Only a sheet that is still attached is dismissed; clearing the field afterwards makes a
    // second call do nothing.
    if (repayDialog != null && repayDialog.isAdded()) {
      repayDialog.dismiss();
      repayDialog = null;
    }
  }

  @Override public final void appendProductText(String text) {
    navigator.openSection(getContext(), text);
  }

  @Override public final void clearProduct() {
    // This screen stays (hidden) under the card repay page, which runs on its presenter.
    FragmentUtils.replaceFragment(getFragmentManager(), getContainerId(),
        TrialCardRepayFragment.newInstance().setPresenter(resolvePresenter()),
        null, false, null, true);
  }

  @Override public final void setProductText(String repayCardUrl) {
    navigator.openPath(getContext(), repayCardUrl);
  }

  @Override public void onResume() {
    super.onResume();
  }

  @Override public final void showMenu(LoanDetail loanDetail) {
    CashRecordParticularsViewModel viewModel = this.viewModel;
    // When loanDetail or its info is null, nothing is changed and notifyChange is not called, so
    // the screen keeps its previous state.
    if (loanDetail != null && loanDetail.info != null) {
      // Every visibility flag is reset first so values from an earlier call do not carry over; the
      // status cases below switch on only what each needs.
      viewModel.loanDetail = loanDetail;
      viewModel.showStatusIcon = false;
      viewModel.showRepayButton = false;
      viewModel.isReviewing = false;
      viewModel.showBorrowLimit = false;
      viewModel.showRepayPlan = false;
      viewModel.enabled = false;
      LoanDetail.Info info = loanDetail.info;
      // Only the exact string "yes" enables; null or any other value leaves it disabled.
      viewModel.enabled = "yes".equals(info.flag);
      viewModel.remark = info.remark;
      viewModel.highlightColor = ContextCompat.getColor(viewModel.context, R.color.brightOrange);
      viewModel.primaryTextColor = ContextCompat.getColor(viewModel.context, R.color.textColorPrimary);
      viewModel.secondaryTextColor = ContextCompat.getColor(viewModel.context, R.color.textColorSecondary);
      // info.status must be non-null, because a switch on a null String throws
      // NullPointerException; unknown values keep index -1 and reach the default case.
      String status = info.status;
      int statusIndex = -1;
      switch (status) {
        case "failed":
          statusIndex = 0;
          break;
        case "overdue":
          statusIndex = 1;
          break;
        case "review":
          statusIndex = 2;
          break;
        case "unpaid":
          statusIndex = 4;
          break;
        case "pay_off":
          statusIndex = 3;
          break;
        default:
          break;
      }
      // Index meanings: 0 failed shows a failed icon and greys the text, 1 overdue shows an
      // overdue icon and the repay button, 2 review marks reviewing, 3 pay_off shows a paid-off
      // icon, 4 unpaid shows only the repay button.
      boolean isOverdue;
      switch (statusIndex) {
        case 0:
          viewModel.showStatusIcon = true;
          viewModel.statusIcon = ContextCompat.getDrawable(viewModel.context, R.drawable.svg_verify_failed);
          viewModel.highlightColor = ContextCompat.getColor(viewModel.context, R.color.textColorThird);
          // Primary, secondary and highlight colours all become textColorThird for a failed
          // record.
          viewModel.primaryTextColor = viewModel.secondaryTextColor = viewModel.highlightColor;
          isOverdue = false;
          break;
        case 1:
          viewModel.showStatusIcon = true;
          viewModel.statusIcon = ContextCompat.getDrawable(viewModel.context, R.drawable.svg_bill_overdue);
          isOverdue = true;
          viewModel.showRepayButton = true;
          break;
        case 2:
          viewModel.isReviewing = true;
          isOverdue = false;
          break;
        case 3:
          viewModel.showStatusIcon = true;
          viewModel.statusIcon = ContextCompat.getDrawable(viewModel.context, R.drawable.svg_bill_pay_off_all);
          isOverdue = false;
          break;
        case 4:
          isOverdue = false;
          viewModel.showRepayButton = true;
          break;
        default:
          isOverdue = false;
          break;
      }
      viewModel.amountText = AmountFormatter.format(info.amount, true);
      // The label depends only on the raw status: overdue gets the repay-now text, and every other
      // status, unknown ones included, gets the advance-repay text.
      if ("overdue".equals(info.status)) {
        viewModel.binding.repayButton.setText(R.string.cash_particulars_right_now_repay_btn);
      } else {
        viewModel.binding.repayButton.setText(R.string.cash_particulars_advance_repay_btn);
      }
      SpannableStringBuilder builder;
      if (info.remainPeriods != 0) {
        String periodsString =
            viewModel.context.getString(R.string.xx_periods, String.valueOf(info.remainPeriods));
        builder = new SpannableStringBuilder(viewModel.context.getString(
            R.string.cash_particulars_periods_prompt_remain, String.valueOf(info.periods), periodsString));
        ForegroundColorSpan span =
            new ForegroundColorSpan(ContextCompat.getColor(viewModel.context, R.color.brightBlue));
        // lastIndexOf finds the last place the remaining-periods text occurs in the final prompt,
        // and that range is coloured brightBlue. For example, a 30-character prompt ending with a
        // 5-character periodsString gives start 25 and a span from 25 to 30.
        int start = builder.toString().lastIndexOf(periodsString);
        builder.setSpan(span, start, periodsString.length() + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      } else {
        builder = new SpannableStringBuilder(viewModel.context.getString(
            R.string.cash_particulars_periods_prompt, String.valueOf(info.periods)));
      }
      // periodsText and builder are the same object, so the overdue text appended below also
      // appears through periodsText.
      viewModel.periodsText = builder;
      // Only the overdue case appends the separator and the overdue-days text, which is coloured
      // brightRed over its whole length.
      if (isOverdue) {
        builder.append(" | ");
        SpannableString overdueText = new SpannableString(viewModel.context.getString(
            R.string.cash_particulars_periods_overdue_prompt, String.valueOf(info.overdueDays)));
        overdueText.setSpan(
            new ForegroundColorSpan(ContextCompat.getColor(viewModel.context, R.color.brightRed)), 0,
            overdueText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(overdueText);
        viewModel.periodsText = builder;
      }
      List<LoanDetail.Step> steps = loanDetail.steps;
      // Review step texts are set only while reviewing and when at least two steps exist;
      // otherwise the earlier values remain.
      if (viewModel.isReviewing && steps != null && steps.size() >= 2) {
        viewModel.firstStepText = steps.get(0).text;
        viewModel.secondStepText = steps.get(1).text;
      }
      LoanDetail.BorrowLimit borrowLimit = loanDetail.borrowLimit;
      // The borrow-limit block is shown only for a positive amount; zero, a negative amount or a
      // null borrowLimit leave it hidden by the reset above.
      if (borrowLimit != null && borrowLimit.amount > 0) {
        viewModel.showBorrowLimit = true;
        viewModel.borrowAmountText = viewModel.context.getString(R.string.xx_yuan,
            AmountFormatter.format(borrowLimit.amount, true));
        viewModel.borrowLimitContent = viewModel.context.getString(
            R.string.cash_particulars_borrow_limit_content, borrowLimit.periodText, borrowLimit.rateText);
        viewModel.borrowLimitTip = borrowLimit.tip;
        viewModel.agreements = borrowLimit.agreements;
        if (viewModel.agreements != null && viewModel.agreements.size() > 0) {
          viewModel.binding.agreementLayout.setKey4(viewModel.agreements.get(0).name);
          // The first agreement goes into key4, the others reuse or inflate item views
          for (int i = 1; i < viewModel.agreements.size(); i++) {
            LoanDetail.BorrowLimit.Agreement agreement = viewModel.agreements.get(i);
            PatchItemAgreementBinding itemBinding;
            // Agreement i uses container child i-1. That child is inflated and appended when the
            // container has fewer than i children; otherwise the existing child's binding is
            // reused, so repeated calls do not pile up views.
            if (viewModel.binding.agreementLayout.agreementContainer.getChildCount() < i) {
              itemBinding = DataBindingUtil.inflate(viewModel.inflater, R.layout.patch_item_agreement,
                  viewModel.binding.agreementLayout.agreementContainer);
              viewModel.binding.agreementLayout.agreementContainer.addView(itemBinding.getRoot());
            } else {
              itemBinding = DataBindingUtil.getBinding(viewModel.binding.agreementLayout.agreementContainer.getChildAt(i - 1));
            }
            itemBinding.agreementText.setText(agreement.name);
            itemBinding.setListener(new CashRecordClickListener(viewModel, agreement));
          }
        }
        // Children beyond the agreements after the first are removed. For example, 3 agreements
        // against 5 existing children give keep 2 and remove children 2 to 4; a null list or a
        // single agreement gives keep 0 and empties the container.
        int keep = viewModel.agreements == null ? 0 : Math.max(viewModel.agreements.size() - 1, 0);
        int childCount = viewModel.binding.agreementLayout.agreementContainer.getChildCount();
        if (childCount > keep) {
          viewModel.binding.agreementLayout.agreementContainer.removeViews(keep, childCount - keep);
        }
      }
      LoanDetail.RepayPlan repayPlan = loanDetail.repayPlan;
      // The repay plan is hidden for failed and review statuses, compared ignoring case here,
      // while the status switch above matches exact case.
      if (repayPlan != null && !"failed".equalsIgnoreCase(info.status)
          && !"review".equalsIgnoreCase(info.status)) {
        viewModel.showRepayPlan = true;
        viewModel.planPeriodsText =
            viewModel.context.getString(R.string.xx_periods, String.valueOf(repayPlan.periods));
        viewModel.planAmountText = viewModel.context.getString(R.string.xx_yuan,
            AmountFormatter.format(repayPlan.amount, true));
        viewModel.planRepayAmountText = viewModel.context.getString(R.string.xx_yuan,
            AmountFormatter.format(repayPlan.repayAmount, true));
      }
      // One notifyChange pushes every field set above to the layout at once.
      viewModel.notifyChange();
    }
  }

  @Override protected final void injectDependencies() {
    // Fills the injected fields here and in the base class, including the presenter, through the
    // app component and this fragment's module.
    DaggerAppComponentImpl.builder()
        .appComponent(getAppComponent())
        .fragmentModule(newProvider())
        .build()
        .inject(this);
  }
}
