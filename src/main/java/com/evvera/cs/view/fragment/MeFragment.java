/*
 * Builds the account screen. onCreateView inflates the layout and wires four row click listeners.
 * Every onResume asks the presenter for user info and fetches the banner list with the "mybase"
 * key. Presenter results come back through the CouponListView methods: showCouponList sizes, fills
 * and starts the banner, onEmpty fills the credit label, and dismissDialog finishes the host
 * activity. The image list and the action list used by the banner click handler are built in the
 * same loop, so a page position maps to the same entry in both.
 */
package com.evvera.cs.view.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.trello.rxlifecycle2.android.FragmentEvent;
import com.evvera.cs.R;
import com.evvera.cs.core.AppConfig;
import com.evvera.cs.core.Navigator;
import com.evvera.cs.core.StatisticsManager;
import com.evvera.cs.core.UserManager;
import com.evvera.cs.databinding.FragmentMeBinding;
import com.evvera.cs.component.DaggerAppComponentImpl;
import com.evvera.cs.error.ErrorHandler;
import com.evvera.cs.model.ActionInfo;
import com.evvera.cs.model.ApiResponse;
import com.evvera.cs.presenter.UserStatusPresenter;
import com.evvera.cs.utils.android.DisplayUtils;
import com.evvera.cs.view.CouponListView;
import com.evvera.cs.view.widget.banner.BannerImageLoader;
import com.youth.banner.Banner;
import com.youth.banner.transformer.DefaultTransformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class MeFragment extends LifeCycleFragment<UserStatusPresenter> implements CouponListView {
    @Inject
    Navigator pageRouter;
    @Inject
    AppConfig appConfig;
    @Inject
    UserManager userManager;
    FragmentMeBinding binding;

    @Override
    protected final void injectDependencies() {
        // Fills the @Inject fields of this fragment through the app component and a new fragment
        // module.
        DaggerAppComponentImpl.builder()
                .appComponent(getAppComponent())
                .fragmentModule(newProvider())
                .build()
                .injectMeFragment(this);
    }

    @Override
    public final void showCouponList(final List<ActionInfo> actions) {
        // A null list leaves the banner as it was; an empty list still runs the whole setup below
        // with no images.
        if (actions != null) {
            // bannerHeight is used below as the width: screen width less dpToPx of 30. If the
            // screen width is 1080 and dpToPx gives 90, the value is 990.
            int bannerHeight = DisplayUtils.getScreenWidth(getActivity()) - DisplayUtils.dpToPx(getActivity(), 15 * 2);
            ViewGroup.LayoutParams layoutParams = binding.banner.getLayoutParams();
            // The height keeps a fixed 8:23 ratio with integer division, so a width of 990 gives
            // 7920 / 23 = 344.
            layoutParams.height = bannerHeight * 8 / 23;
            layoutParams.width = bannerHeight;
            binding.banner.setLayoutParams(layoutParams);
            List<String> images = new ArrayList<>();
            final List<ActionInfo> shownActions = new ArrayList<>();
            // Null entries and entries with an empty imageUrl are dropped from both lists at once.
            // Index i in images and in shownActions therefore names the same ActionInfo, which the
            // click handler relies on.
            for (int i = 0; i < actions.size(); ++i) {
                ActionInfo info = actions.get(i);
                if (info != null && !TextUtils.isEmpty(info.imageUrl)) {
                    images.add(info.imageUrl);
                    shownActions.add(info);
                }
            }
            binding.banner.c_3 = 5000;
            binding.banner.a(DefaultTransformer.class);
            // apply images, loader and listener, then start the banner
            Banner banner = binding.banner;
            banner.i = images;
            banner.f = images.size();
            banner.o = new BannerImageLoader();
            banner.q = new com.youth.banner.a.b_2() {
                @Override
                public final void a(int position) {
                    // position indexes shownActions, not actions, because filtered entries have no
                    // page.
                    ActionInfo info = shownActions.get(position);
                    if (info != null) {
                        // Native actions do nothing on click here. Every other action is tracked
                        // with its name, the statistics are flushed, and then the action is
                        // opened.
                        if (!info.isNative()) {
                            Map<String, String> params = new HashMap<>();
                            params.put("banner_name", info.name);
                            StatisticsManager.trackEventWithParams("1000737", params);
                            StatisticsManager.flush();
                            // Post actions send authInfo as the auth_info parameter with
                            // actionValue; the others open actionValue as a plain URL.
                            if (info.isPost()) {
                                Map<String, String> originParams = new HashMap<>();
                                originParams.put("auth_info", info.authInfo);
                                pageRouter.openUrlWithParams(getActivity(), info.actionValue, originParams);
                            } else {
                                pageRouter.openUrl(getActivity(), info.actionValue);
                            }
                        }
                    }
                }
            };
            // With one image or none, the views picked in the switch below are set to GONE; with
            // two or more they are visible.
            int indicatorVisibility;
            if (banner.f > 1) {
                indicatorVisibility = View.VISIBLE;
            } else {
                indicatorVisibility = View.GONE;
            }
            // Which child view receives the visibility depends on banner.b. Values 3, 4 and 5 also
            // call banner.a(), and any other value changes nothing.
            switch (banner.b) {
                case 1:
                    banner.m.setVisibility(indicatorVisibility);
                    break;
                case 2:
                    banner.l.setVisibility(indicatorVisibility);
                    break;
                case 3:
                    banner.k.setVisibility(indicatorVisibility);
                    banner.a();
                    break;
                case 4:
                    banner.m.setVisibility(indicatorVisibility);
                    banner.a();
                    break;
                case 5:
                    banner.n.setVisibility(indicatorVisibility);
                    banner.a();
                    break;
                default:
                    break;
            }
            banner.setImageList(banner.i);
            banner.g = 1;
            // The adapter is created, and this banner registered as page-change listener, only
            // while banner.p is null. A later showCouponList call reuses both instead of adding a
            // second listener.
            if (banner.p == null) {
                banner.p = banner.new BannerPagerAdapter();
                banner.j.addOnPageChangeListener(banner);
            }
            banner.j.setAdapter(banner.p);
            banner.j.setFocusable(true);
            banner.j.setCurrentItem(1);
            if (banner.h != -1) {
                banner.m.setGravity(banner.h);
            }
            // Swiping is allowed only when banner.e is set and there are at least two images.
            if (banner.e && banner.f > 1) {
                banner.j.setScrollable(true);
            } else {
                banner.j.setScrollable(false);
            }
            if (banner.d_3) {
                banner.b();
            }
        }
    }

    @Override
    public final void onEmpty() {
        // Guests with a bank on record see the bank name. Everyone else, including guests without
        // a bank, sees the fixed string resource.
        if (userManager.isGuest() && userManager.getBank() != null) {
            binding.textCreditCoin.setText(userManager.getBank().name);
        } else {
            binding.textCreditCoin.setText(R.string.text_me_credit_coin_people);
        }
    }

    @Override
    public final void dismissDialog() {
        Log.i("TAG", "MainActivity退出生命周期");
        // Finishes the whole host activity, not just this fragment.
        getActivity().finish();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_me, container);
        binding.loginLayout.setOnClickListener(new MeLoginClickListener(this));
        binding.helpLayout.setOnClickListener(new MeHelpClickListener(this));
        binding.settingsLayout.setOnClickListener(new MeSettingsClickListener(this));
        binding.transferLayout.setOnClickListener(new MeTransferClickListener(this));
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Because this runs on every resume, user info and banners are fetched again each time the
        // screen returns to the foreground.
        resolvePresenter().loadUserInfo();
        UserStatusPresenter presenter = resolvePresenter();
        // The banner request is bound to DESTROY_VIEW, so it is disposed if the view goes first.
        // Results are handled on presenter.mainScheduler: success goes to onBannerLoaded and
        // errors pass through ErrorHandler to onBannerError.
        presenter.apiService.getStarBanner("mybase").compose(presenter.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .observeOn(presenter.mainScheduler)
                .subscribe(response -> presenter.onBannerLoaded((ApiResponse) response),
                        ErrorHandler.create(error -> presenter.onBannerError(error))::handle);
    }

}
