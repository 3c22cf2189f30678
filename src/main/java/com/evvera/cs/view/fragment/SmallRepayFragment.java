/*
 * Shows a small-loan repayment screen with two bill cards: the current period and, when more
 * periods remain, the whole order. onCreateView resolves the order number from saved state or the
 * intent and wires four click listeners. onResume loads repayment info each time the screen
 * returns, and the InputView callbacks then render the bills, show dialogs, pass a payment string
 * to an external routine, or navigate. The presenter is shared with the bottom repayment dialog,
 * and setInputText sets its polling flag.
 */
package com.evvera.cs.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.trello.rxlifecycle2.android.FragmentEvent;
import com.evvera.cs.R;
import com.evvera.cs.core.Navigator;
import com.evvera.cs.databinding.FragmentSmallRepaymentBinding;
import com.evvera.cs.component.DaggerAppComponentImpl;
import com.evvera.cs.error.ErrorHandler;
import com.evvera.cs.model.ApiResponse;
import com.evvera.cs.model.RepayOrder;
import com.evvera.cs.presenter.SmallRepayPresenter;
import com.evvera.cs.utils.android.ToastUtils;
import com.evvera.cs.utils.format.AmountFormatter;
import com.evvera.cs.utils.format.DateFormatter;
import com.evvera.cs.view.InputView;
import com.evvera.cs.view.fragment.dialog.SmallRepayBottomDialogFragment;
import com.evvera.cs.view.fragment.dialog.SubDialogFragment;

import javax.inject.Inject;
import android.widget.Toast;

public class SmallRepayFragment
    extends LifeCycleFragment<SmallRepayPresenter>
    implements InputView {

  @Inject Navigator router;
  private String orderNumber;
  private FragmentSmallRepaymentBinding binding;
  /**
   * Most recent bottom dialog; replaced on every dismissDialog call.
   */
  private SubDialogFragment repayDialog;

  @Override
  public final void onInputEmpty() {
    // An empty input closes the whole activity, not just this fragment.
    getActivity().finish();
  }

  @Override
  public final void showBanner(RepayOrder info) {
    // With no current period nothing is rendered, leaving both cards as inflated.
    if (info == null || info.current == null) {
      return;
    }
    // The deadline is parsed as yyyy-MM-dd and shown as month and day in the MM月dd日 pattern.
    binding.periodBill.titleText.setText(getString(R.string.small_repayment_per_amount,
        DateFormatter.format(
            DateFormatter.parse(info.current.deadline, "yyyy-MM-dd"),
            "MM月dd日")));
    binding.periodBill.amountText.setText(AmountFormatter.format(info.current.amount, true));
    binding.periodBill.principalText.setText(getString(R.string.small_repayment_yuan_amount,
        AmountFormatter.format(info.current.principal, true)));
    binding.periodBill.interestText.setText(getString(R.string.small_repayment_yuan_amount,
        AmountFormatter.format(info.current.interest, true)));
    binding.periodBill.feeText.setText(getString(R.string.small_repayment_yuan_amount,
        AmountFormatter.format(info.current.paymentFee, true)));
    // Shows progress such as period 2 of 6 from periodNumber and periods; some status branches
    // below replace this text or hide the button.
    binding.periodBill.repayButton.setText(getString(R.string.small_repayment_repay_per_hint,
        info.current.periodNumber, info.current.periods));
    // The discount row is shown only for a positive discount.
    if (info.current.discountAmount > 0) {
      binding.periodBill.discountLayout.setVisibility(View.VISIBLE);
      binding.periodBill.discountText.setText(getString(R.string.small_repayment_yuan_amount,
          AmountFormatter.format(info.current.discountAmount, true)));
    }
    // Statuses are compared case-insensitively. Processing changes only the button text and leaves
    // the status image as it was, while an unrecognised status hides the image.
    if ("bill-overdue".equalsIgnoreCase(info.current.status)) {
      binding.periodBill.statusImage.setVisibility(View.VISIBLE);
      binding.periodBill.statusImage.setImageResource(R.drawable.svg_bill_overdue);
      binding.periodBill.overdueLayout.setVisibility(View.VISIBLE);
      binding.periodBill.overdueText.setText(getString(R.string.xx_yuan,
          AmountFormatter.format(info.current.overdueFee, true)));
    } else if ("repay-success".equalsIgnoreCase(info.current.status)) {
      binding.periodBill.statusImage.setVisibility(View.VISIBLE);
      binding.periodBill.statusImage.setImageResource(R.drawable.svg_bill_pay_off_all);
      binding.periodBill.repayButton.setVisibility(View.GONE);
    } else if ("repay-failed".equalsIgnoreCase(info.current.status)) {
      binding.periodBill.statusImage.setVisibility(View.VISIBLE);
      binding.periodBill.statusImage.setImageResource(R.drawable.bill_pay_failure);
      binding.periodBill.repayButton.setText(R.string.small_repayment_repay_hint);
    } else if ("repay-processing".equalsIgnoreCase(info.current.status)) {
      binding.periodBill.repayButton.setText(R.string.small_repayment_repay_processing_hint);
    } else {
      binding.periodBill.statusImage.setVisibility(View.GONE);
    }
    // The whole-order card appears only when the order is present and the current period is not
    // the last: period 2 of 6 shows it, 6 of 6 hides it.
    if (info != null && info.order != null && info.current.periodNumber != info.current.periods) {
      binding.totalBill.getRoot().setVisibility(View.VISIBLE);
      binding.totalBill.titleText.setText(R.string.small_repayment_per_amount_all);
      binding.totalBill.amountText.setText(AmountFormatter.format(info.order.amount, true));
      binding.totalBill.principalText.setText(getString(R.string.small_repayment_yuan_amount,
          AmountFormatter.format(info.order.principal, true)));
      binding.totalBill.interestText.setText(getString(R.string.small_repayment_yuan_amount,
          AmountFormatter.format(info.order.interest, true)));
      binding.totalBill.feeText.setText(getString(R.string.small_repayment_yuan_amount,
          AmountFormatter.format(info.order.paymentFee, true)));
      if (info.order.discountAmount > 0) {
        binding.totalBill.discountLayout.setVisibility(View.VISIBLE);
        binding.totalBill.discountText.setText(getString(R.string.small_repayment_yuan_amount,
            AmountFormatter.format(info.order.discountAmount, true)));
      }
      if ("repay-processing".equalsIgnoreCase(info.order.status)) {
        binding.totalBill.repayButton.setText(R.string.small_repayment_repay_processing_hint);
      } else if ("repay-success".equalsIgnoreCase(info.order.status)) {
        binding.totalBill.repayButton.setVisibility(View.GONE);
      } else {
        binding.totalBill.repayButton.setText(R.string.small_repayment_all_repay_hint);
      }
      // The overdue row follows the fee, but its text is set regardless, so a zero fee is
      // formatted into a hidden row.
      binding.totalBill.overdueLayout.setVisibility(info.order.overdueFee > 0 ? View.VISIBLE : View.GONE);
      binding.totalBill.overdueText.setText(getString(R.string.xx_yuan,
          AmountFormatter.format(info.order.overdueFee, true)));
    } else {
      binding.totalBill.getRoot().setVisibility(View.GONE);
    }
  }

  @Override
  public final void setInputHint(CharSequence hint) {
    // Shows the hint in a one-button alert whose button has no listener, so it only dismisses.
    new AlertDialog.Builder(getContext()).setMessage(hint)
        .setPositiveButton(R.string.cash_particulars_could_not_pay_btn, null)
        .show();
  }

  @Override
  public final void setInputText(String text) {
    // The routine's result code decides the outcome: only "00" sets the presenter's polling flag,
    // each other listed code shows a long toast, and any unlisted code shows the same message as
    // "11".
    switch (com.b.a.a.a_2.a(getActivity(), text)) {
      case "00":
        ((SmallRepayPresenter) getPresenter()).polling = true;
        break;
      case "02":
        ToastUtils.show(Toast.LENGTH_LONG, "提交参数不能为空");
        break;
      case "03":
        ToastUtils.show(Toast.LENGTH_LONG, "未安装支付宝，请下载支付宝客户端");
        break;
      case "11":
        ToastUtils.show(Toast.LENGTH_LONG, "系统错误");
        break;
      default:
        ToastUtils.show(Toast.LENGTH_LONG, "系统错误");
        break;
    }
  }

  @Override
  public final void setInputPair(String helpBackground, String helpTitle) {
    router.openUrlWithTitle(getContext(), helpBackground, helpTitle);
  }

  @Override
  public final void dismissDialog() {
    // Opens a new bottom repayment dialog that shares this fragment's presenter.
    repayDialog = new SmallRepayBottomDialogFragment().setPresenter(getPresenter());
    repayDialog.show(getFragmentManager(), "repay dialog");
  }

  @Override
  public final void appendInput(String scheme) {
    router.openScheme(getContext(), scheme);
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                           @Nullable Bundle savedInstanceState) {
    getTitleBar().setTitle(R.string.small_repayment_title);
    getTitleBar().setHomeEnabled(true);
    // A restored fragment takes the number from the bundle written by onSaveInstanceState, so it
    // does not depend on the intent.
    if (savedInstanceState == null) {
      orderNumber = getActivity().getIntent().getStringExtra("order_number");
    } else {
      orderNumber = savedInstanceState.getString("order_number");
    }
    binding = android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_small_repayment, container);
    // Only the whole-order card is restyled in blue; the period card keeps the layout's styling.
    binding.totalBill.repayButton.setBackgroundResource(R.drawable.selector_blue_btn);
    binding.totalBill.amountText.setTextColor(ContextCompat.getColor(getContext(), R.color.brightBlue));
    binding.totalBill.unitText.setTextColor(ContextCompat.getColor(getContext(), R.color.brightBlue));
    // The whole string is underlined, and the same builder is set on both detail texts.
    SpannableStringBuilder ssb = new SpannableStringBuilder(getString(R.string.small_repayment_detail));
    ssb.setSpan(new UnderlineSpan(), 0, ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    binding.periodBill.detailText.setText(ssb);
    binding.totalBill.detailText.setText(ssb);
    // A missing order number finishes the activity, but the view is still built and returned.
    if (orderNumber == null) {
      getActivity().finish();
    }
    // Each button and detail link gets its own listener holding this fragment.
    binding.periodBill.repayButton.setOnClickListener(new SmallRepayPrimaryListener(this));
    binding.totalBill.repayButton.setOnClickListener(new SmallRepaySecondaryListener(this));
    binding.periodBill.detailText.setOnClickListener(new SmallRepayTertiaryListener(this));
    binding.totalBill.detailText.setOnClickListener(new SmallRepayQuaternaryListener(this));
    return binding.getRoot();
  }

  @Override
  public void onResume() {
    super.onResume();
    SmallRepayPresenter presenter = getPresenter();
    // Refetching on each resume refreshes the bills whenever the screen comes back to the
    // foreground.
    presenter.repayKind = orderNumber;
    // Results reach onRepayInfoLoaded cast to ApiResponse; errors get ErrorHandler's default
    // handling.
    presenter.apiService.paydayRepayInfo(presenter.repayKind)
            .compose(presenter.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .compose(presenter.loadingTransformer("加载中..."))
            .observeOn(presenter.mainScheduler)
            .subscribe(response -> presenter.onRepayInfoLoaded((ApiResponse) response),
                ErrorHandler.create()::handle);
  }

  @Override
  public void onSaveInstanceState(Bundle state) {
    // A null number is not saved, so a later restore reads null and onCreateView finishes the
    // activity.
    if (orderNumber != null) {
      state.putString("order_number", orderNumber);
    }
  }

  @Override
  protected final void injectDependencies() {
    // Builds the app component with this fragment's module and injects router.
    DaggerAppComponentImpl.builder().appComponent(getAppComponent())
        .fragmentModule(newProvider())
        .build()
        .injectSmallRepayFragment(this);
  }
}
