/*
 * Phone verification step driven by the carrier service password: the confirm button unlocks at
 * six characters, and a VerificationCodePresenter drives the rest through the VerificationCodeView
 * callbacks implemented here. The same presenter instance is handed to
 * SmallActivePhoneVerifyCodeFragment, which is shown in this fragment's container and later popped
 * again under the same name. Back navigation asks for confirmation before leaving. handleNextStep
 * takes the first pending challenge item from the saved user info, removes it, saves the user and
 * opens the screen that item names.
 */
package com.evvera.cs.view.fragment;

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
import com.evvera.cs.core.StatisticsManager;
import com.evvera.cs.core.UserManager;
import com.evvera.cs.databinding.FragmentSmallActiveAuthPhoneBinding;
import com.evvera.cs.component.DaggerAppComponentImpl;
import com.evvera.cs.model.ListFilter;
import com.evvera.cs.model.OperatorInfo;
import com.evvera.cs.model.ProductInfo;
import com.evvera.cs.presenter.VerificationCodePresenter;
import com.evvera.cs.utils.android.FragmentUtils;
import com.evvera.cs.utils.android.ToastUtils;
import com.evvera.cs.view.VerificationCodeView;

import java.util.List;

import javax.inject.Inject;
import android.widget.Toast;

public class SmallActiveAuthPhoneFragment extends LifeCycleFragment<VerificationCodePresenter>
        implements TextWatcher, VerificationCodeView {

    FragmentSmallActiveAuthPhoneBinding binding;

    /**
     * These fields receive their values through the component in injectDependencies;
     * handleNextStep uses them without a null check, so it must not run before injection.
     */
    @Inject UserManager userManager;
    @Inject Navigator navigator;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getTitleBar().setTitle(R.string.award_limit_auth_phone_title);
        getTitleBar().setHomeEnabled(true);

        binding = android.databinding.DataBindingUtil.inflate(inflater,
                R.layout.fragment_small_active_auth_phone, container);

        // user_id goes into the presenter's eventParams only when the presenter's userManager is
        // present.
        VerificationCodePresenter presenter = resolvePresenter();
        if (presenter.userManager != null)
            presenter.eventParams.put("user_id", presenter.userManager.getName());
        StatisticsManager.trackEvent("1000040");

        StatisticsManager.trackEvent("1000041");
        // The presenter is bound into the layout, and the text watcher added next re-evaluates the
        // confirm button after each edit of the service password.
        binding.setPresenter(resolvePresenter());
        binding.editServicePwd.addTextChangedListener(this);

        binding.btnConfirm.setOnClickListener(new SmallActiveAuthPhoneSubmitListener(this));

        return binding.getRoot();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Confirm is enabled only for six or more characters: five typed characters leave it disabled,
     * the sixth enables it, and deleting back to five disables it again.
     */
    @Override
    @SuppressWarnings("ConstantConditions")
    public void afterTextChanged(Editable s) {
        if (!TextUtils.isEmpty(binding.editServicePwd.getText()) && binding.editServicePwd.getText().length() >= 6)
            binding.btnConfirm.setEnabled(true);
        else
            binding.btnConfirm.setEnabled(false);
    }

    @Override
    protected void injectDependencies() {
        DaggerAppComponentImpl.builder()
                .appComponent(getAppComponent())
                .fragmentModule(newProvider())
                .build()
                .injectSmallActiveAuthPhoneFragment(this);
    }

    @Override
    public final void reloadFragment() {
        getFragmentManager().findFragmentById(getContainerId());
    }

    @Override
    public final void checkSession() {
        // After the base check the service password field is emptied, so the user has to type it
        // again.
        super.checkSession();
        binding.editServicePwd.setText("");
    }

    @Override
    public final boolean isSessionValid() {
        // Shows an exit confirmation instead of leaving and returns true at once; only the
        // positive button runs SmallActiveAuthPhoneExitListener, and the negative button just
        // closes the dialog.
        new AlertDialog.Builder(getContext())
                .setMessage("确定退出申请吗?")
                .setPositiveButton(R.string.award_limit_back_alert_positive_btn,
                        new SmallActiveAuthPhoneExitListener(this))
                .setNegativeButton(R.string.award_limit_back_alert_negative_btn,
                        null)
                .show();
        return true;
    }


    @Override
    public final void showVerifyCodeFragment() {

        // The verify-code fragment receives this fragment's presenter, so both screens share one
        // VerificationCodePresenter; the tag string matches the name that onVerificationBack pops.
        FragmentUtils.showFragment(getFragmentManager(), getContainerId(), new SmallActivePhoneVerifyCodeFragment().setPresenter(resolvePresenter()), "verification_code");
    }

    @Override
    public final void onVerificationBack() {
        // The inclusive pop removes the verification_code entry and every entry above it; with an
        // empty back stack nothing happens.
        int count = getFragmentManager().getBackStackEntryCount();
        if (count > 0) {
            getFragmentManager().popBackStack("verification_code", FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    @Override
    public final void refreshFragment() {
        getFragmentManager().findFragmentById(getContainerId());
    }

    @Override
    public final void showServicePasswordDialog() {
        // Chooses the hotline shown on the confirm button from the card's operator name: two names
        // map to 10000 and 10010, and any other name, or no card at all, keeps 10086. The chosen
        // number is also given to SmallActiveAuthPhoneServiceListener.
        OperatorInfo info = resolvePresenter().userManager.getCard();
        String phoneNum = "10086";
        if (info != null) {
            switch (info.operators) {
                case "电信":
                    phoneNum = "10000";
                    break;
                case "联通":
                    phoneNum = "10010";
                    break;
                default:
                    phoneNum = "10086";
            }
        }
        new AlertDialog.Builder(getContext())
                .setMessage(R.string.award_limit_operator_service_pwd_prompt)
                .setPositiveButton(getString(R.string.award_limit_operator_service_pwd_confirm_btn, phoneNum),
                        new SmallActiveAuthPhoneServiceListener(this, phoneNum))
                .setNegativeButton(R.string.award_limit_operator_service_pwd_cancel_btn,
                        null)
                .show();
    }

    @Override
    public final void clearVerifyCodeInput() {
        // The code is cleared only when the verify-code fragment is the one currently in the
        // container; this reaches into that fragment's package-private binding.
        Fragment fragment = getFragmentManager().findFragmentById(getContainerId());
        if (fragment instanceof SmallActivePhoneVerifyCodeFragment) {
            ((SmallActivePhoneVerifyCodeFragment) fragment).binding.editVerifyCode.setText("");
        }
    }

    @Override
    public void setSubmitEnabled(boolean enabled) {
        binding.btnConfirm.setEnabled(enabled);
    }

    @Override
    public void handleNextStep() {
        // A missing user record sends the user to openLogout instead of routing.
        ListFilter userInfo = userManager.getUserInfo();
        if (userInfo == null) {
            navigator.openLogout(getActivity());
        } else {
            List<ProductInfo.ChallengeItem> items = userInfo.itemsSix;
            if (items != null && items.size() > 0) {
                // The first item is removed and the shortened list saved before routing, so it is
                // consumed even when no branch below navigates, for example ocr_face when
                // isNotBlocked is true for both ocr and face.
                ProductInfo.ChallengeItem item = (ProductInfo.ChallengeItem) items.get(0);
                if (item != null) {
                    items.remove(item);
                    userInfo.itemsSix = items;
                    userManager.saveUser(userInfo);
                    String s = item.challengeItem;
                    // ocr_face opens openBill while isNotBlocked("ocr") is false, otherwise
                    // openLimit while isNotBlocked("face") is false; base_relation does the same
                    // with base_info and relation. Other names fall back to actionValue as a
                    // titled URL, and an empty actionValue only shows a toast.
                    if ("ocr_face".equals(s)) {
                        if (!userInfo.isNotBlocked("ocr")) {
                            StatisticsManager.trackEvent("1000115");
                            userManager.setRegistered(false);
                            navigator.openBill(getActivity());
                        } else if (userInfo.isNotBlocked("ocr") && !userInfo.isNotBlocked("face")) {
                            StatisticsManager.trackEvent("1000115");
                            userManager.setRegistered(false);
                            navigator.openLimit(getActivity());
                        }
                    } else if ("base_relation".equals(s)) {
                        if (!userInfo.isNotBlocked("base_info")) {
                            StatisticsManager.trackEvent("1000116");
                            navigator.openSecurity(getActivity());
                        } else if (userInfo.isNotBlocked("base_info") && !userInfo.isNotBlocked("relation")) {
                            StatisticsManager.trackEvent("1000116");
                            navigator.openPrivacy(getActivity());

                        }
                    } else if ("mobile_password".equals(s)) {
                        userManager.setRegistered(false);
                        navigator.openProfile(getContext());
                    } else if ("bank_card".equals(s)) {
                        navigator.openVersion(getActivity());
                    }  else if (!TextUtils.isEmpty(item.actionValue)) {
                        userManager.setRegistered(false);
                        navigator.openUrlTitled(getActivity(), item.actionValue);
                    } else {
                        ToastUtils.show(Toast.LENGTH_LONG, "跳转链接失效！");
                    }
                }
            } else {
                // An empty or missing item list opens openAgreement.
                navigator.openAgreement(getActivity());
            }
        }
    }
}
