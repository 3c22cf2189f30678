/*
 * Shows the community screen: a horizontally scrolling list of credit items plus an optional
 * action image, both filled in by a LoanPresenter through the CommunityView callbacks.
 * onCreateView must run first because it creates the permissions helper, the presenter reference
 * and the adapter. onResume then calls refreshData, which asks the presenter to load data. The
 * presenter answers through showCommunityList and showAuthInfo. Most of the remaining callbacks
 * forward to the injected Navigator, which starts the matching screen, so the presenter decides
 * where to go and this fragment only carries it out.
 */
package com.evvera.cs.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.evvera.cs.R;
import com.evvera.cs.adapter.CommunityAdapter;
import com.evvera.cs.core.AppConfig;
import com.evvera.cs.core.Navigator;
import com.evvera.cs.core.SessionState;
import com.evvera.cs.core.StatisticsManager;
import com.evvera.cs.core.UserManager;
import com.evvera.cs.databinding.FragmentCommunityBinding;
import com.evvera.cs.component.DaggerAppComponentImpl;
import com.evvera.cs.model.ActionInfo;
import com.evvera.cs.model.CreditInfoResponse;
import com.evvera.cs.presenter.LoanPresenter;
import com.evvera.cs.utils.android.ImageLoader;
import com.evvera.cs.view.CommunityView;
import com.evvera.cs.view.widget.dialog.AuthorityDialogFragment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 社区
 */

public class CommunityFragment extends LifeCycleFragment<LoanPresenter> implements CommunityView {

    FragmentCommunityBinding binding;
    @Inject
    Navigator navigator;

    @Inject
    AppConfig appConfig;

    @Inject
    UserManager userManager;

    @Inject
    SessionState sessionStore;
    /**
     * Kept so that openRepayHistory can tell whether its dialog is already on screen. It is
     * replaced by a new instance whenever the old one is no longer added.
     */
    private AuthorityDialogFragment repayDialog;
    private List<CreditInfoResponse> items;
    /**
     * Holds the last non-null action passed to showAuthInfo. The image click handler reads this
     * field at click time, so a later showAuthInfo call changes what a click opens.
     */
    ActionInfo authInfo;
    RxPermissions permissions;
    CommunityAdapter adapter;
    /**
     * Stays null until onCreateView runs, which is why refreshData checks it before loading.
     */
    LoanPresenter communityPresenter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable final ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_community, container);

        // requestPermissions uses this helper, so no permission request can be made before the
        // view has been created.
        this.permissions = new RxPermissions(getActivity());
        this.communityPresenter = resolvePresenter();
        // The adapter gets the same presenter instance that refreshData drives.
        this.adapter = new CommunityAdapter(getActivity(), communityPresenter);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        // With horizontal orientation the credit items scroll sideways. setHasFixedSize tells
        // RecyclerView that changes to the items do not resize the list itself.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(adapter);

        binding.imageAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A click does nothing until showAuthInfo has supplied an action, and nothing for
                // native actions. For a POST action, authInfo.authInfo is sent under the key
                // "auth_info" to actionValue. Otherwise actionValue is opened as a plain URL.
                if (authInfo != null && !authInfo.isNative()) {
                    if (authInfo.isPost()) {
                        Map<String, String> params = new HashMap<>();
                        params.put("auth_info", authInfo.authInfo);
                        navigator.openUrlWithParams(getActivity(), authInfo.actionValue, params);
                    } else {
                        navigator.openUrl(getActivity(), authInfo.actionValue);
                    }
                }
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, not only the first, so coming back from any screen opened
        // from here fetches the list and the action image again.
        refreshData();
    }

    @Override
    protected void injectDependencies() {
        // Dagger fills the @Inject fields here (navigator, appConfig, userManager, sessionStore).
        // Any use of them before this call sees null.
        DaggerAppComponentImpl.builder()
                .appComponent(getAppComponent()).fragmentModule(newProvider()).build().inject(this);
    }

    @Override
    public void showCommunityList(List<CreditInfoResponse> list) {
        // A null list is ignored, so the adapter keeps showing the previous items instead of being
        // cleared.
        if (list != null) {
            items = list;
            if (items != null) {
                adapter.setItems(items);
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showAuthInfo(ActionInfo actionInfo) {
        // A null action leaves the image's visibility and the previous authInfo unchanged, so the
        // image is only made visible by a non-null action.
        if (actionInfo != null) {
            binding.imageAction.setVisibility(View.VISIBLE);
            authInfo = actionInfo;
            ImageLoader.load(getActivity(), authInfo.imageUrl, binding.imageAction);
        }
    }

    public void refreshData() {
        if (communityPresenter != null) {
            communityPresenter.loadData();
        }
    }

    @Override
    public io.reactivex.Observable<Boolean> requestPermissions(String... permission) {
        // The Observable from the RxPermissions call is flat-mapped through a
        // CommunityPermissionFunction bound to this fragment to produce the Boolean result.
        return permissions.a(permission).flatMap(new CommunityPermissionFunction(this));
    }

    @Override
    public void openDeepLink(String deepLink) {
        navigator.openPath(getContext(), deepLink);
    }

    @Override
    public void openRealNameAuth() {
        navigator.openLogin(getContext());
    }

    @Override
    public void openAccountSettings() {
        navigator.openWithToggle(getActivity(), true);
    }

    @Override
    public void openPromotion() {
        StatisticsManager.trackEvent("1000575");

        // Both branches first record the same tracking event and open the URL configured for type
        // 10. When isGuest() is true, "?xyfmobile=" plus the user id is appended as a query
        // string.
        if (userManager.isGuest()) {
            String url = "?xyfmobile=" + userManager.getUserId();
            navigator.openUrl(getContext(),
                    appConfig.getUrlForType(10) + url);
        } else {
            navigator.openUrl(getContext(),
                    appConfig.getUrlForType(10));
        }
    }

    @Override
    public void openHelp() {
        navigator.openVersion(getContext());
    }

    @Override
    public void openInviteCode() {
        navigator.openNotice(getContext());
    }

    @Override
    public void openCreditCoin() {
        navigator.openPromotion(getActivity());
    }

    @Override
    public void openPage(String deepLink) {
        navigator.openAction(getContext(), deepLink);
    }

    @Override
    public void openLoan() {
        navigator.openWithFlags(getActivity(), false, false);
    }

    @Override
    public void openMyCoupons() {
        navigator.openInvite(getActivity());
    }

    @Override
    public void openRepayHistory() {
        // A new dialog is built only when none exists yet or the earlier one is no longer added,
        // so repeated calls do not stack copies under the "repay" tag.
        if (repayDialog == null || !repayDialog.isAdded()) {
            AuthorityDialogFragment.AuthorityDialogBuilder builder =
                    new AuthorityDialogFragment.AuthorityDialogBuilder(getContext());
            // showClose is a plain builder field, so it has to be set before build() reads the
            // builder.
            builder.showClose = true;
            repayDialog = (AuthorityDialogFragment) builder
                    .setBackground(R.drawable.icon_homepage_dialog_sorry)
                    .setTitle(R.string.text_to_repay_message)
                    .setPrimaryButton(R.string.text_to_repay, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            navigator.openRank(getContext());
                        }
                    })
                    .build();
            repayDialog.show(getFragmentManager(), "repay");
        }
    }

    @Override
    public void openBillDetail() {
        navigator.openTerms(getContext());
    }

    @Override
    public void openAgreement() {
        navigator.openTerms(getContext());
    }

    @Override
    public void dismissDialog() {
        navigator.openLogout(getContext());
    }

    @Override
    public void navigateWithFlag(boolean repayFromStore) {
        navigator.openFlag(getActivity(), repayFromStore);
    }
}
