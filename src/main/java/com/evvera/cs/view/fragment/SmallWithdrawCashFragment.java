/*
 * Drives the small cash-withdrawal screen. The user types an amount, picks a term, a purpose and a
 * coupon, and confirms. WithdrawPresenter does the loading and calls back into the ExtendedView
 * methods here to fill in the limits, fees, card and term. The limits from showExtShop set
 * minAmount and maxAmount. The typed amount must lie between them and be a multiple of 100; this
 * is checked after an 800 ms pause in typing and again before the term, purpose, schedule and
 * coupon screens open. Later steps put the verify-code page (whose resend button is driven from
 * here) and the finished page into the same container, and results from the web view (request 123)
 * and the coupon list (request 1000) are passed to the presenter.
 */
package com.evvera.cs.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.trello.rxlifecycle2.android.FragmentEvent;
import com.evvera.cs.R;
import com.evvera.cs.core.AppConfig;
import com.evvera.cs.core.ImageLoaders;
import com.evvera.cs.core.Navigator;
import com.evvera.cs.core.StatisticsManager;
import com.evvera.cs.databinding.FragmentSmallWithdrawCashBinding;
import com.evvera.cs.component.DaggerAppComponentImpl;
import com.evvera.cs.error.ErrorHandler;
import com.evvera.cs.model.ActionImage;
import com.evvera.cs.model.CardStatus;
import com.evvera.cs.model.Coupon;
import com.evvera.cs.model.LoanProductInfo;
import com.evvera.cs.model.PeriodList;
import com.evvera.cs.model.RepayPlan;
import com.evvera.cs.presenter.ContractRetryConsumer;
import com.evvera.cs.presenter.OrderIndexMapper;
import com.evvera.cs.presenter.ResetFlagsConsumer;
import com.evvera.cs.presenter.WithdrawPresenter;
import com.evvera.cs.utils.android.FragmentUtils;
import com.evvera.cs.utils.android.ToastUtils;
import com.evvera.cs.utils.format.AmountFormatter;
import com.evvera.cs.utils.format.MoneyFormat;
import com.evvera.cs.view.ExtendedView;
import com.evvera.cs.view.activity.SelectCouponActivity;
import com.evvera.cs.view.activity.WebViewActivity;
import com.evvera.cs.view.fragment.dialog.SmallRepayScheduleDialogFragment;
import com.evvera.cs.view.widget.dialog.AuthorityDialogFragment;
import com.evvera.cs.view.widget.dialog.BottomListCancelDialogBuilder;
import com.evvera.cs.view.widget.dialog.BottomListDialogBuilder;
import com.evvera.cs.viewmodel.WithdrawCashState;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import android.widget.Toast;

public class SmallWithdrawCashFragment extends LifeCycleFragment<WithdrawPresenter> implements ExtendedView {

    @Inject
    Navigator router;
    @Inject
    AppConfig appConfig;

    FragmentSmallWithdrawCashBinding binding;

    /**
     * Holds the coupon, term, card and limit texts for the bound layout; most show methods set
     * both this field and the view text directly.
     */
    WithdrawCashState viewModel;

    /**
     * Upper limit in yuan, set by showExtShop; it also refills the amount field in dismissDialog.
     */
    int maxAmount;

    /**
     * The last amount typed. Only the TextWatcher sets it, so clearing the field leaves the
     * previous value in place.
     */
    int amount = 0;
    /**
     * Both limits stay 0 until showExtShop runs, so before then only an amount of 0 passes the
     * range checks.
     */
    int minAmount;

    /**
     * The rules link. Nothing here gives it a value, so it stays empty and the rules tap opens
     * nothing.
     */
    private ActionImage jumpInfo = new ActionImage();

    /**
     * Set by onCreateView so that the onResume right after it skips a second load; onResume then
     * clears it, so every later resume reloads.
     */
    private boolean initialized;

    /**
     * Posts amountCheckTask with a delay; onDestroy drops both the task and the handler.
     */
    private Handler handler = new Handler();

    // validates the typed amount once typing has paused
    private Runnable amountCheckTask = new Runnable() {
        @Override
        public void run() {
            // Out of range or not a multiple of 100: the user is told why and loadPeriodInfo(0) is
            // requested instead. E.g. with limits 500–3000, 1250 fails the multiple check, 3100
            // fails the range check, and 1200 loads the periods for 1200.
            if (amount >= minAmount && amount <= maxAmount) {
                if (amount % 100 == 0) {
                    ((WithdrawPresenter) resolvePresenter()).loadPeriodInfo(amount);
                } else {
                    ToastUtils.show(Toast.LENGTH_LONG, "输入的金额必须是100的整数倍");
                    ((WithdrawPresenter) resolvePresenter()).loadPeriodInfo(0);
                }
            } else {
                ToastUtils.show(Toast.LENGTH_LONG, "请输入额度内的金额");
                ((WithdrawPresenter) resolvePresenter()).loadPeriodInfo(0);
            }
        }
    };


    /**
     * Opens the coupon list for the amount, period and repayMode held by the presenter, sending
     * its loading flag as isSelectNo. The answer comes back in onActivityResult under request code
     * 1000.
     */
    @Override
    public void onExtendedEmpty() {
        if (amount >= minAmount && amount <= maxAmount) {
            if (amount % 100 == 0) {
                Intent intent = new Intent(getContext(), SelectCouponActivity.class);
                intent.putExtra("amount",
                        ((WithdrawPresenter) resolvePresenter()).amount);
                intent.putExtra("periodId",
                        ((WithdrawPresenter) resolvePresenter()).period);
                intent.putExtra("couponId",
                        ((WithdrawPresenter) resolvePresenter()).repayMode);
                intent.putExtra("isSelectNo",
                        ((WithdrawPresenter) resolvePresenter()).loading);
                startActivityForResult(intent, 1000);
            } else {
                ToastUtils.show(Toast.LENGTH_LONG, "输入的金额必须是100的整数倍");
            }
        } else {
            ToastUtils.show(Toast.LENGTH_LONG, "请输入额度内的金额");
        }
    }

    @Override
    public void showExtShop(LoanProductInfo data) {
        // No line left closes the screen. A line below the floor also closes it, since no amount
        // could pass the range check.
        if (MoneyFormat.parse(data.availableLine + "") <= 0) {
            ToastUtils.show(Toast.LENGTH_LONG, "你已经没有可用的额度");
            getActivity().finish();
        } else if (data.availableLine < data.amountFloor) {
            ToastUtils.show(Toast.LENGTH_LONG, "你的可用额度小于最低取现额度");
            getActivity().finish();
        } else {
            // scale the limits down by 100 and round them down to a multiple of 100
            this.minAmount = (data.amountFloor / 10000) * 100;
            this.maxAmount = (data.availableLine / 10000) * 100;
            // Shows a single figure when rounding leaves only one allowed amount, otherwise a
            // min–max range.
            if (minAmount == maxAmount) {

                binding.availableMoneyText.setText("单笔可借：" + "  " + minAmount + "元");
            } else {

                binding.availableMoneyText.setText("单笔可借：" + "  " + minAmount + " - " + maxAmount + "元");
            }
        }
    }

    @Override
    public void showExtTask(RepayPlan plan) {

        if (plan != null) {
            if (plan.couponCount == 0) {
                binding.loanCouponItem.iconImage.setVisibility(View.VISIBLE);
                binding.loanCouponItem.iconImage.setImageResource(R.drawable.icon_coupon_logo);
                viewModel.couponText = "无可用优惠券";

                binding.loanCouponItem.contentText.setText("无可用优惠券");

                int discount_fee = plan.normalPlanFees.repayAmount;
                if (discount_fee > 0) {
                    binding.loanAlsoItem.contentText.setText(getString(R.string.small_repayment_yuan_amount,
                            AmountFormatter.format(discount_fee)));
                } else {

                    binding.loanAlsoItem.contentText.setText("");
                }
            } else if (((WithdrawPresenter) resolvePresenter()).isNoCouponSelected()) {
                binding.loanCouponItem.iconImage.setVisibility(View.VISIBLE);
                binding.loanCouponItem.iconImage.setImageResource(R.drawable.icon_coupon_logo);
                viewModel.couponText = plan.couponCount + "张可用";

                binding.loanCouponItem.contentText.setText(plan.couponCount + "张可用");
                int discount_fee = plan.normalPlanFees.repayAmount;
                if (discount_fee > 0) {
                    binding.loanAlsoItem.contentText.setText(getString(R.string.small_repayment_yuan_amount,
                            AmountFormatter.format(discount_fee)));
                } else {

                    binding.loanAlsoItem.contentText.setText("");
                }
            } else {
                binding.loanCouponItem.iconImage.setVisibility(View.VISIBLE);
                binding.loanCouponItem.iconImage.setImageResource(R.drawable.icon_coupon_logo);
                // The saving is the normal fee minus the fee with the coupon, e.g. 3000 − 2200 =
                // 800 before formatting.
                int save_money = plan.normalPlanFees.fee - plan.planFees.fee;
                viewModel.couponText =
                        getString(R.string.small_repayment_repay_save_money,
                                AmountFormatter.format(save_money));

                binding.loanCouponItem.contentText.setText(
                        getString(R.string.small_repayment_repay_save_money, AmountFormatter.format(save_money)));

                String yuan_amount =
                        getString(R.string.small_repayment_no_yuan_amount,
                                AmountFormatter.format(plan.normalPlanFees.repayAmount));

                // the price with the coupon, followed by the struck-through normal price
                String use_price =
                        getString(R.string.small_repayment_yuan_amount,
                                AmountFormatter.format(plan.planFees.repayAmount))
                                + " " + yuan_amount;
                Spannable spannableString = new SpannableString(use_price);
                // The strike runs from just after the first space to the end of the text.
                spannableString.setSpan(new StrikethroughSpan(),
                        use_price.indexOf(" ") + 1, use_price.length(),
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                binding.loanAlsoItem.contentText.setText(spannableString);

            }

        }
    }

    @Override
    public void showExtAddress(CardStatus data) {

        // Only the exact string "yes" shows the card panel; any other value, null included, hides
        // it. The two memo lines are hidden when empty.
        boolean hasCard = TextUtils.equals("yes", data.hasCard);

        if (hasCard) {
            binding.cardInfoLayout.setVisibility(View.VISIBLE);
            binding.titleText.setText(data.name);
            if (!TextUtils.isEmpty(data.memo1)) {
                binding.stateText.setVisibility(View.VISIBLE);
                binding.stateText.setText(data.memo1);
            } else {
                binding.stateText.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(data.memo2)) {
                binding.descText.setVisibility(View.VISIBLE);
                binding.descText.setText(data.memo2);
            } else {
                binding.descText.setVisibility(View.GONE);
            }
        } else {
            binding.cardInfoLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void setExtCount(Integer data) {
        Fragment fragment = getFragmentManager()
                .findFragmentById(getContainerId());
        if (fragment instanceof SmallWithdrawCashVerifyCodeFragment) {
            SmallWithdrawCashVerifyCodeFragment verifyCodeFragment = (SmallWithdrawCashVerifyCodeFragment) fragment;
            int count = data;
            if (verifyCodeFragment.binding.countdownButton.isEnabled()) {
                verifyCodeFragment.binding.countdownButton.setEnabled(false);
            }
            verifyCodeFragment.binding.countdownButton.setText(verifyCodeFragment.getString(
                    R.string.verify_mobile_verification_code_count_down, String.valueOf(count)));
        }
    }

    @Override
    public void setExtText(String data) {


        // Only stored in the view model; unlike the other setters, no view text is set here.
        viewModel.limitText = data;
    }

    @Override
    public void showExtMap(String url, Map<String, String> map) {

        // Both web-view variants use request code 123, which onActivityResult answers with the
        // zmAuthInfo query.
        startActivityForResult(
                WebViewActivity.createIntentWithBodyAndBlockRegex(getContext(), url, map, appConfig.getAppName()),
                123);
    }

    @Override
    public void showExtMapText(String url, Map<String, String> map, String mapText) {
        startActivityForResult(
                WebViewActivity.createIntentWithBodyOptions(getContext(), url, map, mapText, true),
                123);
    }

    @Override
    public void showExtAnswers(List<PeriodList.PeriodOption> options) {
        // Shows the first option and selects index 0 in the presenter, so a new term list starts
        // at its first entry.
        String alternatives = options.get(0).name;


        viewModel.termText = alternatives;

        binding.loanDateItem.contentText.setText(alternatives);
        ((WithdrawPresenter) resolvePresenter()).selectPeriod(0);
    }

    @Override
    public void setExtFlag(boolean flag) {
        // true offers a bind-card dialog whose primary button goes to
        // SmallWithdrawCashHelpListener; false opens the FAQ.
        if (flag) {
            new AuthorityDialogFragment.AuthorityDialogBuilder(getContext())
                    .setBackground(R.drawable.svg_small_card)
                    .setTitle(R.string.small_withdraw_cash_bind_bank_hint)
                    .setSecondaryButton("取消", null)
                    .setPrimaryButton("去绑卡", new SmallWithdrawCashHelpListener(this))
                    .build().show(getFragmentManager(), "bind_bank_dialog");
        } else {
            router.openFaq(getContext());
        }
    }

    @Override
    public void setExtLabels(CharSequence[] data) {
        // A list dialog with a cancel entry; the chosen item goes to
        // SmallWithdrawCashChoiceListener.
        new BottomListCancelDialogBuilder(getContext())
                .setItems(data, new SmallWithdrawCashChoiceListener(this))
                .show();
    }

    @Override
    public void setExtValues(String[] items) {
        // Applies the same range and multiple-of-100 gate as amountCheckTask before the term
        // picker opens; the listener also gets the items array.
        if (amount >= minAmount && amount <= maxAmount) {
            if (amount % 100 == 0) {
                BottomListDialogBuilder builder = new BottomListDialogBuilder(
                        getContext());
                builder.title = "借款期限";
                builder.setItems(items, new SmallWithdrawCashTermPickerListener(this, items)).show();
            } else {
                ToastUtils.show(Toast.LENGTH_LONG, "输入的金额必须是100的整数倍");
            }
        } else {
            ToastUtils.show(Toast.LENGTH_LONG, "请输入额度内的金额");
        }
    }

    @Override
    public void dismissDialog() {
        // Setting the text fires the TextWatcher, so amount becomes maxAmount and a period check
        // follows 800 ms later. Before showExtShop runs this writes "0".
        binding.amountEditText.setText(maxAmount + "");
    }

    @Override
    public void removeExtShop(LoanProductInfo data) {
        // An empty card number means no bound card. The agreement box is unchecked and the bind
        // prompt is shown, with the arrow in place of a bank logo.
        if (TextUtils.isEmpty(data.bankCardInfo.cardNumber)) {


            binding.agreementCheckBox.setChecked(false);

            viewModel.dueText = "去绑卡";
            binding.accountItem.contentText.setText("去绑卡");
            binding.accountItem.iconImage.setVisibility(View.INVISIBLE);
            binding.accountItem.indicatorView.setVisibility(View.VISIBLE);
        } else {


            binding.agreementCheckBox.setChecked(true);
            String cardNumber = data.bankCardInfo.cardNumber;
            // Keeps the last four characters only, e.g. "12345678" gives "5678"; numbers of four
            // or fewer characters are shown whole.
            String cardNoTail = cardNumber.length() > 4 ? cardNumber.substring(cardNumber.length() - 4) : cardNumber;
            viewModel.dueText = data.bankCardInfo.bankName + " | 尾号"
                    + cardNoTail;
            binding.accountItem.contentText.setText(data.bankCardInfo.bankName + " | 尾号"
                    + cardNoTail);
            ImageLoaders.with(this).imageLoader(data.bankCardInfo.logo)
                    .error()
                    .display(binding.accountItem.iconImage);
            binding.accountItem.iconImage.setVisibility(View.VISIBLE);
            binding.accountItem.indicatorView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void appendExtText(String url) {
        router.openAction(getContext(), url);
    }

    @Override
    public void toggleExtFlag(boolean reSubmit) {
        // reSubmit picks the title, either the coloured span message or the plain one, and both
        // button listeners are told which case it was. Closing the dialog logs trackWithdrawEntry.
        StatisticsManager.trackEvent("1000630");
        SpannableStringBuilder spanString = new SpannableStringBuilder(getResources().getString(R.string.discount_card_span_message));
        // The colour runs from character 5 to the end of the message.
        spanString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.brightRed)), 5, spanString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        CharSequence message = getString(R.string.discount_card_message);

        AuthorityDialogFragment.AuthorityDialogBuilder builder = new AuthorityDialogFragment.AuthorityDialogBuilder(getContext())
                .setBackground(R.drawable.icon_card_pic);
        builder.title = reSubmit ? spanString : message;
        View.OnClickListener closeListener = view -> trackWithdrawEntry();
        builder.showClose = true;
        builder.extraListener = closeListener;
        AuthorityDialogFragment.AuthorityDialogBuilder buttonBuilder =
                builder.setPrimaryButton(R.string.discount_card_buy, new SmallWithdrawCashAgreementListener(this, reSubmit));
        SmallWithdrawCashConfirmListener confirmListener = new SmallWithdrawCashConfirmListener(this, reSubmit);
        // The link text under the primary button goes to SmallWithdrawCashConfirmListener.
        buttonBuilder.linkText = buttonBuilder.context.getString(R.string.discount_card_re_commit);
        buttonBuilder.linkListener = confirmListener;
        buttonBuilder.build().show(getFragmentManager(), "discount_card");

    }
    @Override
    public void appendExtValues(String[] labels) {
        // Applies the same amount gate before the purpose picker opens.
        if (amount >= minAmount && amount <= maxAmount) {
            if (amount % 100 == 0) {
                BottomListDialogBuilder builder = new BottomListDialogBuilder(
                        getContext());
                builder.title = "借款用途";
                builder.setItems(labels, new SmallWithdrawCashBankPickerListener(this, labels)).show();
            } else {
                ToastUtils.show(Toast.LENGTH_LONG, "输入的金额必须是100的整数倍");
            }
        } else {
            ToastUtils.show(Toast.LENGTH_LONG, "请输入额度内的金额");
        }
    }

    @Override
    public void showExtLoading() {
        // Applies the same amount gate before the repayment schedule dialog opens; that dialog
        // shares this presenter.
        if (amount >= minAmount && amount <= maxAmount) {
            if (amount % 100 == 0) {
               new SmallRepayScheduleDialogFragment().setPresenter(resolvePresenter())
                       .show(getFragmentManager(), "small_repay_schedule");
            } else {
                ToastUtils.show(Toast.LENGTH_LONG, "输入的金额必须是100的整数倍");
            }
        } else {
            ToastUtils.show(Toast.LENGTH_LONG, "请输入额度内的金额");
        }
    }

    @Override
    public void hideExtLoading() {
        if (TextUtils.equals("native", jumpInfo.action)) {
            router.openFeedback(getContext());
        } else if (!TextUtils.isEmpty(jumpInfo.actionValue)) {
            router.openUrl(getActivity(), jumpInfo.actionValue);
        }
    }
    @Override
    public void clearExt() {

        getActivity().finish();
    }

    @Override
    public void resetExt() {

        router.openCoupon(getActivity());
    }

    @Override
    public void refreshExt() {
        // Shows the finished page in the same container and hands it the router, so its button can
        // open login.
        FragmentUtils.showFragment(getFragmentManager(), getContainerId(),
                SmallWithdrawOverFragment.newInstance(router)
                        .setPresenter(resolvePresenter()),
                "withdraw_over");
    }

    @Override
    public void submitExt() {

        // Puts the verify-code page in the container; setExtCount and cancelExt find it there by
        // container id.
        FragmentUtils.pushFragment(getFragmentManager(), getContainerId(),
                new SmallWithdrawCashVerifyCodeFragment().setPresenter(resolvePresenter()),
                "verification_code");
    }

    @Override
    public void cancelExt() {
        // Ends the countdown display: enables the resend button again and restores its label.
        Fragment fragment = getFragmentManager()
                .findFragmentById(getContainerId());
        if (fragment instanceof SmallWithdrawCashVerifyCodeFragment) {
            SmallWithdrawCashVerifyCodeFragment verifyCodeFragment = (SmallWithdrawCashVerifyCodeFragment) fragment;
            verifyCodeFragment.binding.countdownButton.setEnabled(true);
            verifyCodeFragment.binding.countdownButton.setText(R.string.verify_mobile_verification_code);
        }
    }

    @Override
    protected void injectDependencies() {
        // Fills the two @Inject fields, router and appConfig.
        DaggerAppComponentImpl.builder()
                .appComponent(getAppComponent())
                .fragmentModule(newProvider())
                .build()
                .injectSmallWithdrawCashFragment(this);
    }

    @Override
    public boolean isSessionValid() {
        // Opens login and returns true in every case.
        router.openLogin(getActivity());
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled; any other result changes nothing.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 123) {
                WithdrawPresenter presenter = (WithdrawPresenter) resolvePresenter();
                // If the presenter holds an auth query id, its result is fetched and mapped by the
                // presenter, and the outcome goes to ContractRetryConsumer on the main scheduler.
                // The subscription ends when the view is destroyed.
                if (presenter.zmAuthInfo != null && !TextUtils.isEmpty(presenter.zmAuthInfo.queryId)) {
                    presenter.apiService.getZmQueryresult(presenter.zmAuthInfo.queryId)
                            .flatMap(result -> presenter.handleZmQueryResult(result))
                            .compose(presenter.loadingTransformer("加载中..."))
                            .observeOn(presenter.mainScheduler)
                            .compose(presenter.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                            .subscribe(new ContractRetryConsumer(presenter),
                                    ErrorHandler.create(error -> presenter.handleError(error))::handleError);
                }
            }
            // A returned coupon selects its id and clears loading. No intent at all selects 0 and
            // sets loading, which onExtendedEmpty later sends as isSelectNo. An intent without a
            // coupon changes nothing.
            if (requestCode == 1000) {
                if (data != null) {
                    Coupon coupon = (Coupon) data.getSerializableExtra("coupon");

                    if (coupon != null) {
                        ((WithdrawPresenter) resolvePresenter()).selectRepayMode(coupon.couponId);
                        ((WithdrawPresenter) resolvePresenter()).loading = false;
                    }
                } else {

                    ((WithdrawPresenter) resolvePresenter()).selectRepayMode(0);
                    ((WithdrawPresenter) resolvePresenter()).loading = true;
                }
            }
        }
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        getTitleBar().setTitle(R.string.small_withdraw_cash_title);
        getTitleBar().setHomeEnabled(true);

        // The binding must exist before the view model, which is built from it.
        binding = android.databinding.DataBindingUtil.inflate(inflater,
                R.layout.fragment_small_withdraw_cash, container);
        viewModel = new WithdrawCashState(getContext(), binding, ((WithdrawPresenter) resolvePresenter()));
        binding.setViewModel(viewModel);

        binding.accountItem.indicatorView.setVisibility(View.VISIBLE);

        binding.amountEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit cancels the pending check and, if the field is not empty, posts it
                // again, so the check runs once, 800 ms after the last keystroke.
                if (amountCheckTask != null) {
                    handler.removeCallbacks(amountCheckTask);
                }
                String amountStr = s.toString();
                if (!TextUtils.isEmpty(amountStr) && amountStr.length() > 0) {
                    amount = Integer.valueOf(amountStr);
                    handler.postDelayed(amountCheckTask, 800);
                }
            }
        });

        binding.confirmButton.setOnClickListener(new SmallWithdrawCashSubmitListener(this));


        // Adds the user id to the tracking parameters when a user manager is present and logs the
        // entry event. Then it loads the gateway, maps it through OrderIndexMapper and passes the
        // order to onOrderLoaded; errors go to handleAuthError.
        WithdrawPresenter presenter = (WithdrawPresenter) resolvePresenter();
        if (presenter.userManager != null) {
            presenter.extraParams.put("user_id", presenter.userManager.getUserId());
        }
        StatisticsManager.trackEventWithParams("1000149", presenter.extraParams);
        presenter.apiService.getGateWay()
                .compose(presenter.loadingTransformer("加载中..."))
                .compose(presenter.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .observeOn(presenter.mainScheduler)
                .flatMap(new OrderIndexMapper(presenter))
                .observeOn(presenter.mainScheduler)
                .subscribe(data -> presenter.onOrderLoaded(data),
                        ErrorHandler.create(error -> presenter.handleAuthError(error))::handleError
                );
        // After three seconds, ResetFlagsConsumer runs against the presenter.
        io.reactivex.Observable.timer(3, TimeUnit.SECONDS)
                .observeOn(io.reactivex.schedulers.Schedulers.newThread())
                .subscribeOn(presenter.mainScheduler)
                .subscribe(new ResetFlagsConsumer(presenter));
        presenter.loadCashCardInfo();

        initialized = true;
        return binding.getRoot();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the task stops a delayed check from firing after the fragment is destroyed; the
        // task and handler are dropped afterwards.
        if (amountCheckTask != null) {
            handler.removeCallbacks(amountCheckTask);
            amountCheckTask = null;
            handler = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (!initialized) {
            ((WithdrawPresenter) resolvePresenter()).loadOrderIndex();
            ((WithdrawPresenter) resolvePresenter()).loadCashCardInfo();
        } else {
            initialized = false;
        }
    }

    /**
     * Logs the event sent when the discount-card dialog is closed.
     */
    static final void trackWithdrawEntry() {
        StatisticsManager.trackEvent("1000633");
    }
}
