/*
 * Shows the user's masked name, mobile number and ID card number, along with the app version and a
 * hotline, and handles logout. A logout click opens a confirmation dialog whose positive button
 * goes to LogoutDialogClickListener. onTagEmpty, the TagView callback, stops the contact upload
 * service, clears the logged-in and verified flags and replaces this activity with a web page.
 */
package com.evvera.cs.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evvera.cs.R;
import com.evvera.cs.core.AppConfig;
import com.evvera.cs.core.Navigator;
import com.evvera.cs.core.UserManager;
import com.evvera.cs.databinding.FragmentUserSettingBinding;
import com.evvera.cs.component.DaggerAppComponentImpl;
import com.evvera.cs.model.UserInfo;
import com.evvera.cs.presenter.ConfirmPresenter;
import com.evvera.cs.service.UploadContactServiece;
import com.evvera.cs.utils.android.AppInfoUtils;
import com.evvera.cs.utils.android.ToastUtils;
import com.evvera.cs.utils.format.AmountFormatter2;
import com.evvera.cs.view.TagView;
import com.evvera.cs.view.activity.WebViewActivity;

import javax.inject.Inject;
import android.widget.Toast;

public class UserSettingFragment extends LifeCycleFragment<ConfirmPresenter> implements TagView {

    @Inject
    Navigator loginHelper;
    @Inject
    AppConfig appConfig;
    @Inject
    UserManager userManager;
    FragmentUserSettingBinding binding;

    @Override
    public final void onTagEmpty() {
        UploadContactServiece.stop(getActivity());
        // The null check skips only the flag reset; the toast, the page start and finish still
        // run.
        if (userManager != null) {
            userManager.setLoggedIn(false);
            userManager.setVerified(false);
        }
        ToastUtils.show(Toast.LENGTH_SHORT, "退出成功");
        // The page URL comes from the app config and opens without a toolbar; this activity is
        // then finished, so back does not return to the settings screen.
        startActivity(WebViewActivity.createIntentWithoutToolbar(getActivity(), appConfig.getUrlForType(20)));
        getActivity().finish();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getTitleBar().setTitle(R.string.text_user_setting);
        getTitleBar().setHomeEnabled(true);
        binding = android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_user_setting, container);
        // When this is null, the masked fields below are skipped.
        UserInfo bank = userManager.getBank();
        // With no bank info, the three identity fields stay at their layout defaults; the version
        // and the hotline are always filled in.
        if (bank != null) {
            // Each value passes through its own masking formatter before it is displayed.
            binding.nameText.setText(AmountFormatter2.maskName(bank.name));
            binding.mobileText.setText(AmountFormatter2.maskMobile(bank.mobile));
            binding.idCardText.setText(AmountFormatter2.maskIdCard(bank.idCardNumber));
        }
        binding.versionText.setText(AppInfoUtils.getVersionName(getActivity()));
        binding.hotlineText.setText("400-000-0000");
        // The call button's handling lives in a separate listener class that holds this fragment.
        binding.callButton.setOnClickListener(new UserSettingCallListener(this));
        binding.logoutButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Inside this anonymous class, `this` is the click listener, so the fragment is
                // passed as UserSettingFragment.this. A null negative listener only dismisses the
                // dialog.
                new AlertDialog.Builder(getActivity()).setMessage("确定要退出登录吗?")
                        .setPositiveButton(R.string.award_limit_back_alert_positive_btn, new LogoutDialogClickListener(UserSettingFragment.this))
                        .setNegativeButton(R.string.award_limit_back_alert_negative_btn, null)
                        .show();
            }
        });
        return binding.getRoot();
    }

    @Override
    protected final void injectDependencies() {
        // Builds a component from the app component and a fragment module, then fills the three
        // @Inject fields.
        DaggerAppComponentImpl.builder().appComponent(getAppComponent()).fragmentModule(newProvider()).build().injectUserSettingFragment(this);
    }

}
