/*
 * Shows the pay-password setup screen for a PayPasswordPresenter. Creating the view logs a
 * statistics event, routes focus changes of the password field through
 * BigSetPayPasswordRecordConsumer, and sends confirm taps to BigSetPayPasswordConfirmClick. As the
 * ScanView, it opens the contact screen when onScanDone is called. From isSessionValid it shows an
 * image dialog whose exit button is handled by BigSetPayPasswordCloseClick.
 */
package com.evvera.cs.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evvera.cs.R;
import com.evvera.cs.core.Navigator;
import com.evvera.cs.core.StatisticsManager;
import com.evvera.cs.databinding.FragmentBigSetPayPassswordBinding;
import com.evvera.cs.component.DaggerAppComponentImpl;
import com.evvera.cs.listener.FocusChangeListener;
import com.evvera.cs.presenter.PayPasswordPresenter;
import com.evvera.cs.view.ScanView;
import com.evvera.cs.view.widget.dialog.AuthImageBgDialogment;

import javax.inject.Inject;

public class BigSetPayPasswordFragment extends LifeCycleFragment<PayPasswordPresenter>
        implements ScanView {
    @Inject Navigator coreService;

    FragmentBigSetPayPassswordBinding binding;

    @Nullable @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstandState) {
        getTitleBar().setTitle(R.string.award_limit_set_pay_pwd_title);
        getTitleBar().setHomeEnabled(true);
        binding = (FragmentBigSetPayPassswordBinding)
                android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_big_set_pay_passsword, container);
        // Fires each time the view is created, so a recreated fragment records the event again.
        StatisticsManager.trackEvent("1000017");
        // Focus changes on the password field reach the consumer through FocusChangeListener, and
        // the consumer holds this fragment.
        binding.editPayPwd.setOnFocusChangeListener(new FocusChangeListener(new BigSetPayPasswordRecordConsumer(this)));
        binding.btnConfirm.setOnClickListener(new BigSetPayPasswordConfirmClick(this));
        return binding.getRoot();
    }

    @Override protected void injectDependencies() {
        DaggerAppComponentImpl.builder()
                .appComponent(getAppComponent())
                .newContextModule(newProvider())
                .build()
                .injectBigSetPayPasswordFragment(this);
    }

    @Override public void onScanDone() {
        coreService.openContact(getActivity());
    }

    /**
     * Shows the dialog under the tag "set_pay_password" and returns true. The confirm button uses
     * the shared BigSetPayPasswordStaticClick instance, while the exit button gets a handler bound
     * to this fragment.
     */
    @Override public boolean isSessionValid() {
        final DialogFragment dialog =
                new AuthImageBgDialogment.AuthImageBgDialogBuilder(getContext()).setLogo()
                        .setTitle()
                        .setConfirm(BigSetPayPasswordStaticClick.INSTANCE)
                        .setExit(new BigSetPayPasswordCloseClick(this))
                        .build();
        dialog.show(getFragmentManager(), "set_pay_password");
        return true;
    }

    static void dismissDialog() {

    }
}
