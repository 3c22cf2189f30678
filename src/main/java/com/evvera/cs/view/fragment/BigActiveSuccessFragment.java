/*
 * Shows the activation success screen. On creation it adds user_id to the presenter's params, logs
 * an event and hands the cash button to SuccessActionClickListener. The presenter calls setCount
 * with the amount, which is shown in whole units with the figure enlarged and orange, and back
 * opens the login screen.
 */
package com.evvera.cs.view.fragment;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evvera.cs.R;
import com.evvera.cs.core.Navigator;
import com.evvera.cs.core.StatisticsManager;
import com.evvera.cs.databinding.FragmentBigActiveSuccessBinding;
import com.evvera.cs.component.DaggerAppComponentImpl;
import com.evvera.cs.presenter.CreditCashPresenter;
import com.evvera.cs.utils.android.DisplayUtils;
import com.evvera.cs.view.CountView;

import javax.inject.Inject;

/**
 * "大" 激活流程中的 "激活成功" 界面 Fragment.
 */
public class BigActiveSuccessFragment extends LifeCycleFragment<CreditCashPresenter>
        implements CountView {
    FragmentBigActiveSuccessBinding binding;

    @Inject
    Navigator navigator;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        getTitleBar().setTitle("激活成功");
        getTitleBar().setHomeEnabled(true);

        CreditCashPresenter presenter = resolvePresenter();
        // user_id goes into params only when the presenter has a UserManager.
        if (presenter.userManager != null) {
            presenter.params.put("user_id", presenter.userManager.getUserId());
        }

        StatisticsManager.trackEvent("1000571");

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_big_active_success, container);

        binding.btnGetCash.setOnClickListener(new SuccessActionClickListener(this));

        return binding.getRoot();
    }


    @Override
    public boolean isSessionValid() {
        // Back always opens the login screen and returns true.
        navigator.openLogin(getActivity());
        return true;
    }

    @Override
    public void setCount(int amount) {
        // Integer division drops the remainder, so 12345 shows as "123".
        String money = String.valueOf(amount / 100);
        String text = "您的 " + money + " 元额度已激活";
        Spannable spannable = new SpannableString(text);

        // The span starts after the first space (index 3) and ends at money.length() + 3. For
        // "500" that is [3, 6), exactly the figure, which gets 24dp text and an orange color.
        spannable.setSpan(new AbsoluteSizeSpan(DisplayUtils.dpToPx(getActivity(), 24.0F)),
                text.indexOf(" ") + 1, money.length() + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(Color.rgb(0xff, 0x96, 0x0)),
                text.indexOf(" ") + 1, money.length() + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvAvailableMoney.setText(spannable);
    }


    @Override
    protected void injectDependencies() {
        // Fills the @Inject fields, navigator among them, from the built component.
        DaggerAppComponentImpl.builder()
                .appComponent(getAppComponent())
                .fragmentModule(newProvider())
                .build()
                .injectBigActiveSuccessFragment(this);
    }
}
