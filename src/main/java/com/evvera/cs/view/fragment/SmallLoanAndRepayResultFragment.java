/*
 * Shows the result screen after a small loan or a repayment, choosing the mode from the hosting
 * activity's intent extras. onCreateView reads the state key, order number and pay id, copies them
 * onto the presenter, and subscribes to the matching schedule request, whose consumer writes into
 * the shared binding; in loan mode it also requests a banner. The NoticeView methods react to
 * results by showing the banner image or a line-change dialog, opening a path, or going to login.
 * binding must be inflated in onCreateView before any of these methods touches it.
 */
package com.evvera.cs.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.trello.rxlifecycle2.android.FragmentEvent;
import com.evvera.cs.R;
import com.evvera.cs.core.Navigator;
import com.evvera.cs.core.StatisticsManager;
import com.evvera.cs.databinding.FragmentSmallLoanAndRepayResultBinding;
import com.evvera.cs.component.DaggerAppComponentImpl;
import com.evvera.cs.error.ErrorHandler;
import com.evvera.cs.model.ActionImage;
import com.evvera.cs.model.LineStatus;
import com.evvera.cs.presenter.LatestLinePresenter;
import com.evvera.cs.presenter.LoanScheduleConsumer;
import com.evvera.cs.presenter.RepayScheduleConsumer;
import com.evvera.cs.utils.android.ImageLoader;
import com.evvera.cs.utils.format.AmountFormatter;
import com.evvera.cs.view.NoticeView;
import com.evvera.cs.view.widget.dialog.AuthorityDialogFragment;

import javax.inject.Inject;

public class SmallLoanAndRepayResultFragment
    extends LifeCycleFragment<LatestLinePresenter>
    implements NoticeView {


  /**
   * Last banner passed to showNotice; package-visible and null until a banner arrives.
   */
  ActionImage                         loanResult;
  @Inject Navigator router;
  FragmentSmallLoanAndRepayResultBinding binding;
  /**
   * Null when the intent lacks the extra, in which case onCreateView sends the user to login and
   * neither mode branch runs.
   */
  private String stateKey = null;
  private String orderNumber;
  private String payId;

  @Override
  public final void onNoticeEmpty() {
    // onCreateView also calls this when the state key is missing, so that case ends on the login
    // screen.
    router.openLogin(getActivity());
  }

  @Override
  public final void showNotice(ActionImage loanResult) {
    // The banner becomes visible even when imageUrl is empty; only the image load is skipped.
    binding.bannerImage.setVisibility(View.VISIBLE);
    this.loanResult = loanResult;
    if(!TextUtils.isEmpty(this.loanResult.imageUrl)){
        ImageLoader.load(getActivity(),this.loanResult.imageUrl,binding.bannerImage);
    }
  }

  @Override
  public final void showStatement(LineStatus statement) {
    final AuthorityDialogFragment.AuthorityDialogBuilder builder
        = new AuthorityDialogFragment.AuthorityDialogBuilder(getContext());
    // Status is matched case-insensitively, and each branch formats the line amount the same way.
    // An unknown status leaves the background and title unset, but the dialog is still built and
    // shown.
    if ("balance".equalsIgnoreCase(statement.status)) {
      builder.setBackground(R.drawable.svg_money_blue)
          .title = getString(R.string.small_latest_balance,
              AmountFormatter.format(statement.line, true));
    } else if ("decrease".equalsIgnoreCase(statement.status)) {
      builder.setBackground(R.drawable.svg_money_red)
          .title = getString(R.string.small_latest_decrsase,
              AmountFormatter.format(statement.line, true));
    } else if ("increase".equalsIgnoreCase(statement.status)) {
      builder.setBackground(R.drawable.svg_money_yellow)
          .title = getString(R.string.small_latest_increase,
              AmountFormatter.format(statement.line, true));
    }
    // Cancel gets no listener, so it only closes the dialog; confirm hands the statement to
    // SmallLoanResultCashListener.
    builder.setSecondaryButton(R.string.small_latest_cancel, null)
        .setPrimaryButton(R.string.small_latest_confirm, new SmallLoanResultCashListener(
            this, statement))
        .build()
        .show(getFragmentManager(), "latest_amount_dialog");
  }

  @Override
  public final void showNoticeText(String text) {
    // The text is used as a navigation path, not displayed.
    router.openPath(getContext(), text);
  }

  @Override
  public final boolean isSessionValid() {
    router.openLogin(getActivity());
    return true;
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                           @Nullable Bundle savedInstanceState) {
    // The extras are reread from the activity intent on every view creation rather than from saved
    // state.
    stateKey = getActivity().getIntent().getStringExtra("state_key");
    orderNumber = getActivity().getIntent().getStringExtra("order_number");
    payId = getActivity().getIntent().getStringExtra("pay_id");
    if (stateKey == null) {
      onNoticeEmpty();
    }
    getTitleBar().setHomeEnabled(true);
    binding = android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_small_loan_and_repay_result, container);
    // equalsIgnoreCase returns false for a null stateKey, so a missing key skips both branches yet
    // still returns an inflated view.
    if ("fragment_state_loan".equalsIgnoreCase(stateKey)) {
      getTitleBar().setTitle(R.string.small_loan_result_title);
      LatestLinePresenter presenter = getPresenter();
      presenter.orderNumber = orderNumber;
      StatisticsManager.onEvent("1000177");
      // bindUntilEvent ends the request when the view is destroyed, so the consumer never writes
      // into a dead binding; failures go to onLoanScheduleFailed through ErrorHandler.
      presenter.apiService.paydayOrderSchedule(presenter.orderNumber)
          .compose(presenter.loadingTransformer("加载中..."))
          .compose(presenter.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
          .observeOn(presenter.mainScheduler)
          .subscribe(new LoanScheduleConsumer(presenter, binding, getContext()),
              ErrorHandler.create(error -> presenter.onLoanScheduleFailed(error))::handle);
      // The banner is fetched on the io scheduler and delivered on the main scheduler; the empty
      // error handler means a failed banner leaves the screen unchanged.
      presenter.apiService.getXyfBanner("after_success_loan")
          .subscribeOn(io.reactivex.schedulers.Schedulers.io())
          .observeOn(presenter.mainScheduler)
          .subscribe(banner -> presenter.onBannerLoaded(banner), error -> { });
      binding.loanLayout.setVisibility(View.VISIBLE);
    } else if ("fragment_state_repay".equalsIgnoreCase(stateKey)) {
      getTitleBar().setTitle(R.string.small_repay_result_title);
      LatestLinePresenter presenter = getPresenter();
      presenter.orderNumber = orderNumber;
      presenter.payId = payId;
      // Repay mode queries by pay id, not order number, though both are stored on the presenter.
      presenter.apiService.paydayRepaySchedule(payId)
          .compose(presenter.loadingTransformer("加载中..."))
          .compose(presenter.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
          .observeOn(presenter.mainScheduler)
          .subscribe(new RepayScheduleConsumer(presenter, binding, getContext()),
              ErrorHandler.create(error -> presenter.onRepayScheduleFailed(error))::handle);
      binding.loanLayout.setVisibility(View.GONE);
    }
    // The banner click listener is attached in every mode, including when stateKey was missing.
    binding.bannerImage.setOnClickListener(new SmallLoanAndRepayResultLinkListener(this));
    return binding.getRoot();
  }

  @Override
  protected final void injectDependencies() {
    DaggerAppComponentImpl.builder().appComponent(getAppComponent())
        .fragmentModule(newProvider())
        .build()
        .injectSmallLoanAndRepayResultFragment(this);
  }
}
