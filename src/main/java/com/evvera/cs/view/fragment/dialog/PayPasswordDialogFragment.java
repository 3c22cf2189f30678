/*
 * Shows a payment-password dialog that opens with the soft keyboard requested visible. Once the
 * input holds exactly its configured digit count, it hands the entered password to the public
 * listener field. Dependencies are injected in initView. The close icon and the forgot-password
 * text get handlers that receive this fragment.
 */
package com.evvera.cs.view.fragment.dialog;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.evvera.cs.R;
import com.evvera.cs.core.Navigator;
import com.evvera.cs.databinding.FragmentPayPasswordDialogBinding;
import com.evvera.cs.component.DaggerAppComponentImpl;

import javax.inject.Inject;

public class PayPasswordDialogFragment extends BaseDialogFragment {
    @Inject Navigator navigator;

    /**
     * Receives the whole entered string. The caller assigns listener before input starts; while
     * listener is null, completed input is ignored.
     */
    public interface PasswordInputListener {
        void onPasswordComplete(String password);
    }

    public PasswordInputListener listener;
    private FragmentPayPasswordDialogBinding binding;

    @Override
    protected final void initView() {
        DaggerAppComponentImpl.builder()
                .appComponent(getComponent())
                .appModule(createHelper())
                .build()
                .injectPayPasswordDialogFragment(this);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // A dialog can have no window, hence the check. The visible state asks the system to show
        // the keyboard when the dialog's window takes focus.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_pay_password_dialog, container);
        binding.icClose.setOnClickListener(new PayPasswordDismissListener(this));
        binding.textForgetPwd.setOnClickListener(new PayPasswordClickListener(this));
        binding.editPayPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires whenever the length equals getNumberCount exactly. With a count of 6,
                // typing the sixth digit calls back with the six-character string, and deleting
                // one digit and retyping it calls back again. Shorter text does nothing.
                if (listener != null && s.length() == binding.editPayPwd.getNumberCount()) {
                    listener.onPasswordComplete(s.toString());
                }
            }
        });
        return binding.getRoot();
    }
}
