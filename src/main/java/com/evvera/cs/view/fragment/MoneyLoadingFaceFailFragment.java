/*
 * Shows the screen after a failed face check, with one action button whose label depends on the
 * activity's is_retry extra. onCreateView adds the user id parameter to the presenter, attaches
 * this fragment as its view when needed, and gives the button a MoneyLoadingRetryListener. Most
 * CouponView callbacks are empty, and isSessionValid sends the user to logout.
 */
package com.evvera.cs.view.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evvera.cs.R;
import com.evvera.cs.core.Navigator;
import com.evvera.cs.databinding.FragmentMoneyLoadingFaceFailBinding;
import com.evvera.cs.component.DaggerAppComponentImpl;
import com.evvera.cs.model.ActionInfo;
import com.evvera.cs.model.CreditInfoResponse;
import com.evvera.cs.model.ProductInfo;
import com.evvera.cs.presenter.CreditLimitPresenter2;
import com.evvera.cs.view.CouponView;

import javax.inject.Inject;

public class MoneyLoadingFaceFailFragment extends LifeCycleFragment<CreditLimitPresenter2> implements CouponView {
    @Inject
    Navigator pageRouter;
    FragmentMoneyLoadingFaceFailBinding binding;
    boolean isRetry = false;

    /**
     * These CouponView callbacks have no effect on this screen.
     */
    @Override
    public final void showProduct(CreditInfoResponse creditInfoResponse) {
    }

    @Override
    public final void showCard(ProductInfo productInfoResp) {
    }

    @Override
    public final void onReload() {

    }

    @Override
    public final void dismissDialog() {

    }

    @Override
    public final void showCouponDetail(ActionInfo actionInfo) {

    }

    @Override
    public final void hideCoupon() {

    }

    @Override
    public final boolean isSessionValid() {
        // Opens the logout page and returns true regardless of session state.
        pageRouter.openLogout(getActivity());
        return true;
    }

    @Override
    protected final void injectDependencies() {
        DaggerAppComponentImpl.builder()
                .appComponent(getAppComponent())
                .fragmentModule(newProvider())
                .build()
                .injectMoneyLoadingFaceFailFragment(this);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getTitleBar().setTitle("身份认证");
        getTitleBar().setHomeEnabled(true);
        resolvePresenter().addUserIdParam();
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_money_loading_face_fail, container);
        // Attaches only while the presenter is not attached, so repeated onCreateView calls do not
        // attach it again.
        if (!resolvePresenter().attached) {
            resolvePresenter().attachView(this);
        }
        // is_retry defaults to false when the extra is missing. isRetry keeps its initial false if
        // the activity has no intent.
        if (getActivity().getIntent() != null) {
            isRetry = getActivity().getIntent().getBooleanExtra("is_retry", false);
        }

        // true shows the redo-face-recognition label; false shows the try-tomorrow-and-return
        // label.
        if (isRetry) {
            binding.btnAction.setText("重做人脸识别");
        } else {
            binding.btnAction.setText("明日再试，返回");
        }

        binding.btnAction.setOnClickListener(new MoneyLoadingRetryListener(this));
        return binding.getRoot();
    }
}
