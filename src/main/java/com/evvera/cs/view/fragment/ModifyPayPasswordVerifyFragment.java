/*
 * Shows the form that verifies or sets the payment password. onCreateView picks the title from the
 * isSetPassword argument, binds the layout and registers this fragment as text watcher on both
 * password fields. afterTextChanged keeps the submit button enabled only while both fields hold
 * text, and the verification-code button starts the presenter's countdown.
 */
package com.evvera.cs.view.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evvera.cs.R;
import com.evvera.cs.databinding.FragmentVerifyPayPasswordBinding;
import com.evvera.cs.presenter.ModifyPayPasswordPresenter;

public class ModifyPayPasswordVerifyFragment extends SubFragment<ModifyPayPasswordPresenter> implements TextWatcher {
    public FragmentVerifyPayPasswordBinding binding;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The modify title is the default and stays when there are no arguments or isSetPassword
        // is false or absent.
        getTitleBar().setHomeEnabled(true);
        getTitleBar().setTitle(R.string.secure_manager_modify_pay_pwd_title);
        Bundle extra = getArguments();
        if (extra != null) {
            //修改支付密码
            if (!extra.getBoolean("isSetPassword", false)) {
                getTitleBar().setTitle(R.string.secure_manager_modify_pay_pwd_title);
            } else {
                getTitleBar().setTitle(R.string.secure_manager_setting_pay_pwd);
            }
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_verify_pay_password, container);
        // One watcher serves both fields, so an edit in either one re-checks both.
        binding.passwordInput.addTextChangedListener(ModifyPayPasswordVerifyFragment.this);
        binding.confirmInput.addTextChangedListener(ModifyPayPasswordVerifyFragment.this);
        binding.btnSubmit.setOnClickListener(new ModifyPayPasswordSubmitListener(this));
        binding.btnCancel.setOnClickListener(new ModifyPayPasswordCancelListener(this));
        binding.btnVerificationCode.setOnClickListener(v -> getOrCreatePresenter().startCountdown());
        return binding.getRoot();
    }

    /**
     * Only afterTextChanged acts; this callback and onTextChanged are required by TextWatcher and
     * do nothing.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Empty means null or zero-length text, so a single space counts as text and enables the
        // button.
        if (TextUtils.isEmpty(binding.passwordInput.getText()) || TextUtils.isEmpty(binding.confirmInput.getText())) {
            binding.btnSubmit.setEnabled(false);
        } else {
            binding.btnSubmit.setEnabled(true);
        }
    }
}
