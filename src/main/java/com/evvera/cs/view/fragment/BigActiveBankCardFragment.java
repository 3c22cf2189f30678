/*
 * Runs the bank-card step of the activation flow. The user types a card number, which is checked
 * on the server once it has more than six digits, asks for an SMS code, then submits. The fragment
 * is the CardView2 that BankCardBindPresenter calls back for code-button countdowns, the add-card
 * layout's activated state, toasts and failure dialogs. The presenter's disposable field holds the
 * pending number check and is shared across keystrokes, so each new check cancels the one before
 * it. When the presenter calls submitCard, the next challenge comes off the saved account's
 * itemsSix queue and its screen opens.
 */
package com.evvera.cs.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.evvera.cs.R;
import com.evvera.cs.core.Navigator;
import com.evvera.cs.core.StatisticsManager;
import com.evvera.cs.core.UserManager;
import com.evvera.cs.databinding.FragmentBigActiveBankCardBinding;
import com.evvera.cs.component.DaggerAppComponentImpl;
import com.evvera.cs.error.ErrorHandler;
import com.evvera.cs.event.FocusChangeListener;
import com.evvera.cs.model.FilterLists;
import com.evvera.cs.model.ProductInfo.ChallengeItem;
import com.evvera.cs.model.UserInfo;
import com.evvera.cs.presenter.BankCardBindPresenter;
import com.evvera.cs.presenter.BankCardInfoConsumer;
import com.evvera.cs.presenter.CardNumberCheckConsumer;
import com.evvera.cs.utils.android.ToastUtils;
import com.evvera.cs.view.CardView2;
import com.evvera.cs.view.fragment.dialog.SupportBanksDialogFragment;
import com.evvera.cs.view.widget.dialog.AuthorityDialogFragment;
import com.evvera.cs.view.widget.listener.BankCardSpacingWatcher;
import com.evvera.cs.viewmodel.ProductItemViewModel;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

/**
 * "大" 激活流程中的 "绑定银行卡" 界面 Fragment.
 */
public class BigActiveBankCardFragment extends LifeCycleFragment<BankCardBindPresenter>
        implements TextWatcher, CardView2 {

    /**
     * Set in onCreateView; every view callback below reads its views through it, so none of them
     * may run before the view is created.
     */
    FragmentBigActiveBankCardBinding binding;

    @Inject
    Navigator navigator;

    @Inject
    UserManager userManager;

    /**
     * Created from the host activity in onCreateView and used only by showCardRes.
     */
    RxPermissions permissions;


    /**
     * Called with false when the number has six digits or fewer, and with the presenter's flag
     * through setCardFlag.
     */
    void setActivatedState(boolean activated) {
        binding.addCardLayout.setActivated(activated);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        getTitleBar().setTitle(R.string.award_limit_set_bank_card_title);
        getTitleBar().setHomeEnabled(true);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_big_active_bank_card, container);

        BankCardBindPresenter presenter = resolvePresenter();
        // user_id goes into requestParams only when the presenter has a UserManager; otherwise the
        // map is left as it is.
        if (presenter.userManager != null) {
            presenter.requestParams.put("user_id", presenter.userManager.getUserId());
        }
        // Bound-bank info is dropped when the view is destroyed. The last observeOn decides the
        // thread, so BankCardInfoConsumer runs on the presenter's mainScheduler, and errors go to
        // a default ErrorHandler.
        presenter.apiService.getBindBankInfo().compose(presenter.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .observeOn(Schedulers.io()).observeOn(presenter.mainScheduler)
                .subscribe(new BankCardInfoConsumer(presenter), ErrorHandler.create()::handle);
        final UserInfo bank = userManager.getBank();

        // The view model shows the stored bank user's name, or the fallback "佚名" when getBank
        // returns null.
        binding.setVm(
                new ProductItemViewModel(
                        resolvePresenter(),
                        bank != null ? bank.name : "佚名"));

        StatisticsManager.trackEvent("1000011");

        permissions = new RxPermissions(getActivity());

        // Three watchers share the card field and run in the order they are added: this fragment's
        // submit check, the BankCardSpacingWatcher built with " ", and then the server check
        // below, which strips spaces before counting digits.
        binding.cardNumberEdit.addTextChangedListener(this);
        binding.cardNumberEdit
                .addTextChangedListener(new BankCardSpacingWatcher(binding.cardNumberEdit, " "));
        binding.cardNumberEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only digits are counted. For a field reading "6222 0201" the number is
                // "62220201", which has 8 digits, so a check starts.
                String number = String.valueOf(s).replaceAll(" ", "");

                // Six digits or fewer cancels any pending check, so a late result cannot
                // re-activate the layout.
                if (number.length() <= 6) {
                    BankCardBindPresenter cardPresenter = resolvePresenter();
                    if (cardPresenter.disposable != null
                            && !cardPresenter.disposable.isDisposed()) {
                        cardPresenter.disposable.dispose();
                    }
                    setActivatedState(false);
                } else if (number.length() > 6) {
                    // Only more than 6 digits starts a check, so the inner length test always
                    // passes.
                    BankCardBindPresenter cardPresenter = resolvePresenter();
                    if (!TextUtils.isEmpty(number) && number.length() >= 6) {
                        if (cardPresenter.disposable != null
                                && !cardPresenter.disposable.isDisposed()) {
                            cardPresenter.disposable.dispose();
                        }
                        // The new request's Disposable is kept on the presenter so the next
                        // keystroke, or a cut back to six digits, can cancel it. Results go to
                        // CardNumberCheckConsumer and failures to handleVerifyError.
                        cardPresenter.disposable = cardPresenter.apiService
                                .verifyNumberValid("bank_card", number)
                                .compose(cardPresenter.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                                .observeOn(cardPresenter.mainScheduler)
                                .subscribe(new CardNumberCheckConsumer(cardPresenter),
                                        ErrorHandler.create(
                                                error -> cardPresenter.handleVerifyError(error))::handle);
                    }
                }
            }
        });

        // Logs the click, then opens the supported-banks dialog through showCardLoading.
        binding.arrowIcon.setOnClickListener(v -> {
            StatisticsManager.trackEvent(StatisticsManager.XYF_BANKCARD_SUPPORT_CLICK);
            showCardLoading();
        });


        binding.cardNumberEdit.setOnFocusChangeListener(new FocusChangeListener(hasFocus -> {
            if (hasFocus) {
                StatisticsManager.trackEvent(StatisticsManager.XYF_BANK_INFO_CARDNO);
            }
        }));

        // The holder name also feeds this fragment's afterTextChanged, so clearing it disables
        // submit.
        binding.cardHolderEdit.addTextChangedListener(this);
        binding.cardHolderEdit.setOnFocusChangeListener(new FocusChangeListener(hasFocus -> {
            if (hasFocus) {
                StatisticsManager.trackEvent(StatisticsManager.XYF_BANK_INFO_NAME);
            }
        }));

        // Submits the card number with spaces removed, together with the SMS code input's text;
        // the event is logged after the call.
        binding.submitButton.setOnClickListener(v -> {
            resolvePresenter().submitBankCard(
                    String.valueOf(binding.cardNumberEdit.getText()).replaceAll(" ", ""),
                    binding.smsCodeInput.getText());
            StatisticsManager.trackEvent(StatisticsManager.XYF_BANKCARD_CONFIRM_CLICK);
        });

        // deleteButton requests the verification code for the number without spaces. setCardStep
        // then disables it and shows a countdown, and dismissDialog brings it back.
        binding.deleteButton.setOnClickListener(v -> {
            resolvePresenter().sendVerificationCode(
                    String.valueOf(binding.cardNumberEdit.getText()).replaceAll(" ", ""));
            StatisticsManager.trackEvent(StatisticsManager.XYF_BANKCARD_NEXT_DELCLICK);
        });

        return binding.getRoot();
    }

    @Override
    public Observable<Boolean> showCardRes(@StringRes int msgId, String... params) {
        // Requests the given permissions and passes each result, with msgId, to
        // BankCardPermissionMapper.
        return permissions.a(params).flatMap(new BankCardPermissionMapper(this, params, msgId));
    }

    /**
     * Passes this fragment to the navigator's openFragment.
     */
    @Override
    public void onCardDone() {
        navigator.openFragment(this);
    }


    /**
     * Opens SupportBanksDialogFragment in the child fragment manager under the tag "dialog".
     */
    @Override
    public void showCardLoading() {
        new SupportBanksDialogFragment()
                .show(getChildFragmentManager(), "dialog");
    }

    /**
     * Builds the bind-failure dialog. brightRed covers the characters at indexes 12 to 14 (end 15
     * is exclusive), so the hint string must be at least 15 characters long or setSpan throws. The
     * dialog's one button re-enables deleteButton so a new code can be requested.
     */
    @Override
    public void clearCard() {
        String str = getResources().getString(R.string.small_bind_bank_result_failed_hint);
        SpannableStringBuilder spannable = new SpannableStringBuilder(str);
        spannable.setSpan(
                new ForegroundColorSpan(ContextCompat.getColor(getActivity(),
                        R.color.brightRed)),
                12, 15, 33);

        AuthorityDialogFragment.AuthorityDialogBuilder builder =
                new AuthorityDialogFragment.AuthorityDialogBuilder(getContext())
                        .setBackground(R.drawable.svg_status_failed);
        builder.title = spannable;
        builder.setPrimaryButton(R.string.small_bind_bank_result_failed_btn,
                v -> binding.deleteButton.setEnabled(true))
                .build().show(getFragmentManager(), "bind_bank_err");
    }


    /**
     * The button is disabled on the first call and stays disabled. Its label is the countdown
     * string with step filled in, so a step of 45 shows that string with "45".
     */
    @Override
    public void setCardStep(int step) {
        if (binding.deleteButton.isEnabled()) {
            binding.deleteButton.setEnabled(false);
        }
        binding.deleteButton.setText(getString(R.string.verify_mobile_verification_code_count_down,
                String.valueOf(step)));
    }

    @Override
    public void setCardFlag(boolean flag) {
        setActivatedState(flag);
    }

    /**
     * Leaves the countdown state: deleteButton is enabled again and its get-code label is put
     * back.
     */
    @Override
    public void dismissDialog() {
        binding.deleteButton.setEnabled(true);
        binding.deleteButton.setText(R.string.award_limit_get_verify_code);
    }

    @Override
    public void setCardText(String text) {
        ToastUtils.show(Toast.LENGTH_LONG, text);
    }


    /**
     * The dialog is not cancelable, so back and outside taps do not close it; its only button
     * opens the SMS settings screen.
     */
    @Override
    public void resetCard() {
        new AlertDialog.Builder(getContext())
                .setMessage(R.string.text_sms_set_tip)
                .setPositiveButton(R.string.text_sms_set_to,
                        (dialog, which) -> navigator.openSmsSetting(getActivity()))
                .setCancelable(false)
                .show();
    }


    /**
     * A null account opens the promotion screen, and a null or empty queue opens the contact
     * screen. Otherwise the first ChallengeItem is taken off itemsSix and the shortened account is
     * saved before navigating, so later screens see only the rest. A null first item returns and
     * leaves the queue untouched.
     */
    @Override
    public void submitCard() {
        final FilterLists user = userManager.getAccountInfo();
        if (user == null) {
            navigator.openPromotion(getActivity());
            return;
        }

        List<ChallengeItem> itemsSix = user.itemsSix;

        if (itemsSix == null || itemsSix.size() <= 0) {
            navigator.openContact(getActivity());
            return;
        }

        ChallengeItem item = itemsSix.get(0);

        if (item == null)
            return;

        itemsSix.remove(item);
        user.itemsSix = itemsSix;
        userManager.saveAccount(user);

        // For "ocr_face", ocr failing isNotBlocked opens the bill screen, and ocr passing but face
        // failing opens the limit screen; both branches mark the user registered.
        if ("ocr_face".equals(item.challengeItem)) {
            if (!user.isNotBlocked("ocr")) { // ocr
                StatisticsManager.trackEvent("1000268");
                userManager.setRegistered(true);
                navigator.openBill(getActivity());
            } else if (user.isNotBlocked("ocr") && !user.isNotBlocked("face")) { // face
                StatisticsManager.trackEvent("1000268");
                userManager.setRegistered(true);
                navigator.openLimit(getActivity());
            }
        } else if ("base_relation".equals(item.challengeItem)) {
            if (!user.isNotBlocked("job")) {
                StatisticsManager.trackEvent("1000269");
                navigator.openSettings(getActivity());
            } else if (user.isNotBlocked("job") && !user.isNotBlocked("relation")) {
                StatisticsManager.trackEvent("1000269");
                navigator.openLoan(getActivity());
            }
        } else if ("mobile_password".equals(item.challengeItem)) {
            StatisticsManager.trackEvent("1000270");
            navigator.openRepay(getActivity());
        } else if ("bank_card".equals(item.challengeItem)) { // bank card
            StatisticsManager.trackEvent("1000272");
            navigator.openMessage(getActivity());
        } else if (!TextUtils.isEmpty(item.actionValue)) {
            userManager.setRegistered(true);
            navigator.openUrlTitled(getActivity(), item.actionValue);
        } else {
            ToastUtils.show(Toast.LENGTH_LONG, "跳转链接失效！");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1003 with RESULT_OK and data fills the card field from the "bankNum" extra.
        // setText fires the watchers above, so the submit check and the number check run on it.
        if (requestCode == 1003 && resultCode == Activity.RESULT_OK && data != null) {
            String bankNum = data.getStringExtra("bankNum");
            binding.cardNumberEdit.setText(bankNum);
        }
    }


    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Returns true after showing a confirm dialog. Only the positive button finishes the activity;
     * the negative one just closes the dialog.
     */
    @Override
    public boolean isSessionValid() {
        new AlertDialog.Builder(getContext())
                .setMessage("确定退出申请吗?")
                .setPositiveButton(R.string.award_limit_back_alert_positive_btn,
                        (dialog, which) -> getActivity().finish())
                .setNegativeButton(R.string.award_limit_back_alert_negative_btn, null)
                .show();
        return true;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Submit is enabled only when the card field holds at least 6 characters, with spaces
        // counted, and the holder name is not empty.
        if (TextUtils.isEmpty(binding.cardNumberEdit.getText())
                || binding.cardNumberEdit.length() < 6
                || TextUtils.isEmpty(binding.cardHolderEdit.getText())) {
            binding.submitButton.setEnabled(false);
        } else {
            binding.submitButton.setEnabled(true);
        }
    }

    @Override
    protected void injectDependencies() {
        // Builds the Dagger component from the app component and this fragment's module, then
        // fills the @Inject fields, navigator and userManager among them.
        DaggerAppComponentImpl.builder()
                .appComponent(getAppComponent())
                .fragmentModule(newProvider())
                .build()
                .injectBigActiveBankCardFragment(this);
    }
}
