/*
 * Holds the strings a withdraw-cash screen binds to, with preset defaults for the term hint, term
 * and coupon text, plus the presenter, context and binding supplied at construction.
 */
package com.evvera.cs.viewmodel;

import android.content.Context;
import android.support.annotation.NonNull;

import com.evvera.cs.databinding.FragmentSmallWithdrawCashBinding;
import com.evvera.cs.presenter.WithdrawPresenter;

public final class WithdrawCashState {

  public String limitText;
  public String rateText;
  public String dueText;
  public String termHintText = "请选择";
  public String termText = "一个月";
  public String couponText = "无可用优惠券";
  /** The choice made in the picker of the bank item. */
  public String bankName;
  public final WithdrawPresenter presenter;

  private final Context context;
  private final FragmentSmallWithdrawCashBinding binding;

  /**
   * Only stores its arguments. limitText, rateText, dueText and bankName stay null until they are
   * assigned.
   */
  public WithdrawCashState(@NonNull Context context, FragmentSmallWithdrawCashBinding binding,
      @NonNull WithdrawPresenter presenter) {
    this.context = context;
    this.binding = binding;
    this.presenter = presenter;
  }
}
