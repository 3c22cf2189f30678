/*
 * Collects a name and an ID card number for credit star authorization, next to a read-only user id
 * filled from the user manager. The fragment watches all three inputs, so afterTextChanged
 * re-checks the form after each edit and enables submit only when every field passes. Submit and
 * pick clicks go to separate listener classes, and an empty status sends the user to login.
 */
package com.evvera.cs.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evvera.cs.R;
import com.evvera.cs.core.AppConfig;
import com.evvera.cs.core.Navigator;
import com.evvera.cs.core.UserManager;
import com.evvera.cs.databinding.FragmentUserinfoAuthBinding;
import com.evvera.cs.component.DaggerAppComponentImpl;
import com.evvera.cs.presenter.CreditStarAuthPresenter;
import com.evvera.cs.utils.android.ToastUtils;
import com.evvera.cs.view.StatusView;

import javax.inject.Inject;
import android.widget.Toast;

public class UserInfoAuthFragment extends LifeCycleFragment<CreditStarAuthPresenter> implements TextWatcher, StatusView {

    /**
     * Assigned in onCreateView before the watchers are added, so afterTextChanged always finds it
     * set.
     */
    FragmentUserinfoAuthBinding binding;
    @Inject
    AppConfig appConfig;
    @Inject
    Navigator loginHelper;
    @Inject
    UserManager userManager;

    @Override
    protected final void injectDependencies() {
        // Builds a component from the app component and a fragment module, then fills the three
        // @Inject fields of this fragment.
        DaggerAppComponentImpl.builder().appComponent(getAppComponent()).fragmentModule(newProvider()).build().injectUserInfoAuthFragment(this);
    }

    @Override
    public final void onStatusEmpty() {
        ToastUtils.show(Toast.LENGTH_SHORT, R.string.text_credit_star_welcome);
        // Login is opened before this activity finishes, so pressing back on the login screen does
        // not return here.
        loginHelper.openLogin(getActivity());
        getActivity().finish();
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Any edit to any field shows this message while the name is longer than 10 characters.
        // For example, typing an 11th character shows it, and so does every later edit until the
        // name is shortened.
        if (!TextUtils.isEmpty(binding.nameField.input.getText()) && binding.nameField.input.getText().length() > 10) {
            showMessageText(Toast.LENGTH_LONG, "请输入正确的姓名");
        }
        // The button is enabled only when the name has 1 to 10 characters, the ID card has at
        // least 18 characters and the user id is not empty. For example, a 17-character ID keeps
        // the button disabled and the 18th character enables it.
        if (!TextUtils.isEmpty(binding.nameField.input.getText()) && binding.nameField.input.getText().length() <= 10
                && !TextUtils.isEmpty(binding.idCardField.input.getText()) && binding.idCardField.input.length() >= 18
                && !TextUtils.isEmpty(binding.userIdField.input.getText())) {
            binding.submitButton.setEnabled(true);
        } else {
            binding.submitButton.setEnabled(false);
        }

    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getTitleBar().setTitle(R.string.text_credit_star_open);
        getTitleBar().setHomeEnabled(false);
        binding = android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_userinfo_auth, container);
        binding.nameField.input.addTextChangedListener(this);
        binding.idCardField.input.addTextChangedListener(this);
        binding.userIdField.input.addTextChangedListener(this);
        // Turning off focus and removing the key listener stop the user from editing the user id
        // field.
        binding.userIdField.input.setFocusable(false);
        binding.userIdField.input.setKeyListener(null);
        // The watcher is already attached, so this setText runs afterTextChanged once and the
        // button state is computed before the user types anything.
        binding.userIdField.input.setText(userManager.getUserId());
        binding.submitButton.setOnClickListener(new UserInfoAuthSubmitListener(this));
        binding.pickButton.setOnClickListener(new UserInfoAuthPickListener(this));
        return binding.getRoot();
    }

    @Override
    public void onTextChanged(CharSequence s, int i, int i1, int i2) {

    }
}
