package com.evvera.cs.view.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evvera.cs.R;
import com.evvera.cs.core.Navigator;
import com.evvera.cs.core.UserManager;
import com.evvera.cs.databinding.FragmentBigActiveAuthPhoneBinding;
import com.evvera.cs.component.DaggerAppComponentImpl;
import com.evvera.cs.model.ProductInfo.ChallengeItem;
import com.evvera.cs.model.FilterLists;
import com.evvera.cs.model.OperatorInfo;
import com.evvera.cs.presenter.VerificationPresenter;
import com.evvera.cs.utils.android.FragmentUtils;
import com.evvera.cs.utils.android.ToastUtils;
import com.evvera.cs.view.AuthPhoneView;

import java.util.List;

import javax.inject.Inject;
import android.widget.Toast;

/**
 * 大额活动手机认证页面
 */


public class BigActiveAuthPhoneFragment extends LifeCycleFragment<VerificationPresenter> implements AuthPhoneView,  TextWatcher{
    FragmentBigActiveAuthPhoneBinding binding;
    @Inject
    Navigator navigator;

    @Inject
    UserManager userManager;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getTitleBar().setTitle(R.string.award_limit_auth_phone_title);
        getTitleBar().setHomeEnabled(true);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_big_active_auth_phone, container);
        VerificationPresenter presenter = resolvePresenter();
        // user_id goes into the presenter's request params only when its UserManager is present.
        if (presenter.userManager != null) {
            presenter.params.put("user_id", presenter.userManager.getUserId());
        }
        com.evvera.cs.core.StatisticsManager.trackEvent("1000040");
        com.evvera.cs.core.StatisticsManager.trackEvent("1000041");
        // The same presenter is later passed to the verification-code fragment, so both screens
        // share its state.
        binding.setPresenter(resolvePresenter());
        binding.editServicePwd.addTextChangedListener(this);
        // authPhone is called before the click event is tracked.
        binding.btnConfirm.setOnClickListener((v)->{
            resolvePresenter().authPhone(binding.editServicePwd.getText());
            com.evvera.cs.core.StatisticsManager.trackEvent("1000042");
        });
        return binding.getRoot();
    }

    @Override
    public final void setNextEnabled(boolean enable) {
        binding.btnConfirm.setEnabled(enable);
    }

    @Override
    public final void showVerificationCode() {
        // The code fragment reuses this presenter instead of resolving its own.
        // "verification_code" is also the name popVerificationCode pops by, so the two must match.
        Fragment ft = new BigActivePhoneVerifyCodeFragment().setPresenter(resolvePresenter());
        FragmentUtils.showFragment(getFragmentManager(), getContainerId(), ft, "verification_code");
    }

    @Override
    public final void resumeFragment() {
        getFragmentManager().findFragmentById(getContainerId());
    }

    @Override
    protected final void injectDependencies() {
        DaggerAppComponentImpl.builder()
                .appComponent(getAppComponent()).providerModule(newProvider())
                .build().injectBigActiveAuthPhoneFragment(this);
    }

    /**
     * Always returns true after showing a leave confirmation; the positive button finishes the
     * activity and the negative one only closes the dialog.
     */
    @Override
    public final boolean isSessionValid() {
        new AlertDialog.Builder(getContext())
                .setMessage("确定退出申请吗?")
                .setPositiveButton(R.string.award_limit_back_alert_positive_btn, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        getActivity().finish();
                    }
                })
                .setNegativeButton(R.string.award_limit_back_alert_negative_btn, null)
                .show();
        return true;
    }

    @Override
    public final void showOperatorServiceDialog() {
        // Every branch assigns exactly once, which keeps the variable effectively final so the
        // click listener can capture it. With no card, or any operator other than the two named
        // ones, it falls back to 10086.
        String operatorService;
        OperatorInfo op = resolvePresenter().userManager.getCard();
        if (op == null) {
            operatorService = "10086";
        } else {
            switch (op.operators) {
                case "联通":
                    operatorService = "10010";
                    break;
                case "电信":
                    operatorService = "10000";
                    break;
                default:
                    operatorService = "10086";
                    break;
            }
        }
        new AlertDialog.Builder(getContext())
                .setMessage(R.string.award_limit_operator_service_pwd_prompt)
                .setPositiveButton(getString(R.string.award_limit_operator_service_pwd_confirm_btn, operatorService), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // ACTION_DIAL only fills in the dialer; the user still places the call.
                        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + operatorService)));
                    }
                })
                .setNegativeButton(R.string.award_limit_operator_service_pwd_cancel_btn, null)
                .show();
    }

    @Override
    public final void dismissDialog() {
        getFragmentManager().findFragmentById(getContainerId());
    }

    @Override
    public final void clearVerifyCodeInput() {
        // Clears the code only when the container currently holds the code fragment; otherwise
        // nothing happens. It writes to that fragment's binding field directly.
        Fragment f = getFragmentManager().findFragmentById(getContainerId());
        if (f instanceof BigActivePhoneVerifyCodeFragment) {
            ((BigActivePhoneVerifyCodeFragment) f).binding.editServicePwd.setText("");
        }
    }

    @Override
    public final void popVerificationCode() {
        // An empty back stack is left alone. The inclusive flag also pops the "verification_code"
        // entry itself, along with anything above it.
        if (getFragmentManager().getBackStackEntryCount() > 0) {
            getFragmentManager().popBackStack("verification_code", FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    @Override
    public final void checkSession() {
        // Clearing the password after super runs also fires afterTextChanged, which disables
        // confirm.
        super.checkSession();
        binding.editServicePwd.setText("");
    }

    @Override
    public final void proceedNextStep() {
        // Takes and saves away the head of itemsSix before navigating, so the next screen sees
        // only the remaining items. No account opens promotion; a null or empty list opens
        // contact; a null head item changes nothing.
        FilterLists userInfo = userManager.getAccountInfo();
        if (userInfo == null) {
            navigator.openPromotion(getActivity());
        } else {
            List<ChallengeItem> chas = userInfo.itemsSix;
            if (chas == null || chas.size() <= 0) {
                navigator.openContact(getActivity());
            } else {
                ChallengeItem ch = chas.get(0);
                if (ch != null) {
                    chas.remove(ch);
                    userInfo.itemsSix = chas;
                    userManager.saveAccount(userInfo);
                    String challengeItem = ch.challengeItem;
                    if ("ocr_face".equals(challengeItem)) {
                        if (!userInfo.isNotBlocked("ocr")) {
                            com.evvera.cs.core.StatisticsManager.trackEvent("1000268");
                            userManager.setRegistered(true);
                            navigator.openBill(getActivity());
                        } else if (userInfo.isNotBlocked("ocr") && !userInfo.isNotBlocked("face")) {
                            com.evvera.cs.core.StatisticsManager.trackEvent("1000268");
                            userManager.setRegistered(true);
                            navigator.openLimit(getActivity());
                        }
                    } else if ("base_relation".equals(challengeItem)) {
                        // For "base_relation", a blocked "job" opens settings, and an open "job"
                        // with a blocked "relation" opens loan.
                        if (!userInfo.isNotBlocked("job")) {
                            com.evvera.cs.core.StatisticsManager.trackEvent("1000269");
                            navigator.openSettings(getActivity());
                        } else if (userInfo.isNotBlocked("job") && !userInfo.isNotBlocked("relation")) {
                            com.evvera.cs.core.StatisticsManager.trackEvent("1000269");
                            navigator.openLoan(getActivity());
                        }
                    } else if ("mobile_password".equals(challengeItem)) {
                        com.evvera.cs.core.StatisticsManager.trackEvent("1000270");
                        navigator.openRepay(getActivity());
                    } else if ("bank_card".equals(challengeItem)) {
                        com.evvera.cs.core.StatisticsManager.trackEvent("1000272");
                        navigator.openMessage(getActivity());
                    } else if (!TextUtils.isEmpty(ch.actionValue)) {
                        userManager.setRegistered(true);
                        navigator.openUrlTitled(getActivity(), ch.actionValue);
                    } else {
                        ToastUtils.show(Toast.LENGTH_LONG, "跳转链接失效！");
                    }
                }
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Enables confirm at 6 or more characters with no upper limit: "12345" keeps it disabled,
        // "123456" enables it.
        if (TextUtils.isEmpty(binding.editServicePwd.getText()) || binding.editServicePwd.getText().length() < 6) {
            binding.btnConfirm.setEnabled(false);
        } else {
            binding.btnConfirm.setEnabled(true);
        }
    }
}
