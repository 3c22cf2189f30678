/*
 * Buys a single trial card. onCreateView sets up the title, binding, click and checkbox listeners.
 * The presenter fills the card through showLoanDetail and, after purchase, reaches onDetailEmpty,
 * which shows a success dialog. showLoanDetail stores the product on the presenter so the buy and
 * agreement handlers, which get this fragment, can work on it. Statistics events are tracked on
 * view creation and on success.
 */
package com.evvera.cs.view.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evvera.cs.R;
import com.evvera.cs.component.DaggerAppComponentImpl;
import com.evvera.cs.core.AppConfig;
import com.evvera.cs.core.Navigator;
import com.evvera.cs.core.StatisticsManager;
import com.evvera.cs.databinding.FragmentBuySingleTrialCardBinding;
import com.evvera.cs.model.BannerResponse;
import com.evvera.cs.model.ProductDetail;
import com.evvera.cs.presenter.TravelCardPresenter;
import com.evvera.cs.utils.format.MoneyFormat;
import com.evvera.cs.utils.android.DisplayUtils;
import com.evvera.cs.view.LoanDetailView;
import com.evvera.cs.view.widget.dialog.AuthorityDialogFragment;

import javax.inject.Inject;

/**
 * 单品体验卡 购买
 */
public class BuySingleTrialCardFragment extends LifeCycleFragment<TravelCardPresenter>
    implements LoanDetailView {

  FragmentBuySingleTrialCardBinding binding;
  @Inject Navigator navigator;
  @Inject AppConfig appConfig;

  @Override public void onDetailEmpty() {
    StatisticsManager.trackEvent("1000644");
    // The dialog's primary button is handled by BuySingleTrialCardPayClick, which gets this
    // fragment.
    AuthorityDialogFragment.AuthorityDialogBuilder builder =
        new AuthorityDialogFragment.AuthorityDialogBuilder(getContext()).setBackground(R.drawable.icon_money_success);
    builder.title = "购买成功";
    builder.message = "福袋权益已下发至您的账户\n请注意查收";
    builder.setPrimaryButton("立即取现", new BuySingleTrialCardPayClick(this))
        .build().show(getFragmentManager(),"card");
  }

  @Override public void showLoanDetail(@Nullable BannerResponse data) {
    if (data != null) {
      ProductDetail order = data.bannerInfo.travel;
      // Kept on the presenter so later actions on this screen use the product shown.
      resolvePresenter().order = order;
      //设置背景, logo等
      binding.llCard.setBackgroundResource(com.evvera.cs.R.drawable.bg_card_gold_radius_10);
      binding.ivLogo.setImageResource(com.evvera.cs.R.drawable.icon_card_logo);
      binding.tvTitle.setText(order.title);
      binding.tvTitle.setTextColor(getResources().getColor(com.evvera.cs.R.color.p_gold1));
      binding.tvPriceDesc.setText("抢鲜价");
      binding.tvPriceDesc.setTextColor(getResources().getColor(com.evvera.cs.R.color.p_gold1));
      binding.tvPriceDesc.setBackgroundResource(com.evvera.cs.R.drawable.bg_gold_light_radius_10);
      binding.tvValidity.setTextColor(getResources().getColor(com.evvera.cs.R.color.p_gold1));
      String strMoney = String.valueOf(order.price);
      // The text is the formatted amount, the unit and the subtitle in brackets.
      String price = MoneyFormat.format(strMoney, 100, 0, true) + " 元 (" + order.subtitle + ")";
      binding.tvValidity.setText(price);
      Spannable spannTem = new SpannableString(binding.tvValidity.getText());
      // Only the amount prefix is enlarged to 24dp. Example: if the formatter returns "19.9", the
      // span covers characters 0 to 4, the same length as the prefix of the text.
      spannTem.setSpan(new AbsoluteSizeSpan(DisplayUtils.dp2px(getActivity(),24)), 0, (MoneyFormat.format(strMoney, 100, 0, true)).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
      binding.tvValidity.setText(spannTem);
      binding.tvAutoBuyTip.setText("* " + order.memo);
      // The text view shows the vipContractUrl field as text.
      binding.tvDesc.setText(order.vipContractUrl);
      binding.tvDesc.setTextColor(getResources().getColor(com.evvera.cs.R.color.p_gold1));
    } else {
      // With no data, the screen closes instead of showing an empty card.
      getActivity().finish();
    }

  }

  @Nullable @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                                              @Nullable Bundle savedInstanceState) {
    getTitleBar().setTitle("信用会员卡");
    getTitleBar().setHomeEnabled(true);

    StatisticsManager.trackEvent("1000648");
    binding = DataBindingUtil.inflate(inflater,
        R.layout.fragment_buy_single_trial_card, container);
    if (getActivity().getIntent() == null) {
      // The method carries on after finish and still returns the view.
      getActivity().finish();
    }
    // Resolved before the listeners are attached, so the presenter exists when they first run.
    resolvePresenter();
    binding.btnBuy.setOnClickListener(new BuySingleTrialCardConfirmClick(this));
    binding.cbAgreement.setOnCheckedChangeListener(new BuySingleTrialCardCheckedListener(this));
    binding.tvDiscountAgreement.setOnClickListener(new BuySingleTrialCardAgreementClick(this));
    return binding.getRoot();
  }

  @Override
  protected void injectDependencies() {
    // Builds a Dagger component from the app component and this fragment's module, then injects
    // navigator and appConfig.
    DaggerAppComponentImpl.builder().appComponent(getAppComponent()).fragmentModule(newProvider())
      .build().injectBuySingleTrialCardFragment(this);
  }

}
