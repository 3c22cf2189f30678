/*
 * Shows the small-withdrawal timeout screen, a titled page whose confirm button is wired to a
 * listener that holds this fragment; goBack ends the host activity.
 */
package com.evvera.cs.view.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evvera.cs.R;
import com.evvera.cs.databinding.SubFragmentSmallWithdrawOverBinding;
import com.evvera.cs.presenter.CashPresenter;

/**
 * @detail 弹出小额提现时间超时界面
 */

public class GetCashTimeOutFragment extends SubFragment<CashPresenter> {

  @Nullable @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    getTitleBar().setTitle(R.string.small_withdraw_cash_title);
    getTitleBar().setHomeEnabled(true);

    SubFragmentSmallWithdrawOverBinding binding =
        DataBindingUtil.inflate(inflater, R.layout.sub_fragment_small_withdraw_over, container);

    binding.btnConfirm.setOnClickListener(new GetCashTimeOutRetryClickListener(this));

    return binding.getRoot();
  }

  final void goBack() {
    // Delegates to isSessionValid, whose only effect here is finishing the activity.
    isSessionValid();
  }

  /**
   * Finishes the host activity and always returns true, so any caller asking for session validity
   * also closes this screen.
   */
  @Override public final boolean isSessionValid() {
    getActivity().finish();
    return true;
  }
}
