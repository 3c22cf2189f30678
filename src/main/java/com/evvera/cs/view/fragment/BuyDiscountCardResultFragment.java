/*
 * Shows the result of buying a discount card, read from a ProductOrderInfo extra in the host
 * activity's intent. The order status picks one of three layouts: success, processing, or anything
 * else, treated as failure. Only a successful order also requests ads; a loaded notice image is
 * shown through showAddressNotice, and the other AddressView callbacks do nothing here. The two
 * buttons' handlers get this fragment, and onResultConfirm either opens terms after success or
 * finishes the activity.
 */
package com.evvera.cs.view.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.trello.rxlifecycle2.android.FragmentEvent;
import com.evvera.cs.R;
import com.evvera.cs.component.DaggerAppComponentImpl;
import com.evvera.cs.core.Navigator;
import com.evvera.cs.error.ErrorHandler;
import com.evvera.cs.databinding.FragmentBuyDiscountCardResultBinding;
import com.evvera.cs.model.ActionImage;
import com.evvera.cs.model.ApiResponse;
import com.evvera.cs.model.BannerList;
import com.evvera.cs.model.ProductDetail;
import com.evvera.cs.model.ProductOrderInfo;
import com.evvera.cs.presenter.DiscountCardPresenter;
import com.evvera.cs.utils.format.MoneyFormat;
import com.evvera.cs.utils.android.ImageLoader;
import com.evvera.cs.view.AddressView;

import javax.inject.Inject;

public class BuyDiscountCardResultFragment extends LifeCycleFragment<DiscountCardPresenter>
                                           implements AddressView {

  public static final String KEY_ORDER_RESULT = "key_order_result";
  public static final String KEY_BANNER_TYPE = "key_banner_type";
  @Inject Navigator navigator;
  FragmentBuyDiscountCardResultBinding binding;
  private ProductOrderInfo orderResult;
  /**
   * Used only until onCreateView replaces it with the intent extra, which is null if that extra is
   * absent.
   */
  private String bannerType = "trial_card_success_page";
  private static final String ORDER_CHECKING_STATUS = "processing";
  private static final String ORDER_SUCCESS_STATUS = "success";

  @Nullable @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                                              @Nullable Bundle savedInstanceState) {
    getTitleBar().setTitle("购买结果");
    getTitleBar().setHomeEnabled(true);
    // Resolves the presenter before any view is bound; the success branch later uses the same
    // presenter for the ad request.
    resolvePresenter();
    binding = DataBindingUtil.inflate(inflater,
        R.layout.fragment_buy_discount_card_result, container);
    binding.btnBack.setOnClickListener(new BuyDiscountCardResultShareClick(this));
    binding.btnNext.setOnClickListener(new BuyDiscountCardResultRetryClick(this));
    // After finish, the method still goes on and returns the inflated root.
    if (getActivity().getIntent() == null ) {
      getActivity().finish();
    } else {
      orderResult = (ProductOrderInfo) getActivity().getIntent().getSerializableExtra(KEY_ORDER_RESULT);
      bannerType = getActivity().getIntent().getStringExtra(KEY_BANNER_TYPE);
      // Status strings are compared with the constant first, so a null status falls through to the
      // failure layout.
      if (ORDER_SUCCESS_STATUS.equals(orderResult.status)) {
        binding.ivTip.setImageResource(R.drawable.icon_money_success);
        binding.tvTip.setText("支付成功");
        String strMoney = String.valueOf(orderResult.price);
        // The price and the product term are filled only for success; failure fills the price and
        // shows the order message instead.
        binding.tvMoney.setText(MoneyFormat.format(strMoney, 100, 0, true) + "元");
        binding.tvProduce.setText(getString(R.string.discount_card_limit_date_text, orderResult.validityTerm));
        binding.btnBack.setText("回首页");
        binding.btnNext.setText("去借款");
        DiscountCardPresenter presenter = resolvePresenter();
        // Ads are requested only for a successful order. The subscription is kept on the presenter
        // and ends when the view is destroyed. A loaded notice image arrives through
        // showAddressNotice.
        presenter.subscription = presenter.apiService.getXyfAds(bannerType)
            .compose(presenter.bindUntilEvent(FragmentEvent.DESTROY_VIEW)).observeOn(presenter.mainScheduler)
            .subscribe(response -> presenter.onCardsLoaded((ApiResponse) response),
                ErrorHandler.create()::handle);
      } else if (ORDER_CHECKING_STATUS.equals(orderResult.status)) {
        binding.ivTip.setImageResource(R.drawable.icon_waiting);
        binding.tvTip.setText("支付中，亲耐心等待");
        // While payment is processing, amount, product text and both buttons (llBottom) are
        // hidden, so only the icon and tip remain.
        binding.tvMoney.setVisibility(View.GONE);
        binding.tvProduce.setVisibility(View.GONE);
        binding.llBottom.setVisibility(View.GONE);
      } else {
        binding.ivTip.setImageResource(R.drawable.icon_error);
        binding.tvTip.setText("支付失败");
        String strMoney = String.valueOf(orderResult.price);
        binding.tvMoney.setText(MoneyFormat.format(strMoney, 100, 0, true) + "元");
        if (!TextUtils.isEmpty(orderResult.message)) {
          binding.tvProduce.setText(orderResult.message);
        } else {
          // An empty or null message hides the line rather than leaving a blank gap.
          binding.tvProduce.setVisibility(View.GONE);
        }
        binding.btnBack.setText("回首页");
        binding.btnNext.setText("重新购买");
      }
    }
    return binding.getRoot();
  }


  @Override public boolean isSessionValid() {
    // Always finishes the host activity and reports the session as valid.
    getActivity().finish();
    return true;
  }

  final void onResultConfirm() {
    if (ORDER_SUCCESS_STATUS.equals(orderResult.status)) {
      // After success, confirming opens terms through the navigator; for any other status it
      // closes the screen through isSessionValid.
      navigator.openTerms(getActivity());
    } else {
      isSessionValid();
    }
  }


  @Override public void showAddressTip(ProductDetail order) {

  }

  @Override public void showAddressOrder(ProductOrderInfo orderResult) {

  }

  @Override public void showAddressNotice(ActionImage image) {
    // A null image or an empty URL leaves the service image in its layout state.
    if (image != null && !TextUtils.isEmpty(image.imageUrl)) {
      binding.ivDiscountService.setVisibility(View.VISIBLE);
      ImageLoader.load(getActivity(), image.imageUrl, binding.ivDiscountService);
    }
  }

  @Override public void showAddressCredit(BannerList bannerList) {

  }

  @Override public void setAddressFlag(boolean is_incredit) {

  }

  @Override public void onAddressEmpty() {

  }

  @Override public void dismissDialog() {

  }

  @Override
  protected void injectDependencies() {
    // Builds a Dagger component from the app component and this fragment's module, then injects
    // navigator.
    DaggerAppComponentImpl.builder().appComponent(getAppComponent()).fragmentModule(newProvider())
      .build().injectBuyDiscountCardResultFragment(this);
  }

  @Override public void clearAddress() {

  }
}
