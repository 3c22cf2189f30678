/*
 * Collects job, education, income, company, contact and QQ details as one step of an application.
 * onCreateView inflates the form, loads the picker option arrays into shared static fields, and
 * gives each row its own listener class. Every input reports edits back to this fragment as a
 * TextWatcher, so afterTextChanged re-checks the whole form and enables the next button once all
 * nine values are filled. onResultEmpty is a callback that picks the following screen from the
 * saved user's remaining challenge items, consuming one item per call. injectDependencies must run
 * before the injected managers are used.
 */
package com.evvera.cs.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.evvera.cs.R;
import com.evvera.cs.core.AppConfig;
import com.evvera.cs.core.Navigator;
import com.evvera.cs.core.StatisticsManager;
import com.evvera.cs.core.UserManager;
import com.evvera.cs.databinding.FragmentSmallBaseInfoBinding;
import com.evvera.cs.component.DaggerAppComponentImpl;
import com.evvera.cs.listener.FocusChangeListener;
import com.evvera.cs.model.ListFilter;
import com.evvera.cs.model.ProductInfo;
import com.evvera.cs.presenter.CompanyInfoPresenter;
import com.evvera.cs.utils.android.BlockUtils;
import com.evvera.cs.utils.android.ToastUtils;
import com.evvera.cs.view.ResultView;
import com.evvera.cs.view.widget.listener.ThrottleClickListener;
import com.evvera.cs.viewmodel.ViewBinder;

import java.util.List;

import javax.inject.Inject;
import android.widget.Toast;

public class SmallAwardBaseInfoFragment
        extends LifeCycleFragment<CompanyInfoPresenter>
        implements TextWatcher, ResultView {
    /**
     * Static, so the option lists are shared by all instances; each onCreateView overwrites them
     * from resources, and they stay null until the first view has been created.
     */
    public static String[] professionOptions;
    public static String[] educationOptions;
    public static String[] incomeOptions;
    @Inject
    UserManager userManager;
    @Inject
    Navigator navigator;
    @Inject
    AppConfig appConfig;
    FragmentSmallBaseInfoBinding binding;
    CharSequence professionText = "";
    CharSequence educationText = "";
    private CharSequence incomeText = "";
    CharSequence addressText = "";
    CharSequence contactText = "";

    boolean hasMobileFocus;
    boolean hasAddressFocus;
    long lastClickTime;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        getTitleBar().setTitle(R.string.small_get_base_info_title);
        getTitleBar().setHomeEnabled(true);

        binding = android.databinding.DataBindingUtil.inflate(inflater,
                R.layout.fragment_small_base_info, container);
        CompanyInfoPresenter presenter = (CompanyInfoPresenter) resolvePresenter();
        // The user id is added to the shared analytics parameters only when the presenter has a
        // user manager; the tracking call below is sent either way.
        if (presenter.userManager != null) {
            presenter.analyticsParams.put("user_id", presenter.userManager.getUserId());
        }
        StatisticsManager.trackEvent("1000125", presenter.analyticsParams);
        binding.setViewModel(new ViewBinder(getContext(), (CompanyInfoPresenter) resolvePresenter()));

        // 职业
        professionOptions = getResources()
                .getStringArray(R.array.small_award_info_professionals);
        // 学历
        educationOptions = getResources()
                .getStringArray(R.array.small_award_info_educations);
        // 收入  award_limit_income_around
        incomeOptions = getResources()
                .getStringArray(R.array.award_limit_income_around);

        // 提交公司信息
        binding.btnStepNext.setOnClickListener(new AwardSubmitClickListener(this));

        // 职业选择
        binding.professional.getRoot().setOnClickListener(new OccupationPickerClickListener(this));

        // 学历选择
        binding.education.getRoot()
                .setOnClickListener(new EducationPickClickListener(this));

        // 收入选择
        binding.income.getRoot()
                .setOnClickListener(new IncomeRangePickClickListener(this));

        binding.companyAddress.getRoot()
                .setOnClickListener(new ThrottleClickListener(new AddressPickClickListener(this)));
        binding.scrollRoot.setOnTouchListener(new AwardTouchListener(this));

        // 职业
        binding.professional.textValue.addTextChangedListener(this);
        // 学历
        binding.education.textValue.addTextChangedListener(this);
        // 公司名称
        binding.companyName.editInput.addTextChangedListener(this);
        binding.companyName.editInput.setOnFocusChangeListener(new FocusChangeListener(new AwardElapsedTimeConsumer(this)));
        // 公司城市
        binding.companyAddress.textValue.addTextChangedListener(this);
        // 公司具体地址
        binding.companyAddressDetail.editInput.addTextChangedListener(this);
        binding.companyAddressDetail.editInput.setOnFocusChangeListener(new FocusChangeListener(new AwardStayTimeConsumer(
                this)));

        binding.editContactAreaCode.addTextChangedListener(this);
        binding.editContactAreaCode.setOnFocusChangeListener(new AwardFieldFocusTracker(this));
        binding.editContactNumber.addTextChangedListener(this);
        binding.editContactNumber.setOnFocusChangeListener(new AwardFieldFocusTrackerB(this));
        // 收入
        binding.income.textValue.addTextChangedListener(this);
        // QQ
        binding.usedQq.editInput.addTextChangedListener(this);

        return binding.getRoot();
    }

    @Override
    public final boolean isSessionValid() {
        // Back navigation asks for confirmation instead of leaving directly. The positive button's
        // listener receives this fragment, the negative button only closes the dialog, and true is
        // returned as soon as the dialog is shown.
        new AlertDialog
                .Builder(getContext())
                .setMessage("确定退出申请吗?")
                .setPositiveButton(R.string.award_limit_back_alert_positive_btn,
                        new AwardDialogConfirmListener(this))
                .setNegativeButton(R.string.award_limit_back_alert_negative_btn, null)
                .show();
        return true;
    }

    /**
     * Only ACTION_MOVE hides the keyboard, so taps and other gestures leave it open; the result is
     * false in every case, so the event is not reported as consumed.
     */
    final boolean hideKeyboardOnMove(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            BlockUtils.hideKeyboard(getActivity());
        }
        return false;
    }

    @Override
    public final void dismissDialog() {
        getActivity().finish();
    }

    @Override
    public final void onResultEmpty() {
        // The saved user record drives the routing: no record opens the logout screen, and a
        // record whose isNotBlocked("relation") is false opens the privacy screen before any
        // challenge item is looked at.
        ListFilter listFilter = userManager.getUserInfo();
        if (listFilter == null) {
            navigator.openLogout(getActivity());
        } else if (!listFilter.isNotBlocked("relation")) {
            navigator.openPrivacy(getActivity());
        } else {
            // Only the first challenge item is handled per call. A null or empty list falls
            // through to the agreement screen; a null first item leaves the list unchanged and
            // opens nothing.
            List<ProductInfo.ChallengeItem> challengeItems = listFilter.itemsSix;
            if (challengeItems != null && challengeItems.size() > 0) {
                ProductInfo.ChallengeItem challengeItem = challengeItems.get(0);
                if (challengeItem != null) {
                    // The item is removed and the user saved before navigating, so the next call
                    // starts from the following item. For example, a list of ocr_face then
                    // bank_card is saved as just bank_card, and the next call opens the version
                    // screen.
                    challengeItems.remove(challengeItem);
                    listFilter.itemsSix = challengeItems;
                    userManager.saveUser(listFilter);
                    String item = challengeItem.challengeItem;
                    // For ocr_face, a false isNotBlocked("ocr") opens the bill screen, and a true
                    // one with isNotBlocked("face") false opens the limit screen; when both are
                    // true no screen opens, though the item is already removed and saved.
                    if ("ocr_face".equals(item)) {
                        if (!listFilter.isNotBlocked("ocr")) {
                            StatisticsManager.trackEvent("1000115");
                            userManager.setRegistered(false);
                            navigator.openBill(getActivity());
                        } else if (listFilter.isNotBlocked("ocr")
                                && !listFilter.isNotBlocked("face")) {
                            StatisticsManager.trackEvent("1000115");
                            userManager.setRegistered(false);
                            navigator.openLimit(getActivity());
                        }
                    } else if ("base_relation".equals(item)) {
                        navigator.openAgreement(getActivity());
                    } else if ("mobile_password".equals(item)) {
                        userManager.setRegistered(false);
                        navigator.openProfile(getContext());
                    } else if ("bank_card".equals(item)) {
                        navigator.openVersion(getActivity());
                    } else if (!TextUtils.isEmpty(challengeItem.actionValue)) {
                        userManager.setRegistered(false);
                        navigator.openUrlTitled(getActivity(), challengeItem.actionValue);
                    } else {
                        ToastUtils.show(Toast.LENGTH_LONG, "跳转链接失效！");
                    }
                }
            } else {
                navigator.openAgreement(getActivity());
            }
        }
    }

    @Override
    protected final void injectDependencies() {
        // Builds the Dagger component from the app component and this fragment's module and fills
        // the @Inject fields; userManager and navigator are null until this has run.
        DaggerAppComponentImpl.builder()
                .appComponent(getAppComponent())
                .fragmentModule(newProvider())
                .build()
                .inject(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // All nine inputs must be non-empty for the next button to be enabled, and clearing any
        // one disables it again. The argument s is ignored, so the check is the same whichever
        // field changed.
        if (!TextUtils.isEmpty(binding.professional.textValue.getText())
                && !TextUtils.isEmpty(binding.education.textValue.getText())
                && !TextUtils.isEmpty(binding.companyName.editInput.getText().toString())
                && !TextUtils.isEmpty(binding.companyAddress.textValue.getText())
                && !TextUtils.isEmpty(binding.companyAddressDetail.editInput.getText().toString())
                && !TextUtils.isEmpty(binding.editContactAreaCode.getText())
                && !TextUtils.isEmpty(binding.editContactNumber.getText())
                && !TextUtils.isEmpty(binding.income.textValue.getText())
                && !TextUtils.isEmpty(binding.usedQq.editInput.getText().toString())) {
            binding.btnStepNext.setEnabled(true);
        } else {
            binding.btnStepNext.setEnabled(false);
        }
    }
}
