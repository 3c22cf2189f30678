/*
 * Sets or changes the payment password: newInstance packs two flags into the arguments, and
 * onCreateView reads them back, picks the title, inflates the layout and hands the verify-code
 * focus events and the confirm click to listener objects that receive this fragment. With the
 * set-password flag on, the title switches from modify to set and two analytics events are sent.
 */
package com.evvera.cs.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evvera.cs.R;
import com.evvera.cs.core.StatisticsManager;
import com.evvera.cs.databinding.SubFragmentSetPayPwdBinding;
import com.evvera.cs.listener.FocusChangeListener;
import com.evvera.cs.presenter.ModifyPayPasswordPresenter;

public class SetPayPasswordFragment extends SubFragment<ModifyPayPasswordPresenter> {

    SubFragmentSetPayPwdBinding binding;
    boolean isSetPassword = false;
    boolean isBindBankAfter = false;

    /**
     * The flags go into the argument bundle, which the framework keeps when it re-creates the
     * fragment; onCreateView reads them back under the same two keys.
     */
    public static Fragment newInstance(boolean isSetPassword, boolean isBindBankAfter) {
        Fragment fragment = new SetPayPasswordFragment();
        Bundle args = new Bundle();
        args.putBoolean("isBindBankAfter", isBindBankAfter);
        args.putBoolean("isSetPassword", isSetPassword);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getTitleBar().setHomeEnabled(true);
        getTitleBar().setTitle(R.string.secure_manager_modify_pay_pwd_title);

        Bundle bundle = getArguments();
        // Without arguments both flags keep their false defaults, so the modify title stays.
        if (bundle != null) {
            isSetPassword = bundle.getBoolean("isSetPassword", false);
            isBindBankAfter = bundle.getBoolean("isBindBankAfter", false);
        }

        if (isSetPassword) {
            StatisticsManager.trackEvent("1000048");
            getTitleBar().setTitle(R.string.secure_manager_setting_pay_pwd);
            getPresenter();
            StatisticsManager.trackEvent("1000161");
        }

        binding = android.databinding.DataBindingUtil.inflate(inflater, R.layout.sub_fragment_set_pay_pwd, container);
        binding.editVerifyCode.setOnFocusChangeListener(new FocusChangeListener(new SetPayPasswordTimerConsumer(this)));
        binding.btnConfirm.setOnClickListener(new SetPayPasswordSubmitListener(this));

        return binding.getRoot();
    }
}
