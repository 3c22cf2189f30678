/*
 * Collects personal details in nine text fields and enables the confirm button only when all nine
 * are filled. Pickers and the submit action are delegated to listener classes that receive this
 * fragment, and clicks and most focus changes log a StatisticsManager event first. The presenter
 * calls back through AlertView. onAlertConfirm opens the loan screen when relation is blocked;
 * otherwise it takes the next item off the account's itemsSix queue, saves the account and opens
 * that item's screen. dismissDialog finishes the activity.
 */
package com.evvera.cs.view.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.evvera.cs.R;
import com.evvera.cs.core.Navigator;
import com.evvera.cs.core.StatisticsManager;
import com.evvera.cs.core.UserManager;
import com.evvera.cs.databinding.FragmentBigActiveBaseInfoBinding;
import com.evvera.cs.component.DaggerAppComponentImpl;
import com.evvera.cs.event.FocusChangeListener;
import com.evvera.cs.model.FilterLists;
import com.evvera.cs.model.ProductInfo.ChallengeItem;
import com.evvera.cs.presenter.JobInfoPresenter;
import com.evvera.cs.utils.android.ToastUtils;
import com.evvera.cs.view.AlertView;
import com.evvera.cs.view.widget.listener.ThrottleClickListener;
import com.evvera.cs.viewmodel.OrderDetailViewModel;

import java.util.List;

import javax.inject.Inject;

/**
 * "大" 激活流程中的 "个人资料填写" 界面 Fragment.
 */
public class BigActiveBaseInfoFragment extends LifeCycleFragment<JobInfoPresenter>
        implements TextWatcher, AlertView {

    /**
     * Set in onCreateView; afterTextChanged reads nine of its fields.
     */
    FragmentBigActiveBaseInfoBinding binding;

    /**
     * These option lists are loaded from string arrays each time the view is created.
     */
    CharSequence[] professions;
    CharSequence[] educations;
    CharSequence[] incomes;
    /** Code of the district picked in the address picker. */
    String districtCode;

    boolean firstFieldFocused;
    boolean secondFieldFocused;
    long inputStartTime;

    CharSequence emptyText = "";

    @Inject
    Navigator navigator;

    @Inject
    UserManager userManager;


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        getTitleBar().setTitle(R.string.small_get_base_info_title);
        getTitleBar().setHomeEnabled(true);

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_big_active_base_info, container);

        professions = getResources().getStringArray(R.array.award_limit_professionals);
        educations = getResources().getStringArray(R.array.award_limit_info_educations);
        incomes = getResources().getStringArray(R.array.award_limit_income_around);

        JobInfoPresenter presenter = resolvePresenter();
        // user_id goes into trackParams only when the presenter has a UserManager.
        if (presenter.userManager != null) {
            presenter.trackParams.put("user_id", presenter.userManager.getUserId());
        }

        // The view model gets the context and the presenter.
        binding.setVm(new OrderDetailViewModel(getContext(), resolvePresenter()));

        StatisticsManager.trackEvent("1000032");

        // Every field that afterTextChanged checks is watched by this fragment, so any edit
        // rechecks the confirm button.
        binding.contactNumberText.addTextChangedListener(this);
        binding.qqEdit.addTextChangedListener(this);

        binding.nameEdit.addTextChangedListener(this);
        binding.nameEdit.setOnFocusChangeListener(new FocusChangeListener(hasFocus -> {
            if (hasFocus) {
                StatisticsManager.trackEvent(StatisticsManager.XYF_BASIC_INFO_NAME);
            }
        }));

        binding.addressText.addTextChangedListener(this);
        binding.addressText.setOnFocusChangeListener(new FocusChangeListener(hasFocus -> {
            if (hasFocus) {
                StatisticsManager.trackEvent(StatisticsManager.XYF_BASIC_INFO_ADDRESS);
            }
        }));

        binding.segmentText.addTextChangedListener(this);
        binding.professionEdit.addTextChangedListener(this);
        binding.professionEdit.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                StatisticsManager.trackEvent(StatisticsManager.XYF_BASIC_INFO_PROFESSION);
            }
        });

        binding.educationEdit.addTextChangedListener(this);
        binding.educationEdit.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                StatisticsManager.trackEvent(StatisticsManager.XYF_BASIC_INFO_EDUCATION);
            }
        });


        binding.phoneEdit.addTextChangedListener(this);
        binding.phoneEdit.setOnFocusChangeListener(new FocusChangeListener(hasFocus -> {
            if (hasFocus) {
                StatisticsManager.trackEvent(StatisticsManager.XYF_BASIC_INFO_COMPANY_PHONE);
            }
        }));

        // Each picker click logs an event, then builds a new listener holding this fragment and
        // hands it the clicked view.
        binding.contactNumberText.setOnClickListener((final View v) -> {
            StatisticsManager.trackEvent(StatisticsManager.XYF_BASIC_INFO_ADDRESS_BOOK);
            new JobDialogClickListener(this).onClick(v);
        });

        binding.addressText.setOnClickListener(v -> {
            StatisticsManager.trackEvent(StatisticsManager.XYF_BASIC_INFO_LOCATION);
            new ShowAddressPickerClickListener(this).onClick(v);
        });

        binding.segmentText.setOnClickListener(v -> {
            StatisticsManager.trackEvent(StatisticsManager.XYF_MONTH_INCOME);
            new IncomeDialogClickListener(this).onClick(v);
        });

        // Submission is delegated to a new SubmitClickListener after the click is logged.
        binding.confirmButton.setOnClickListener((final View v) -> {
            StatisticsManager.trackEvent(StatisticsManager.XYF_BASIC_INFO_SUBMIT_CLICK);
            new SubmitClickListener(this).onClick(v);
        });


        binding.companyText.addTextChangedListener(this);
        // companyText clicks pass through ThrottleClickListener before logging and
        // EducationDialogClickListener.
        binding.companyText.setOnClickListener(new ThrottleClickListener(v -> {
            StatisticsManager.trackEvent(StatisticsManager.XYF_BASIC_INFO_COMPANY);
            new EducationDialogClickListener(this).onClick(v);
        }));

        return binding.getRoot();
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Confirm is enabled only when all nine watched fields are non-empty; a single empty one,
        // such as qqEdit, disables it.
        if (TextUtils.isEmpty(binding.addressText.getText())
                || TextUtils.isEmpty(binding.contactNumberText.getText())
                || TextUtils.isEmpty(binding.nameEdit.getText().toString())
                || TextUtils.isEmpty(binding.professionEdit.getText())
                || TextUtils.isEmpty(binding.educationEdit.getText())
                || TextUtils.isEmpty(binding.companyText.getText())
                || TextUtils.isEmpty(binding.phoneEdit.getText().toString())
                || TextUtils.isEmpty(binding.segmentText.getText())
                || TextUtils.isEmpty(binding.qqEdit.getText().toString())) {
            binding.confirmButton.setEnabled(false);
        } else {
            binding.confirmButton.setEnabled(true);
        }
    }

    @Override
    public void onAlertConfirm() {
        // A null account opens the promotion screen.
        FilterLists user = userManager.getAccountInfo();

        if (user == null) {
            navigator.openPromotion(getActivity());
            return;
        }

        // relation failing isNotBlocked opens the loan screen and returns before the queue is read
        // or saved.
        if (!user.isNotBlocked("relation")) {
            navigator.openLoan(getActivity());
            return;
        }


        List<ChallengeItem> itemsSix = user.itemsSix;

        // A null or empty queue opens the contact screen; otherwise the first item is removed and
        // the account saved before navigating, so the next screen sees only what remains.
        if (itemsSix == null || itemsSix.size() <= 0) {
            navigator.openContact(getActivity());
            return;
        }

        ChallengeItem item = itemsSix.get(0);

        // A null first item returns and leaves the queue as it was.
        if (item == null)
            return;

        itemsSix.remove(item);
        user.itemsSix = itemsSix;
        userManager.saveAccount(user);

        // ocr failing isNotBlocked opens the bill screen, and ocr passing with face failing opens
        // the limit screen; both mark the user registered.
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
            // On this screen, base_relation goes straight to the contact screen.
            navigator.openContact(getActivity());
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
    protected void injectDependencies() {
        // Fills the @Inject fields, navigator and userManager among them, from the built
        // component.
        DaggerAppComponentImpl.builder()
                .appComponent(getAppComponent())
                .fragmentModule(newProvider())
                .build()
                .injectBigActiveBaseInfoFragment(this);
    }


    @Override
    public boolean isSessionValid() {
        // Returns true after showing a confirm dialog; only the positive button finishes the
        // activity.
        new AlertDialog.Builder(getContext())
                .setMessage("确定退出申请吗?")
                .setPositiveButton(R.string.award_limit_back_alert_positive_btn,
                        (dialog, which) -> getActivity().finish())
                .setNegativeButton(R.string.award_limit_back_alert_negative_btn, null)
                .show();
        return true;
    }

    @Override
    public void dismissDialog() {
        // This presenter callback closes the whole activity.
        getActivity().finish();
    }
}
