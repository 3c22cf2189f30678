/*
 * Builds the home screen: credit and star coin totals, a floating coin view, a notice flipper, a
 * banner entry and a ranking list. onCreateView fills the totals from the bank cached in
 * userManager, sets up the list and click listeners, shows a placeholder coin, and starts a
 * one-minute interval observed on the main thread. Each onResume calls loadHomeData, which starts
 * the daily check, coin, ranking, notice and banner loads. The presenter answers through the
 * ProfileView methods below, which update the binding. showLoan and refreshCoinList share
 * coinList.
 */
package com.evvera.cs.view.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.evvera.cs.R;
import com.evvera.cs.adapter.CoinRankAdapter;
import com.evvera.cs.core.AppConfig;
import com.evvera.cs.core.Navigator;
import com.evvera.cs.core.UserManager;
import com.evvera.cs.databinding.FragmentHomeBinding;
import com.evvera.cs.component.DaggerAppComponentImpl;
import com.evvera.cs.model.ActionInfo;
import com.evvera.cs.model.ApiResponse;
import com.evvera.cs.model.AssetItem;
import com.evvera.cs.model.AssetList;
import com.evvera.cs.model.MobileAssets;
import com.evvera.cs.model.NameValue;
import com.evvera.cs.presenter.CreditCoinPresenter;
import com.evvera.cs.error.ErrorHandler;
import com.evvera.cs.utils.android.ImageLoader;
import com.evvera.cs.utils.android.SensorUtils;
import com.evvera.cs.utils.android.RankingRefreshObserver;
import com.evvera.cs.view.ProfileView;
import com.evvera.cs.view.widget.dialog.StarCoinDialogFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import javax.inject.Inject;

/**
 * @detail 主页
 */

public class HomeFragment extends LifeCycleFragment<CreditCoinPresenter> implements
    SensorUtils.MotionListener, ProfileView {
  FragmentHomeBinding binding;
  CoinRankAdapter adapter;
  /**
   * Last star coin dialog shown; checked so a second one is not stacked on top while it is
   * attached.
   */
  StarCoinDialogFragment starCoinDialog;
  /**
   * Static, so the polling interval is shared by all instances.
   */
  private static int refreshIntervalMillis = 60000;
  /**
   * Items handed to the coin view; it is never empty after refreshCoinList, which adds a
   * placeholder.
   */
  private List<AssetItem> coinList = new ArrayList<>();
  @Inject Navigator navigator;
  @Inject AppConfig appConfig;
  @Inject UserManager userManager;
  /**
   * Banner from the last showCoupon call; null until then, which makes a banner tap do nothing.
   */
  ActionInfo bannerInfo;

  @Nullable @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container);
    // Without a cached bank, the totals keep the layout's text until the presenter calls
    // showAccount or showLoan.
    if (userManager.getBank() != null) {
      binding.creditCoinText.setText(
          getString(R.string.text_credit_coin_value, userManager.getBank().assets));
      binding.startCoinText.setText(
          getString(R.string.text_star_coin_value, userManager.getBank().power));
    }
    binding.creditRankRecyclerView.setNestedScrollingEnabled(false);

    adapter = new CoinRankAdapter();
    LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
    binding.creditRankRecyclerView.setLayoutManager(layoutManager);
    binding.creditRankRecyclerView.setHasFixedSize(true);
    binding.creditRankRecyclerView.setAdapter(adapter);
    binding.creditCoinText.setOnClickListener(new HomeCoinRuleClickListener(this));
    binding.startCoinText.setOnClickListener(new HomeCoinDetailClickListener(this));
    binding.playStarText.setOnClickListener(new HomeWebViewClickListener(this));
    binding.getStarText.setOnClickListener(new HomeCoinShareClickListener(this));
    binding.snatchTreasureLayout.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // Native banners and a missing banner are ignored here. POST banners send authInfo as the
        // auth_info parameter; others open actionValue as a plain URL.
        if (bannerInfo == null || bannerInfo.isNative()) {
          return;
        }
        if (bannerInfo.isPost()) {
          Map<String, String> extras = new HashMap<>();
          extras.put("auth_info", bannerInfo.authInfo);
          navigator.openUrlWithParams(getActivity(), bannerInfo.actionValue, extras);
        } else {
          navigator.openUrl(getActivity(), bannerInfo.actionValue);
        }
      }
    });
    // Runs before any data arrives, so the coin view starts with the placeholder item.
    refreshCoinList();
    //主页每一分钟轮询一次
    io.reactivex.Observable.interval(refreshIntervalMillis, TimeUnit.MILLISECONDS)
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(new RankingRefreshObserver(this));
    return binding.getRoot();
  }

  @Override public void onDestroy() {
    super.onDestroy();
    // Stops the sensor listener and any flipper animation when the fragment is destroyed.
    SensorUtils.stop();
    binding.noticeFlipper.clearAnimation();
  }

  @Override protected final void injectDependencies() {
    DaggerAppComponentImpl.builder()
        .appComponent(getAppComponent())
        .fragmentModule(newProvider())
        .build()
        .inject(this);
  }

  @Override public void onResume() {
    super.onResume();
    // Data is reloaded on every resume, not only on first creation.
    loadHomeData();
  }

  public final void loadHomeData() {
    // The three direct API calls are bound to DESTROY_VIEW, so results stop arriving once the view
    // is destroyed, and they are observed on the presenter's main scheduler; failures go through
    // ErrorHandler to the matching presenter failure callback.
    CreditCoinPresenter dailyCheckPresenter = (CreditCoinPresenter) resolvePresenter();
    dailyCheckPresenter.apiService.userDailyCheck()
        .compose(dailyCheckPresenter.bindUntilEvent(com.trello.rxlifecycle2.android.FragmentEvent.DESTROY_VIEW))
        .observeOn(dailyCheckPresenter.mainScheduler)
        .subscribe(response -> dailyCheckPresenter.onDailyCheckSuccess((ApiResponse) response),
            ErrorHandler.create(error -> dailyCheckPresenter.onDailyCheckFailed(error))::handle);
    ((CreditCoinPresenter) resolvePresenter()).loadUnreceivedCoins();
    ((CreditCoinPresenter) resolvePresenter()).loadDiamondRanking();
    CreditCoinPresenter noticePresenter = (CreditCoinPresenter) resolvePresenter();
    noticePresenter.apiService.getNoticeBoard()
        .compose(noticePresenter.bindUntilEvent(com.trello.rxlifecycle2.android.FragmentEvent.DESTROY_VIEW))
        .observeOn(noticePresenter.mainScheduler)
        .subscribe(response -> noticePresenter.onNoticeBoardSuccess((ApiResponse) response),
            ErrorHandler.create(error -> noticePresenter.onNoticeBoardFailed(error))::handle);
    CreditCoinPresenter bannerPresenter = (CreditCoinPresenter) resolvePresenter();
    bannerPresenter.apiService.getStarBanner("diamond")
        .compose(bannerPresenter.bindUntilEvent(com.trello.rxlifecycle2.android.FragmentEvent.DESTROY_VIEW))
        .observeOn(bannerPresenter.mainScheduler)
        .subscribe(response -> bannerPresenter.onStarBannerSuccess((ApiResponse) response),
            ErrorHandler.create(error -> bannerPresenter.onStarBannerFailed(error))::handle);
  }

  @Override public final void showCoupon(ActionInfo bannerInfo) {
    if (bannerInfo != null) {
      this.bannerInfo = bannerInfo;
      ImageLoader.load(getActivity(), this.bannerInfo.imageUrl, binding.snatchTreasureIcon);
      binding.snatchTreasureText.setText(this.bannerInfo.name);
    }
  }

  @Override public final void showAccount(AssetItem assetItem) {
    // Ignored when the item is null or has empty assets; power is shown without its own check, and
    // picking is enabled only once real account data arrives.
    if (assetItem != null && !TextUtils.isEmpty(assetItem.assets)) {
      binding.creditCoinText.setText(getString(R.string.text_credit_coin_value, assetItem.assets));
      binding.startCoinText.setText(getString(R.string.text_star_coin_value, assetItem.power));
      binding.creditCoinWaterView.setPickEnable(true);
    }
  }

  @Override public final void showLoan(AssetList assetList) {
    if (assetList != null) {
      if (!TextUtils.isEmpty(assetList.assets)) {
        binding.creditCoinText.setText(
            getString(R.string.text_credit_coin_value, assetList.assets));
      }
      if (!TextUtils.isEmpty(assetList.power)) {
        binding.startCoinText.setText(getString(R.string.text_star_coin_value, assetList.power));
      }
      // At most six entries are kept, so a list of 10 keeps items 0 to 5; an empty or null list,
      // or a null assetList, clears the list and shows the placeholder.
      if (assetList.list != null && assetList.list.size() > 0) {
        coinList.clear();
        if (assetList.list.size() > 6) {
          for (int i = 0; i < 6; i++) {
            coinList.add(assetList.list.get(i));
          }
        } else {
          coinList.addAll(assetList.list);
        }
        refreshCoinList();
      } else {
        coinList.clear();
        refreshCoinList();
      }
    } else {
      coinList.clear();
      refreshCoinList();
    }
  }

  private void refreshCoinList() {
    // An empty list gets one placeholder item with keyId "-1", so the coin view always has data;
    // showLoan clears the placeholder before adding real items.
    if (coinList.size() > 0) {
      binding.creditCoinWaterView.setData(coinList, (CreditCoinPresenter) resolvePresenter());
    } else {
      AssetItem assetItem = new AssetItem();
      assetItem.keyId = "-1";
      assetItem.value = "生成中";
      coinList.add(assetItem);
      binding.creditCoinWaterView.setData(coinList, (CreditCoinPresenter) resolvePresenter());
    }
  }

  @Override public final void showNames(List<String> names) {
    // The flipper is rebuilt from scratch on each call, and names must be non-null.
    binding.noticeFlipper.removeAllViews();
    int i;
    for (i = 0; i < names.size(); i++) {
      View flipperView = View.inflate(getActivity(), R.layout.item_home_flipper_text_view, null);
      TextView flipperTV = (TextView) flipperView.findViewById(R.id.tv_flip_text);
      ImageSpan imgSpan = new ImageSpan(getActivity(), R.drawable.icon_planet_notice);
      String name = names.get(i);
      if (name != null) {
        // The pattern removes every whitespace character, so "a b\n" becomes "ab".
        name = Pattern.compile("\\s*|\t|\r|\n").matcher(name).replaceAll("");
      }
      // Four leading spaces leave room for the icon: the ImageSpan over index 0 to 1 replaces the
      // first space, and a null name shows only the icon.
      SpannableString spanText = new SpannableString("    " + (name != null ? name : ""));
      spanText.setSpan(imgSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
      flipperTV.setText(spanText);
      binding.noticeFlipper.addView(flipperView);
    }
    binding.noticeFlipper.setInAnimation(
        AnimationUtils.loadAnimation(getActivity(), R.anim.push_right_in));
    binding.noticeFlipper.setOutAnimation(
        AnimationUtils.loadAnimation(getActivity(), R.anim.push_up_out));
    binding.noticeFlipper.startFlipping();
  }

  @Override public final void refreshRanking() {
    ((CreditCoinPresenter) resolvePresenter()).loadDiamondRanking();
  }

  @Override public final void showPlans(List<MobileAssets> mAssets) {
    // A non-empty list shows the header and list and hides the empty text; null or empty does the
    // reverse and leaves the adapter as it was.
    if (mAssets != null && mAssets.size() > 0) {
      binding.creditRankHeaderLayout.setVisibility(View.VISIBLE);
      binding.creditRankRecyclerView.setVisibility(View.VISIBLE);
      binding.creditRankEmptyText.setVisibility(View.GONE);
      if (mAssets != null) {
        // The adapter holds this same list reference, not a copy.
        adapter.items = mAssets;
        adapter.notifyDataSetChanged();
      }
    } else {
      binding.creditRankHeaderLayout.setVisibility(View.GONE);
      binding.creditRankRecyclerView.setVisibility(View.GONE);
      binding.creditRankEmptyText.setVisibility(View.VISIBLE);
    }
  }

  @Override public final void showBillList(List<NameValue> nameValues) {
    // A new dialog is built only when none is attached, and only from the first entry; later
    // entries are ignored.
    if (starCoinDialog == null || !starCoinDialog.isAdded()) {
      if (nameValues != null && nameValues.size() > 0) {
        NameValue nameValue0 = nameValues.get(0);
        if (nameValue0 != null) {
          StarCoinDialogFragment.StarCoinDialogBuilder starCoinDialogBuilder =
              new StarCoinDialogFragment.StarCoinDialogBuilder(getActivity());
          starCoinDialogBuilder.title = nameValue0.name;
          starCoinDialogBuilder.type = "login_task";
          starCoinDialogBuilder.starCount = nameValue0.value;
          starCoinDialogBuilder.subtitle = getString(R.string.text_get_award_star_coin_tip);
          starCoinDialog = (StarCoinDialogFragment) starCoinDialogBuilder.setConfirm(
              new HomeStarCoinDismissListener(this), getString(R.string.text_confirm)).build();
          // Not cancelable, so back presses and outside taps do not close it.
          starCoinDialog.setCancelable(false);
          starCoinDialog.show(getFragmentManager(), "star");
        }
      }
    }
  }
}
