/*
 * Shows the Sesame credit step, with the confirm button and agreement text handled by listener
 * classes holding this fragment. A "reauth" flag from the activity's Intent changes how the screen
 * is left. With it set, back and an empty menu both finish the activity; without it, back shows an
 * AuthImageBgDialogment with SesameFinishClickListener on exit. Otherwise onMenuEmpty picks the
 * step after "agreement_zhima" in the account's fifthNames list, removes that step from itemsSix,
 * saves the account and opens its screen.
 */
package com.evvera.cs.view.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.evvera.cs.R;
import com.evvera.cs.core.Navigator;
import com.evvera.cs.core.UserManager;
import com.evvera.cs.databinding.FragmentBigActiveSesameBinding;
import com.evvera.cs.component.DaggerAppComponentImpl;
import com.evvera.cs.model.FilterLists;
import com.evvera.cs.presenter.ZmAuthPresenter;
import com.evvera.cs.utils.android.ToastUtils;
import com.evvera.cs.view.MenuView;
import com.evvera.cs.view.widget.dialog.AuthImageBgDialogment;

import java.util.List;

import javax.inject.Inject;

/**
 * "大" 激活流程中的 "芝麻信用" 界面 Fragment.
 */
public class BigActiveSesameFragment extends LifeCycleFragment<ZmAuthPresenter>
        implements MenuView {
    FragmentBigActiveSesameBinding binding;
    /**
     * Read from the "reauth" Intent extra; it stays false when the extra is missing or the Intent
     * is null.
     */
    private boolean reauthRequired = false;


    @Inject
    Navigator navigator;

    @Inject
    UserManager userManager;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        getTitleBar().setTitle(R.string.award_limit_sesame_title);
        getTitleBar().setHomeEnabled(true);

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_big_active_sesame, container);

        // The presenter adds the user id before any click can reach it.
        resolvePresenter().putUserId();

        if (getActivity().getIntent() != null) {
            reauthRequired = getActivity().getIntent().getBooleanExtra("reauth", false);
        }

        binding.btnConfirm.setOnClickListener(new SesameRetryClickListener(this));
        binding.tvAgreement.setOnClickListener(new SesameAuthClickListener(this));

        return binding.getRoot();
    }


    @Override
    public boolean isSessionValid() {
        // Returns true either way: with reauth the activity finishes, otherwise the dialog is
        // shown under the tag "ocr_face".
        if (reauthRequired) {
            getActivity().finish();
        } else {
            DialogFragment authImageBgDialogment = new AuthImageBgDialogment.AuthImageBgDialogBuilder(getContext())
                    .setLogo().setTitle()
                    .setConfirm(SesameNoOpClickListener.INSTANCE).setExit(new SesameFinishClickListener(this))
                    .build();
            authImageBgDialogment.show(getFragmentManager(), "ocr_face");
        }

        return true;
    }

    static final void onEmptyClick() {
    }

    @Override
    public void showMenuItem(String message) {
        ToastUtils.show(Toast.LENGTH_LONG, message);
    }

    @Override
    public void onMenuEmpty() {
        // With reauth set, this goes through isSessionValid, which finishes the activity.
        if (reauthRequired) {
            isSessionValid();
            return;
        }

        FilterLists user = userManager.getAccountInfo();
        if (user == null) {
            navigator.openPromotion(getActivity());
            return;
        }

        List<String> fifthNames = user.fifthNames;
        // A null account, or a null or empty fifthNames list, opens the promotion screen.
        if (fifthNames == null || fifthNames.size() <= 0) {
            navigator.openPromotion(getActivity());
            return;
        }

        // index is the position after "agreement_zhima". For ["ocr_face", "agreement_zhima"] it is
        // 2, which equals the size, so the last-step branch runs. When the name is absent, indexOf
        // gives -1 and index is 0, the first step.
        int itemCount = fifthNames.size(),
                index = fifthNames.indexOf("agreement_zhima") + 1;
        if (index == itemCount) {
            // When the zhima step is last, password passing isNotBlocked opens the contact screen;
            // otherwise the certification screen opens.
            if (user.isNotBlocked("password")) {
                navigator.openContact(getActivity());
            } else {
                navigator.openCertification(getActivity());
            }
        } else {
            String item = fifthNames.get(index);
            // The step opened by name leaves the queue, as the other step screens take theirs off
            // it, so the screen after it does not open it again.
            for (int i = user.itemsSix == null ? -1 : user.itemsSix.size() - 1; i >= 0; i--) {
                // The loop walks backward, so remove(i) only shifts entries already checked, and
                // every item matching the name is removed.
                if (item.equals(user.itemsSix.get(i).challengeItem)) {
                    user.itemsSix.remove(i);
                }
            }
            userManager.saveAccount(user);
            // Navigation follows the save; each branch opens the screen named for that step, and
            // an unmatched name opens nothing.
            if ("ocr_face".equals(item)) { // ocr => face
                if (!user.isNotBlocked("ocr")) {
                    userManager.setRegistered(true);
                    navigator.openBill(getActivity());
                } else if (!user.isNotBlocked("face")) {
                    userManager.setRegistered(true);
                    navigator.openLimit(getActivity());
                }

            } else if ("base_relation".equals(item)) { // job => relation
                if (!user.isNotBlocked("job")) {
                    navigator.openSettings(getActivity());
                } else if (!user.isNotBlocked("relation")) {
                    navigator.openLoan(getActivity());
                }

            } else if ("mobile_password".equals(item)) { // password
                navigator.openRepay(getActivity());
            } else if ("agreement_zhima".equals(item)) { // agreement_zhima
                navigator.openBank(getActivity());
            } else if ("bank_card".equals(item)) { // bank card
                navigator.openMessage(getActivity());
            }
        }
    }

    @Override
    protected void injectDependencies() {
        DaggerAppComponentImpl.builder()
                .appComponent(getAppComponent())
                .fragmentModule(newProvider())
                .build()
                .injectBigActiveSesameFragment(this);
    }
}
