/*
 * Runs a mobile-number login and registration dialog whose layout is chosen by a step key.
 * setTitle stores the key, shows or hides the password, invite and service sections, and relabels
 * the submit button. The overridden view callbacks also handle the verification-code button: they
 * run a resend countdown on it and restore it afterwards. Other callbacks toggle the submit
 * button's loading state, and on completion they hide the keyboard and navigate according to the
 * user's bound state. Every callback writes to the binding, so onCreateView must have inflated it
 * first, and navigation needs the fields that initView injects.
 */
package com.evvera.cs.view.fragment.dialog;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import com.evvera.cs.R;
import com.evvera.cs.core.AppConfig;
import com.evvera.cs.core.Navigator;
import com.evvera.cs.core.UserManager;
import com.evvera.cs.databinding.FragmentLoginBinding;
import com.evvera.cs.component.FragmentComponent;
import com.evvera.cs.presenter.VerifyCodePresenter;
import com.evvera.cs.view.SettingsView;

import javax.inject.Inject;

public class LoginDialogFragment extends LifeCycleDialogFragment<VerifyCodePresenter> implements SettingsView {

    /**
     * Starts at "login_register", so the first onCreateView shows the combined entry layout.
     * setTitle overwrites it, so a later onCreateView on the same instance reapplies the last
     * step.
     */
    String step = "login_register";
    FragmentLoginBinding binding;

    @Inject Navigator navigator;
    @Inject AppConfig appConfig;
    @Inject UserManager userManager;

    /**
     * Used by each layout-changing branch of setTitle. Every such step shows the back button in
     * place of the dismiss button.
     */
    private void showTitle(@StringRes int titleRes) {
        binding.titleText.setText(titleRes);
        binding.dismissButton.setVisibility(View.GONE);
        binding.backButton.setVisibility(View.VISIBLE);
    }

    public static LoginDialogFragment newInstance() {
        return new LoginDialogFragment();
    }

    @Override
    public final void onSaved() {
        dismiss();
    }

    /**
     * Renders one tick of the resend countdown. The verification-code button is disabled, greyed
     * with the secondary text colour, and labelled with the resend hint formatted with the
     * remaining seconds, so 42 fills the hint with 42. showSettings undoes all three changes.
     */
    @Override
    public final void setTitleRes(int second) {
        binding.verifyCodeButton.setEnabled(false);
        binding.verifyCodeButton.setTextColor(getResources().getColor(R.color.textColorSecondary));
        binding.verifyCodeButton.setText(getContext().getString(R.string.login_resend_code_hint,
                second));
    }

    /**
     * "register" shows password, invite and service sections, and "login" shows only password.
     * "set_password" and "modify_password" record the step but leave the layout as it was. Any
     * other key reaches the "login_register" branch through the default label placed above it,
     * which hides all three sections. A null title throws NullPointerException at the string
     * switch.
     */
    @Override
    public final void setTitle(String title) {
        step = title;
        switch (title) {
            case "set_password": // fall thru
            case "modify_password":
                break;
            case "register":
                showTitle(R.string.login_step_register);
                binding.passwordLayout.setVisibility(View.VISIBLE);
                binding.inviteLayout.setVisibility(View.VISIBLE);
                binding.serviceLayout.setVisibility(View.VISIBLE);
                binding.submitButton.setButtonText(R.string.login_register_button);
                break;
            case "login":
                showTitle(R.string.login_step_login);
                binding.passwordLayout.setVisibility(View.VISIBLE);
                binding.inviteLayout.setVisibility(View.GONE);
                binding.serviceLayout.setVisibility(View.GONE);
                binding.submitButton.setButtonText(R.string.login_enter_button);
                break;
            default:
            case "login_register":
                showTitle(R.string.login_title);
                binding.passwordLayout.setVisibility(View.GONE);
                binding.inviteLayout.setVisibility(View.GONE);
                binding.serviceLayout.setVisibility(View.GONE);
                binding.submitButton.setButtonText(R.string.login_step_next);
                break;
        }
    }

    @Override
    public final void setSwitch(boolean isShow) {
        binding.submitButton.setLoading(isShow);
    }

    /**
     * Ends the countdown: the button is enabled again and gets back its invite-code colour and its
     * original label.
     */
    @Override
    public final void showSettings() {
        binding.verifyCodeButton.setEnabled(true);
        binding.verifyCodeButton.setTextColor(getResources().getColor(R.color.textColorInviteCode));
        binding.verifyCodeButton.setText(getResources().getString(R.string.login_get_verification));
    }

    /**
     * The soft keyboard is hidden through the submit button's window token, but only when the
     * input method reports itself active. Navigation then uses the injected userManager and
     * navigator, which are null until initView has run.
     */
    @Override
    public final void clearSettings() {
        View view = binding.submitButton;
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
        }

        if (userManager.isBound()) {
            navigator.openLogin(getActivity());
        } else {
            navigator.openSupport(getActivity());
        }
    }

    @Override
    protected final void initView() {
        FragmentComponent.builder()
                .appComponent(getComponent())
                .appModule(createHelper())
                .build()
                .injectLoginDialogFragment(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getArguments();

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_login, container);

        // Must follow the inflate call, because setTitle writes to the binding.
        setTitle(step);

        // Focus is set immediately. The keyboard task is posted to the view's message queue, so it
        // runs after this method returns, not during view creation.
        binding.mobileInput.requestFocus();
        binding.mobileInput.post(new LoginShowKeyboardTask(this));

        binding.dismissButton.setOnClickListener(new LoginDismissListener(this));

        binding.backButton.setOnClickListener(new LoginCancelListener(this));


        binding.verifyCodeButton.setOnClickListener(new LoginSubmitListener(this));

        binding.submitButton.setOnClickListener(new LoginClickListener(this));

        binding.serviceLayout.setOnClickListener(new ServiceClickListener(this));

        return binding.getRoot();
    }
}
