/*
 * Collects a name, an ID card number and a locked user id, and replaces itself with an
 * AwardLimitResultFragment once a result is available. onCreateView connects the three inputs to
 * one shared text watcher and to focus listeners, and attaches the confirm button.
 * afterTextChanged re-checks all fields on each edit to enable or disable confirm. A result can
 * come from an intent key pair in onCreateView, from a serialized user_limit extra in
 * onViewCreated, or from the presenter through showCallback. The other AccountView callbacks each
 * make one Navigator call or finish the activity.
 */
package com.evvera.cs.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.evvera.cs.R;
import com.evvera.cs.core.AppConfig;
import com.evvera.cs.core.Navigator;
import com.evvera.cs.core.UserManager;
import com.evvera.cs.databinding.FragmentAwardLimitBinding;
import com.evvera.cs.component.DaggerAppComponentImpl;
import com.evvera.cs.listener.FocusChangeListener;
import com.evvera.cs.model.CreditInfoResponse;
import com.evvera.cs.presenter.CreditLimitPresenter;
import com.evvera.cs.utils.android.FragmentUtils;
import com.evvera.cs.view.AccountView;
import com.evvera.cs.viewmodel.AwardLimitResult;

import javax.inject.Inject;
import android.widget.Toast;

public class AwardLimitFragment extends LifeCycleFragment<CreditLimitPresenter>
        implements TextWatcher, AccountView {
    FragmentAwardLimitBinding binding;

    @Inject
    Navigator navigator;
    @Inject
    AppConfig appConfig;
    @Inject
    UserManager userManager;

    /**
     * Created in onCreateView, so requestAccountPermissions works only after the view has been
     * created.
     */
    private RxPermissions permissions;

    @Override
    public io.reactivex.Observable<Boolean> requestAccountPermissions(final String... perms) {
        // Each result of the permission request is passed through AwardLimitPermissionMapper, and
        // the observables it returns are flattened into the returned stream.
        return permissions.a(perms)
                .flatMap(new AwardLimitPermissionMapper(this));
    }

    @Override
    public void showCallback(AwardLimitResult viewModel) {
        // The navigator is handed to the result fragment directly rather than through arguments.
        // getContainerId yields -1 when the host is not a SingleFragmentActivity.
        Fragment fragment = AwardLimitResultFragment.newInstance2(viewModel, navigator);
        FragmentUtils.replaceFragment(getFragmentManager(), getContainerId(), fragment, null, false, null, true);
    }

    @Override
    public void showAccountText(CharSequence phoneNumber) {
        // Fills the name field and locks it: with no focus and no key listener, the keyboard
        // cannot change it. appendAccountText does the same for the ID card field.
        binding.inputName.editText.setText(phoneNumber);
        binding.inputName.editText.setFocusable(false);
        binding.inputName.editText.setKeyListener(null);
    }

    @Override
    public void appendAccountText(CharSequence disclaimerText) {
        binding.inputIdCard.editText.setText(disclaimerText);
        binding.inputIdCard.editText.setFocusable(false);
        binding.inputIdCard.editText.setKeyListener(null);
    }

    @Override
    public void setAccountFlag(boolean success) {
        navigator.openFlag(getActivity(), success);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs after any edit to any of the three inputs, since this fragment watches them all. A
        // name over 10 characters shows a long toast on every such edit until it is shortened.
        if (!TextUtils.isEmpty(binding.inputName.editText.getText())
                && binding.inputName.editText.getText().length() > 10) {
            this.showMessageText(Toast.LENGTH_LONG, "请输入正确的姓名");
        }

        // Confirm needs a name of 1 to 10 characters, an ID card of at least 18 characters and a
        // non-empty number. Example: a 3-character name, an 18-character ID and the prefilled user
        // id enable it; a 17-character ID disables it. The number field is locked, so the user id
        // set in onCreateView decides that condition.
        if (!TextUtils.isEmpty(binding.inputName.editText.getText()) && binding.inputName.editText
                .getText().length() <= 10
                && !TextUtils.isEmpty(binding.inputIdCard.editText.getText())
                && binding.inputIdCard.editText.length() >= 18
                && !TextUtils.isEmpty(binding.inputNumber.editText.getText())) {
            binding.btnConfirm.setEnabled(true);
        } else {
            binding.btnConfirm.setEnabled(false);
        }
    }

    @Override
    public void showAccountLoading() {
        navigator.openLogout(getContext());
    }

    @Override
    public void hideAccountLoading() {
        // Finishes the whole host activity, not just this fragment.
        getActivity().finish();
    }

    @Override
    public void dismissDialog() {
        navigator.openTerms(getContext());
    }

    @Override
    public void clearAccount() {
        navigator.openPromotion(getActivity());
    }

    @Override
    public void resetAccount() {
        navigator.openWithToggle(getActivity(), true);
    }

    @Override
    public void onAccountBack() {
        // Opens the URL that AppConfig returns for type 2.
        navigator.openUrl(getContext(), appConfig.getUrlForType(2));
    }

    @Override
    public void submitAccount() {
        navigator.openInvite(getActivity());
    }

    @Override
    public void onAccountDone() {
        navigator.openTerms(getContext());
    }

    @Override
    public boolean isSessionValid() {
        // Always opens login and returns true, whatever the session state.
        navigator.openLogin(getActivity());
        return true;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        getTitleBar().setTitle(R.string.award_limit_set_personal_title);
        getTitleBar().setHomeEnabled(true);

        Pair<String, String> key = navigator.parseIntentPair(getActivity().getIntent());
        // A key pair in the intent goes straight to the result and keeps the soft keyboard hidden.
        // The input form below is still inflated.
        if (key != null) {
            showCallback(new AwardLimitResult(getContext(), resolvePresenter(), key.first,
                    key.second));
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams
                    .SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        }

        permissions = new RxPermissions(getActivity());

        binding = android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_award_limit,
                container);
        binding.inputName.editText.addTextChangedListener(this);
        binding.inputName.editText.setOnFocusChangeListener(new FocusChangeListener(new
                AwardLimitEvent1005Consumer(this)));
        binding.inputIdCard.editText.addTextChangedListener(this);
        binding.inputIdCard.editText.setOnFocusChangeListener(new FocusChangeListener(new
                AwardLimitEvent1006Consumer(this)));

        // Prefilled with the user id and then locked, so the user cannot edit this field.
        binding.inputNumber.editText.setText(resolvePresenter().userManager.getUserId());
        binding.inputNumber.editText.addTextChangedListener(this);
        binding.inputNumber.editText.setOnFocusChangeListener(new FocusChangeListener(new
                AwardLimitEvent1007Consumer(this)));
        binding.inputNumber.editText.setFocusable(false);
        binding.inputNumber.editText.setKeyListener(null);
        binding.btnConfirm.setOnClickListener(new AwardLimitSubmitListener(this));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A serialized user_limit extra also shows the result. If the intent carried a key pair as
        // well, showCallback runs a second time.
        Intent intent = getActivity().getIntent();
        if (intent != null) {
            CreditInfoResponse creditInfo =
                    (CreditInfoResponse) intent.getSerializableExtra("user_limit");
            if (creditInfo != null) {
                showCallback(new AwardLimitResult(getActivity(), resolvePresenter(), creditInfo));
            }
        }
    }

    @Override
    protected void injectDependencies() {
        // Runs from BaseFragment.onCreate, before onCreateView reads navigator, appConfig or
        // userManager.
        DaggerAppComponentImpl.builder()
                .appComponent(getAppComponent())
                .appModule(newProvider())
                .build()
                .injectAwardLimitFragment(this);
    }
}
