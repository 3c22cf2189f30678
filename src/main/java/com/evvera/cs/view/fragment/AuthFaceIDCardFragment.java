/*
 * Shows the ID card details fetched by the presenter and decides where the flow goes next.
 * onCreateView attaches the view to the presenter if needed, disables the OK button, reads
 * "order_id" from the arguments and calls fetchIdCardInfo. showDevice fills the card fields and
 * unlocks the button, while showDeviceText shows a rescan dialog. dismissDialog picks the next
 * screen: face-verified users follow the step order in the account record's fifthNames after
 * "ocr_face", others go through a fixed chain of blocked checks on the user record.
 */
package com.evvera.cs.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evvera.cs.R;
import com.evvera.cs.component.DaggerAppComponentImpl;
import com.evvera.cs.core.Navigator;
import com.evvera.cs.core.StatisticsManager;
import com.evvera.cs.core.UserManager;
import com.evvera.cs.databinding.FragmentAuthFaceidCardBinding;
import com.evvera.cs.model.FilterLists;
import com.evvera.cs.model.IdCardInfo;
import com.evvera.cs.model.ListFilter;
import com.evvera.cs.presenter.IdentityVerifyPresenter;
import com.evvera.cs.utils.android.ToastUtils;
import com.evvera.cs.view.DeviceView;
import com.evvera.cs.view.widget.dialog.AuthorityDialogFragment;

import java.util.List;

import javax.inject.Inject;
import android.widget.Toast;

/**
 * 识别身份证
 */

public class AuthFaceIDCardFragment extends LifeCycleFragment<IdentityVerifyPresenter>
        implements DeviceView {

    /**
     * Inflated in onCreateView; showDevice writes the card fields into it.
     */
    FragmentAuthFaceidCardBinding binding;
    /**
     * Read from the "order_id" argument and passed to fetchIdCardInfo.
     */
    String orderId;
    private com.tbruyelle.rxpermissions2.RxPermissions permissions;

    @Inject
    Navigator navigator;
    @Inject
    UserManager userManager;

    @Override
    public final void showDevice(IdCardInfo idCardInfo) {
        // With no card info only the toast appears, and the OK button stays disabled as
        // onCreateView left it.
        if (idCardInfo == null) {
            ToastUtils.show(Toast.LENGTH_LONG, "获取身份证信息失败");
            return;
        }
        // Only a non-null result unlocks the OK button before the name, number, birthday, gender,
        // race, issuing authority and validity fields are filled.
        binding.btnOk.setEnabled(true);
        binding.etCardName.setText(idCardInfo.name);
        binding.tvCardNumber.setText(idCardInfo.idCardNumber);
        binding.tvCardBirthday.setText(idCardInfo.birthday);
        binding.tvCardSex.setText(idCardInfo.gender);
        binding.tvCardNation.setText(idCardInfo.race);
        binding.tvCardVisa.setText(idCardInfo.issuedBy);
        binding.tvCardLimit.setText(idCardInfo.validDate);
    }

    @Override
    public final void showDeviceText(String text) {
        if (userManager.isFaceVerified()) {
            StatisticsManager.trackEvent("1000230");
        } else {
            StatisticsManager.trackEvent("1000201");
        }
        AuthorityDialogFragment.AuthorityDialogBuilder builder =
                new AuthorityDialogFragment.AuthorityDialogBuilder(getContext())
                        .setBackground(R.drawable.svg_small_identity);
        // The given text becomes the dialog title by direct assignment to the builder's title
        // field; the single rescan button goes to AuthFaceClickListener.
        builder.title = text;
        builder.setPrimaryButton("重新扫描", new AuthFaceClickListener(this))
                .build().show(getFragmentManager(), "ocr_errno");
    }

    @Override
    public final void dismissDialog() {
        if (userManager.isFaceVerified()) {
            FilterLists accountInfo = userManager.getAccountInfo();
            if (accountInfo == null) {
                navigator.openPromotion(getActivity());
            } else {
                // A still-blocked face step takes priority: the user is marked registered and the
                // limit screen opens.
                if (!accountInfo.isNotBlocked("face")) {
                    userManager.setRegistered(true);
                    navigator.openLimit(getActivity());
                } else {
                    // fifthNames lists the step names in order; the step after "ocr_face" decides
                    // the destination, and a null or empty list opens the promotion screen.
                    List<String> itemNames = accountInfo.fifthNames;
                    if (itemNames != null && itemNames.size() > 0) {
                        int all_statuts = itemNames.size();
                        // Position of the step after "ocr_face": [ocr_face, base_relation] gives
                        // 1, so base_relation is used; [base_relation, ocr_face] gives 2, equal to
                        // the size, so ocr_face was last; if "ocr_face" is absent, indexOf gives
                        // -1 and this becomes 0, so the first name is taken.
                        int temp_statuts = itemNames.indexOf("ocr_face") + 1;
                        if (temp_statuts == all_statuts) {
                            // When ocr_face was the final step, the "password" check picks the
                            // contact or certification screen.
                            if (accountInfo.isNotBlocked("password")) {
                                navigator.openContact(getActivity());
                            } else {
                                navigator.openCertification(getActivity());
                            }
                        } else {
                            String currentStatuts = itemNames.get(temp_statuts);
                            // A following "ocr_face" entry re-checks ocr and then face; names
                            // matched by no branch open nothing.
                            if ("ocr_face".equals(currentStatuts)) {
                                if (!accountInfo.isNotBlocked("ocr")) {
                                    userManager.setRegistered(true);
                                    navigator.openBill(getActivity());
                                } else if (!accountInfo.isNotBlocked("face")) {
                                    userManager.setRegistered(true);
                                    navigator.openLimit(getActivity());
                                }
                            } else if ("base_relation".equals(currentStatuts)) {
                                if (!accountInfo.isNotBlocked("job")) {
                                    navigator.openSettings(getActivity());
                                } else if (!accountInfo.isNotBlocked("relation")) {
                                    navigator.openLoan(getActivity());
                                }
                            } else if ("mobile_password".equals(currentStatuts)) {
                                navigator.openRepay(getActivity());
                            } else if ("agreement_zhima".equals(currentStatuts)) {
                                navigator.openBank(getActivity());
                            } else if ("bank_card".equals(currentStatuts)) {
                                navigator.openMessage(getActivity());
                            }
                        }
                    } else {
                        navigator.openPromotion(getActivity());
                    }
                }
            }
        } else {
            // Unverified users walk a fixed order of checks, face, base_info, relation, zhima, and
            // reach the agreement screen when none is blocked.
            ListFilter filterList = userManager.getUserInfo();
            if (!filterList.isNotBlocked("face")) {
                userManager.setRegistered(false);
                navigator.openLimit(getActivity());
            } else if (!filterList.isNotBlocked("base_info")) {
                navigator.openSecurity(getActivity());
            } else if (!filterList.isNotBlocked("relation")) {
                navigator.openPrivacy(getActivity());
            } else if (!filterList.isNotBlocked("zhima")) {
                navigator.openLogout(getActivity());
            } else {
                navigator.openAgreement(getContext());
            }
        }
    }


    @Override
    public final void onDeviceBack() {
        if (userManager.isFaceVerified()) {
            StatisticsManager.trackEvent("1000228");
        } else {
            StatisticsManager.trackEvent("1000199");
        }
        // Records the back event and opens the repayment plan screen.
        navigator.openRepayPlan(getActivity());
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Adds the ocr_faq menu, which only appears because onCreateView calls
        // setHasOptionsMenu(true).
        inflater.inflate(R.menu.ocr_faq, menu);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        getTitleBar().setTitle(R.string.award_limit_set_orc_title);
        getTitleBar().setHomeEnabled(true);
        setHasOptionsMenu(true);
        // Menu item clicks are handled on the title bar's toolbar by
        // AuthFaceIDCardMenuItemClickListener.
        getTitleBar().getToolbar().setOnMenuItemClickListener(
                new AuthFaceIDCardMenuItemClickListener(this));
        IdentityVerifyPresenter presenter = resolvePresenter();
        // user_id goes into the presenter's params only when the presenter has a userManager.
        if (presenter.userManager != null) {
            presenter.params.put("user_id", presenter.userManager.getName());
        }
        binding = android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_auth_faceid_card,
                container);
        permissions = new com.tbruyelle.rxpermissions2.RxPermissions(getActivity());
        if (userManager.isFaceVerified()) {
            StatisticsManager.trackEvent("1000226");
        } else {
            StatisticsManager.trackEvent("1000197");
        }
        // Attaches this fragment as the presenter's view only when it is not already attached.
        if (!resolvePresenter().attached)
            resolvePresenter().attachView(this);
        // Stays disabled until showDevice receives non-null card info.
        binding.btnOk.setEnabled(false);
        // getArguments() must be non-null and carry "order_id"; a null value is passed straight to
        // fetchIdCardInfo.
        orderId = getArguments().getString("order_id");
        resolvePresenter().fetchIdCardInfo(orderId);
        binding.btnOk.setOnClickListener(
                new AuthFaceIDCardConfirmClickListener(this));

        // Touches on the name field go to AuthFaceTouchListener.
        binding.etCardName.setOnTouchListener(
                new AuthFaceTouchListener(this));

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected final void injectDependencies() {
        // Builds the Dagger component from the app component and this fragment's module, filling
        // navigator and userManager.
        DaggerAppComponentImpl.builder().appComponent(getAppComponent())
                .fragmentModule(newProvider()).build().injectAuthFaceIDCardFragment(this);
    }
}
