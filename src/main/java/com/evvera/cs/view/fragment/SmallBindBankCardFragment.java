/*
 * Binds a bank card: the user enters a card number and an SMS code, the number is checked against
 * the server as it is typed, and the presenter drives the rest through the FormView callbacks for
 * permissions, the send-code countdown, success and failure. Intent extras choose the mode. A
 * card-info extra switches the title and confirm button to the card-and-pay wording and hands the
 * order to the presenter, while is_back_main decides whether leaving opens the login screen or
 * just finishes the activity. The presenter's verifyDisposable is shared state that the
 * card-number watcher replaces on each edit.
 */
package com.evvera.cs.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evvera.cs.R;
import com.evvera.cs.core.Navigator;
import com.evvera.cs.core.StatisticsManager;
import com.evvera.cs.databinding.FragmentSmallSetBankCardInfoBinding;
import com.evvera.cs.component.DaggerAppComponentImpl;
import com.evvera.cs.error.ErrorHandler;
import com.evvera.cs.listener.FocusChangeListener;
import com.evvera.cs.model.ProductDetail;
import com.evvera.cs.model.ProductOrderInfo;
import com.evvera.cs.presenter.BankCardBindPresenter2;
import com.evvera.cs.presenter.BankCardVmFunction;
import com.evvera.cs.presenter.BindInfoAction;
import com.evvera.cs.presenter.RequestDoneConsumer;
import com.evvera.cs.utils.android.ToastUtils;
import com.evvera.cs.view.FormView;
import com.evvera.cs.view.fragment.dialog.SmallSupportBanksDialogFragment;
import com.evvera.cs.view.widget.dialog.AuthorityDialogFragment;
import com.evvera.cs.view.widget.listener.BankCardSpacingWatcher;
import com.evvera.cs.viewmodel.PresenterItem;

import javax.inject.Inject;
import android.widget.Toast;

public class SmallBindBankCardFragment
        extends LifeCycleFragment<BankCardBindPresenter2>
        implements TextWatcher, FormView {

    @Inject
    Navigator navigator;
    FragmentSmallSetBankCardInfoBinding binding;

    private boolean isBackToMain = true;
    private ProductDetail cardInfo;
    private com.tbruyelle.rxpermissions2.b_2 permissions;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getTitleBar().setHomeEnabled(true);
        binding = android.databinding.DataBindingUtil.inflate(inflater,
                R.layout.fragment_small_set_bank_card_info, container);
        // Without an intent the defaults stand: isBackToMain stays true, cardInfo stays null and
        // no title is set.
        if (getActivity().getIntent() != null) {
            isBackToMain = getActivity().getIntent().getBooleanExtra("is_back_main", true);
            cardInfo = (ProductDetail) getActivity().getIntent().getSerializableExtra("key_card_info");
            if (cardInfo != null) {
                getTitleBar().setTitle(R.string.award_limit_add_bank_card_title);
                binding.btnConfirm.setText(R.string.award_limit_btn_card_and_pay_confirm);
                ((BankCardBindPresenter2) resolvePresenter()).cardOrder = cardInfo;
            } else {
                getTitleBar().setTitle(R.string.award_limit_set_bank_card_title);
            }
        }
        permissions = new com.tbruyelle.rxpermissions2.b_2(getActivity());
        BankCardBindPresenter2 presenter = (BankCardBindPresenter2) resolvePresenter();
        // Each view model emitted by the profile chain below is bound to the layout through this
        // reference.
        io.reactivex.functions.Consumer vmConsumer = (io.reactivex.functions.Consumer<PresenterItem>) binding::setVm;
        if (presenter.userManager != null) {
            presenter.statParams.put("user_id", presenter.userManager.getUserId());
        }
        StatisticsManager.trackEvent("1000154", presenter.statParams);
        // BankCardVmFunction turns the loaded profile into a view model while a loading indicator
        // shows. The chain is cut when the view is destroyed, results arrive on the presenter's
        // main scheduler, and BindInfoAction runs whether the chain completes or fails.
        presenter.userManager.loadProfile()
                .flatMap(new BankCardVmFunction(presenter))
                .compose(presenter.bindUntilEvent(com.trello.rxlifecycle2.android.FragmentEvent.DESTROY_VIEW))
                .compose(presenter.showLoading("加载中..."))
                .observeOn(presenter.mainScheduler)
                .doFinally(new BindInfoAction(presenter))
                .subscribe(vmConsumer);
        // Three watchers share the card number field: this fragment's form check, a spacing
        // watcher given a single space as separator, and the validation watcher below; all three
        // run on every edit.
        binding.editCardNumber.addTextChangedListener(this);
        binding.editCardNumber.addTextChangedListener(new BankCardSpacingWatcher(binding.editCardNumber, " "));
        binding.editCardNumber.addTextChangedListener(
                new TextWatcher() {
                    @Override
                    public void afterTextChanged(Editable s) {
                        // Spaces are stripped before counting, so only the typed characters decide
                        // the branch; for example "6222 0212" becomes "62220212", eight
                        // characters, and is sent for checking.
                        String cardNo = String.valueOf(s).replaceAll(" ", "");
                        // Six digits or fewer cancels any pending check and deactivates the valid
                        // indicator.
                        if (cardNo.length() <= 6) {
                            BankCardBindPresenter2 cardPresenter = (BankCardBindPresenter2) resolvePresenter();
                            if (cardPresenter.verifyDisposable != null && !cardPresenter.verifyDisposable.isDisposed()) {
                                cardPresenter.verifyDisposable.dispose();
                            }
                            setFormEnabled(false);
                        } else if (cardNo.length() > 6) {
                            BankCardBindPresenter2 cardPresenter = (BankCardBindPresenter2) resolvePresenter();
                            if (!TextUtils.isEmpty(cardNo) && cardNo.length() >= 6) {
                                // cancel the previous check before validating the new number
                                if (cardPresenter.verifyDisposable != null && !cardPresenter.verifyDisposable.isDisposed()) {
                                    cardPresenter.verifyDisposable.dispose();
                                }
                                // Keeping the new subscription in verifyDisposable lets the next
                                // edit cancel it, so only the latest number's reply reaches
                                // RequestDoneConsumer; errors go to the presenter's handleError
                                // through ErrorHandler.
                                cardPresenter.verifyDisposable = cardPresenter.apiService.verifyNumberValid("bank_card", cardNo)
                                        .compose(cardPresenter.bindUntilEvent(com.trello.rxlifecycle2.android.FragmentEvent.DESTROY_VIEW))
                                        .observeOn(cardPresenter.mainScheduler)
                                        .subscribe(new RequestDoneConsumer(cardPresenter),
                                                ErrorHandler.create(error -> cardPresenter.handleError(error))::handle);
                            }
                        }
                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }
                });
        binding.cardActionView.setOnClickListener(new BindBankCardClickListener(this));
        binding.editCardNumber.setOnFocusChangeListener(new FocusChangeListener(new BindBankCardElapsedConsumer(this)));
        binding.editVerifyCode.addTextChangedListener(this);
        binding.editVerifyCode.setOnFocusChangeListener(new FocusChangeListener(new SmallBindBankCardCountdownConsumer(this)));
        binding.btnConfirm.setOnClickListener(new SmallBindBankCardSubmitListener(this));
        binding.btnSendCode.setOnClickListener(new SmallBindBankCardSendCodeListener(this));
        return binding.getRoot();
    }

    @Override
    public final boolean isSessionValid() {
        // Leaving finishes the activity when the caller asked not to return to main or when a card
        // order is being paid; only the default flow opens the login screen. True is returned in
        // both cases.
        if (!isBackToMain || cardInfo != null) {
            getActivity().finish();
        } else {
            navigator.openLogin(getActivity());
        }
        return true;
    }

    @Override
    public final void hideForm() {
        getActivity().finish();
    }

    @Override
    public final void resetForm() {
        navigator.openFragment(this);
    }

    @Override
    public final void dismissDialog() {
        new SmallSupportBanksDialogFragment().show(getChildFragmentManager(), "dialog");
    }

    @Override
    public final void clearForm() {
        // The guide screen opens only in the flow that returns to main; otherwise this does
        // nothing.
        if (isBackToMain) {
            navigator.openGuide(getContext());
        }
    }

    @Override
    public final void submitForm() {
        SpannableStringBuilder title = new SpannableStringBuilder(getResources().getString(R.string.small_bind_bank_result_failed_hint));
        // The span colors characters 12 up to but not including 15 of the failure hint, three
        // characters in all; the string must be at least 15 characters long or setSpan throws
        // IndexOutOfBoundsException.
        title.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.brightRed)), 12, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        AuthorityDialogFragment.AuthorityDialogBuilder dialogBuilder = new AuthorityDialogFragment
                .AuthorityDialogBuilder(getContext())
                .setBackground(R.drawable.svg_status_failed);
        dialogBuilder.title = title;
        // The primary button's listener receives this fragment, and the dialog is shown on the
        // fragment manager under the tag bind_bank_err.
        dialogBuilder
                .setPrimaryButton(R.string.small_bind_bank_result_failed_btn, new SmallBindBankCardClearListener(this))
                .build()
                .show(getFragmentManager(), "bind_bank_err");
    }

    @Override
    public final void validateForm() {
        new AlertDialog
                .Builder(getContext())
                .setMessage(R.string.text_sms_set_tip)
                .setPositiveButton(R.string.text_sms_set_to, new SmallBindBankCardSmsDialogListener(this))
                .setCancelable(false)
                .show();
    }

    @Override
    public final io.reactivex.Observable<Boolean> showFormRes(@StringRes int holder, String... permissions) {
        // Permission results pass through SmallBindBankCardPermissionMapper together with the
        // requested permission names and the string resource id held in holder.
        return this.permissions
                .a(permissions)
                .flatMap(new SmallBindBankCardPermissionMapper(this, permissions, holder));
    }

    @Override
    public final void onFormEmpty() {
        // Ends the countdown by re-enabling the send-code button and restoring its label.
        binding.btnSendCode.setEnabled(true);
        binding.btnSendCode.setText(R.string.award_limit_get_verify_code);
    }

    @Override
    public final void setFormStep(int value) {
        // Each countdown tick keeps the button disabled and shows the remaining value, so 59
        // appears as "59" in the countdown string.
        if (binding.btnSendCode.isEnabled()) {
            binding.btnSendCode.setEnabled(false);
        }
        binding.btnSendCode.setText(getString(R.string.verify_mobile_verification_code_count_down, String.valueOf(value)));
    }

    @Override
    public final void showFormOrder(ProductOrderInfo orderInfo, String title) {
        // A null order is ignored and the screen stays open; otherwise the web page opens and this
        // activity finishes.
        if (orderInfo == null) {
            return;
        }
        navigator.openWebPage(getActivity(), orderInfo, title);
        getActivity().finish();
    }

    @Override
    protected final void injectDependencies() {
        DaggerAppComponentImpl
                .builder()
                .appComponent(getAppComponent())
                .fragmentModule(newProvider())
                .build()
                .inject(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful result for request code 1003 fills the card number from the bankNum extra;
        // setText fires the card watchers, so the returned number is checked like typed input.
        if (requestCode == 1003 && resultCode == Activity.RESULT_OK && data != null) {
            String bankNum = data.getStringExtra("bankNum");
            binding.editCardNumber.setText(bankNum);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // length() counts raw characters, spaces included, so "6222 0" already passes the
        // six-character test; the verify code only needs to be non-empty.
        if (!TextUtils.isEmpty(binding.editCardNumber.getText()) &&
                binding.editCardNumber.length() >= 6 &&
                !TextUtils.isEmpty(binding.editVerifyCode.getText())) {
            binding.btnConfirm.setEnabled(true);
        } else {
            binding.btnConfirm.setEnabled(false);
        }
    }

    @Override
    public final void setFormText(String text) {
        ToastUtils.show(Toast.LENGTH_LONG, text);
    }

    @Override
    public final void setFormEnabled(boolean enabled) {
        // The flag sets the indicator's activated state, not whether any view is enabled.
        binding.cardValidIndicator.setActivated(enabled);
    }
}
