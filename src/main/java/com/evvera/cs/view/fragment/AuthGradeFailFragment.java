/*
 * Shows the result of a failed credit grading and sends the user onward. onCreateView reads the
 * is_active and is_big intent flags. It then either asks CreditLimitPresenter2 to load data, or,
 * for inactive users, shows message type 4 and fetches a banner itself. The presenter answers
 * through the CouponView callbacks: showCard stores the grade, decides isGradePassed and picks the
 * message, and showCouponDetail reveals the banner. isSessionValid is reached from handleBack,
 * onReload and a missing intent, and uses the gradeResult, isBig and isGradePassed left by
 * showCard to choose where to navigate.
 */
package com.evvera.cs.view.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.trello.rxlifecycle2.android.FragmentEvent;
import com.evvera.cs.R;
import com.evvera.cs.core.Navigator;
import com.evvera.cs.core.StatisticsManager;
import com.evvera.cs.databinding.FragmentAuthGradeFailBinding;
import com.evvera.cs.component.DaggerAppComponentImpl;
import com.evvera.cs.error.ErrorHandler;
import com.evvera.cs.model.ActionInfo;
import com.evvera.cs.model.BannerResponse;
import com.evvera.cs.model.CreditInfoResponse;
import com.evvera.cs.model.ProductInfo;
import com.evvera.cs.presenter.CreditLimitPresenter2;
import com.evvera.cs.utils.android.ImageLoader;
import com.evvera.cs.view.CouponView;

import javax.inject.Inject;

/**
 * 授信结果页
 */
public class AuthGradeFailFragment extends LifeCycleFragment<CreditLimitPresenter2> implements CouponView {

    /**
     * Set in onCreateView, and every view update in this class goes through it, so the presenter
     * callbacks must not arrive before the view is created.
     */
    FragmentAuthGradeFailBinding binding;
    @Inject
    Navigator navigator;

    /**
     * Last grade passed to showCard. It stays null until then, which sends isSessionValid straight
     * to the login screen.
     */
    ProductInfo gradeResult;
    /**
     * Only meaningful when gradeResult.hasActionedCount is 1. It is computed in showCard and read
     * by isSessionValid.
     */
    boolean isGradePassed;
    /**
     * Banner action from the last non-null call to showCouponDetail; null until one arrives.
     */
    ActionInfo bannerInfo;

    /**
     * Overwritten in onCreateView from the is_active extra, whose default of true matches this
     * initial value.
     */
    private boolean isActive = true;
    /**
     * Overwritten from the is_big extra, default false. It selects both the presenter load in
     * onCreateView and the pass rule in showCard.
     */
    private boolean isBig = false;

    /**
     * 更新页面显示
     */
    private void updateResultView(int type) {
        // Types 1 to 4 each pick an icon and a message, and any other value falls to default,
        // which repeats type 1 exactly. Type 1 and default also color characters 21 through 25 of
        // the message. setSpan throws if the resolved string is shorter than 26 characters, so
        // that range is tied to the wording of the string resource.
        Spannable WordtoSpend;
        ForegroundColorSpan span;
        switch (type) {
            case 1:// 一个月以后再来；
                binding.ivFailTip.setImageResource(R.drawable.icon_active_sorry);
                binding.tvFailTip.setText(R.string.text_active_fail_tip_sorry);
                // The text is read back from the view after the resource is set, so the span is
                // applied to the string resolved for the current locale.
                WordtoSpend = new SpannableString(binding.tvFailTip.getText());
                span = new ForegroundColorSpan(Color.rgb(0x21, 0x96, 0xf3));
                WordtoSpend.setSpan(span, 21, 26, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.tvFailTip.setText(WordtoSpend);
                break;
            case 2:
                binding.ivFailTip.setImageResource(R.drawable.iocn_active_refuse);
                binding.tvFailTip.setText(R.string.text_active_fail_tip_refuse);
                break;
            case 3:// 核对资料，重试；
                binding.ivFailTip.setImageResource(R.drawable.icon_active_wrong);
                binding.tvFailTip.setText(R.string.text_active_fail_tip_after);
                break;
            case 4:
                binding.ivFailTip.setImageResource(R.drawable.icon_active_star_fail);
                binding.tvFailTip.setText(R.string.text_active_fail_tip_star_fail);
                break;
            default:
                binding.ivFailTip.setImageResource(R.drawable.icon_active_sorry);
                binding.tvFailTip.setText(R.string.text_active_fail_tip_sorry);
                WordtoSpend = new SpannableString(binding.tvFailTip.getText());
                span = new ForegroundColorSpan(Color.rgb(0x21, 0x96, 0xf3));
                WordtoSpend.setSpan(span, 21, 26, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.tvFailTip.setText(WordtoSpend);
                break;
        }
    }

    @Override
    public void showCouponDetail(final ActionInfo couponDetail) {
        // A null detail is ignored, leaving the banner with whatever visibility the layout gives
        // it.
        if (couponDetail != null) {
            binding.ivFailBanner.setVisibility(View.VISIBLE);
            bannerInfo = couponDetail;
            ImageLoader.load(getActivity(), bannerInfo.imageUrl, binding.ivFailBanner);
        }
    }

    @Override
    public void showProduct(final CreditInfoResponse creditInfo) {
        navigator.openProduct(getActivity(), creditInfo);
    }

    @Override
    public void showCard(ProductInfo grade) {
        gradeResult = grade;
        // A null grade, or a hasActionedCount other than exactly 1, goes to the type-1 branch at
        // the end.
        if (gradeResult != null && gradeResult.hasActionedCount == 1) {
            if (isBig) {
                // In big mode the whole check is delegated to the model.
                isGradePassed = gradeResult.allItemsDone();
            } else {
                // 除银行卡外没有未完成或已更新的资料项
                boolean noPendingItems = true;
                if (gradeResult.items != null) {
                    for (int i = 0; i < gradeResult.items.size(); i++) {
                        ProductInfo.ChallengeItem item = gradeResult.items.get(i);
                        if (item != null && !"bank_card".equals(item.challengeItem)
                                && ("undone".equals(item.challengeResult) || "updated".equals(item.challengeResult))) {
                            noPendingItems = false;
                            break;
                        }
                    }
                }
                isGradePassed = noPendingItems;
            }

            // A passing grade puts its own describe text on the button with message type 2; a
            // failing one asks the user to check their data, with message type 3.
            if (isGradePassed) {
                StatisticsManager.trackEvent("1000573");
                binding.btnReTry.setText(gradeResult.describe);
                updateResultView(2);
            } else {
                StatisticsManager.trackEvent("1000574");
                binding.btnReTry.setText("核对填写资料，重试");
                updateResultView(3);
            }
        } else {
            StatisticsManager.trackEvent("1000573");
            binding.btnReTry.setText("一个月以后再试");
            updateResultView(1);
        }
    }

    @Override
    public void dismissDialog() {
        navigator.openLogout(getActivity());
    }

    @Override
    public void hideCoupon() {
        navigator.openLogin(getActivity());
    }

    /**
     * Back handling reuses the navigation in isSessionValid and discards its result.
     */
    void handleBack() {
        isSessionValid();
    }

    @Override
    public boolean isSessionValid() {
        // Always returns true. Only a grade with hasActionedCount 1 that did not pass takes a
        // special route: the promotion screen in big mode, or a limit update through the presenter
        // otherwise. Every other case, including a null grade, opens login.
        if (gradeResult != null && gradeResult.hasActionedCount == 1) {
            if (isBig) {
                if (!isGradePassed) {
                    navigator.openPromotion(getActivity());
                    return true;
                }
            } else {
                if (!isGradePassed) {
                    resolvePresenter().applyLimitUpdate();
                    return true;
                }
            }
        }

        navigator.openLogin(getActivity());
        return true;
    }

    @Override
    public void onReload() {
        isSessionValid();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        getTitleBar().setTitle("获取失败");
        getTitleBar().setHomeEnabled(true);
        resolvePresenter().addUserIdParam();

        binding = android.databinding.DataBindingUtil.inflate(inflater,
                R.layout.fragment_auth_grade_fail, container);

        // Guarded by the presenter's attached flag, so a view recreated with the same presenter is
        // not attached a second time.
        if (!resolvePresenter().attached) {
            resolvePresenter().attachView(this);
        }
        // With no intent, nothing is loaded and the retry button gets no listener. isSessionValid
        // then navigates away, and because gradeResult is still null that means the login screen.
        if (getActivity().getIntent() != null) {
            isActive = getActivity().getIntent().getBooleanExtra("is_active", true);
            isBig = getActivity().getIntent().getBooleanExtra("is_big", false);

            binding.btnReTry.setOnClickListener(new GradeFailRetryListener(this));
            // Active users get their data from the presenter, whose answer arrives in showCard.
            // Inactive users see message type 4 at once and trigger a banner request instead.
            if (isActive) {
                if (isBig) {
                    resolvePresenter().loadActiveLimit();
                } else {
                    resolvePresenter().loadRemainItems();
                }
            } else {
                updateResultView(4);
                CreditLimitPresenter2 presenter = resolvePresenter();
                // The request is bound to DESTROY_VIEW and observed on the presenter's scheduler.
                // On success the banner goes to showFirstItem; errors go through ErrorHandler to
                // showErrorMessage.
                presenter.apiService.getStarBanner("apply_fail")
                        .compose(presenter.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                        .observeOn(presenter.scheduler)
                        .subscribe(banner -> presenter.showFirstItem(banner),
                                ErrorHandler.create(error -> presenter.showErrorMessage(error))::handle);
                binding.btnReTry.setText(R.string.text_get_credit_coin);
            }
        } else {
            isSessionValid();
        }

        // The click listener is set on every path, but the banner only becomes visible through
        // showCouponDetail.
        binding.ivFailBanner.setOnClickListener(new GradeFailClickListener(this));

        return binding.getRoot();
    }

    @Override
    protected void injectDependencies() {
        // Called from BaseFragment.onCreate, so navigator is injected before onCreateView uses it.
        DaggerAppComponentImpl.builder()
                .appComponent(getAppComponent())
                .appModule(newProvider())
                .build()
                .injectAuthGradeFailFragment(this);
    }
}
