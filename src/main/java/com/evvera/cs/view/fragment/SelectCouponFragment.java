/*
 * Lets the user pick a cash coupon for a given amount and period and returns it to the calling
 * activity. onCreateView reads the request from the activity intent, seeds the presenter, builds a
 * header row and SelectCouponAdapter, and starts loadCoupons with the refresh indicator on. The
 * presenter answers through the ShopView methods: a coupon list refills the adapter and an empty
 * result stops the indicator. A single coupon is sent back with RESULT_OK and closes the activity.
 * Without an intent, the activity is finished at once.
 */
package com.evvera.cs.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.evvera.cs.R;
import com.evvera.cs.adapter.SelectCouponAdapter;
import com.evvera.cs.core.AppConfig;
import com.evvera.cs.core.Navigator;
import com.evvera.cs.databinding.FragmentSelectCouponBinding;
import com.evvera.cs.databinding.ItemSelectCouponHeaderBinding;
import com.evvera.cs.component.DaggerAppComponentImpl;
import com.evvera.cs.model.Coupon;
import com.evvera.cs.presenter.CashCouponPresenter;
import com.evvera.cs.view.ShopView;

import java.util.List;

import javax.inject.Inject;

public class SelectCouponFragment extends LifeCycleFragment<CashCouponPresenter> implements ShopView {
    @Inject
    Navigator pageRouter;
    @Inject
    AppConfig appConfig;
    FragmentSelectCouponBinding binding;
    ViewDataBinding headerBinding;
    SelectCouponAdapter adapter;
    LinearLayoutManager layoutManager;
    int amount,periodId;
    private int couponId = 0;
    private boolean isSelectNo = false;

    @Override
    protected final void injectDependencies() {
        DaggerAppComponentImpl.builder()
                .appComponent(getAppComponent())
                .fragmentModule(newProvider())
                .build()
                .injectSelectCouponFragment(this);
    }

    @Override
    public final void onShopEmpty() {
        // Only stops the refresh indicator; the adapter keeps whatever items it had.
        binding.recyclerView.setRefreshing(false);
    }

    @Override
    public final void showShopRecord(Coupon coupon) {
        // A null coupon does nothing; otherwise the coupon goes back to the caller under the
        // "coupon" extra.
        if (coupon != null) {
            Intent intent = new Intent();
            intent.putExtra("coupon", coupon);
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        }
    }

    @Override
    public final void showShopRecords(List<Coupon> coupons) {
        // A null list leaves the current items. A new list replaces them by reference, followed by
        // a full refresh.
        if (coupons != null) {
            adapter.items = coupons;
            adapter.notifyDataSetChanged();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getTitleBar().setTitle("选择优惠券");
        getTitleBar().setHomeEnabled(true);
        // user_id is added only when the presenter has a userManager, and its value is getName().
        if (resolvePresenter().userManager != null) {
            resolvePresenter().queryParams.put("user_id", resolvePresenter().userManager.getName());
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_select_coupon, container);
        Intent intent = getActivity().getIntent();

        if (null != intent) {
            // amount and periodId default to -1, couponId to 0 and isSelectNo to false when the
            // extras are missing. amount and periodId are passed on to loadCoupons.
            amount = intent.getIntExtra("amount", -1);
            periodId = intent.getIntExtra("periodId",-1);
            couponId = intent.getIntExtra("couponId", 0);
            isSelectNo = intent.getBooleanExtra("isSelectNo", false);
            // isSelectNo goes into the presenter's refreshing field and couponId into pageIndex.
            // The header icon below reads refreshing back.
            resolvePresenter().refreshing = isSelectNo;
            resolvePresenter().pageIndex = couponId;
            resolvePresenter().couponType = "cash_list";
            adapter = new SelectCouponAdapter(resolvePresenter());

            binding.recyclerView.setHasFixedSize(false);
            layoutManager = new LinearLayoutManager(getActivity());
            binding.recyclerView.setLayoutManager(layoutManager);

            // The header is inflated against the inner recycler view without attaching, so its
            // layout params suit the list before it becomes the header.
            headerBinding = DataBindingUtil.bind(getLayoutInflater().inflate(R.layout.item_select_coupon_header, binding.recyclerView.innerRecyclerView, false));
            binding.recyclerView.setNormalHeader(headerBinding.getRoot());
            ItemSelectCouponHeaderBinding headerBinding2 = (ItemSelectCouponHeaderBinding) headerBinding;

            // Blue icon when refreshing is true, gray otherwise.
            if (resolvePresenter().refreshing) {
                headerBinding2.ivSelect.setImageResource(R.drawable.icon_choose_blue);
            } else {
                headerBinding2.ivSelect.setImageResource(R.drawable.icon_choose_gray);
            }
            headerBinding.getRoot().setOnClickListener(new SelectCouponConfirmListener(this, headerBinding2));
            binding.recyclerView.setAdapter(adapter);
            // The indicator is turned on before loadCoupons, and onShopEmpty turns it off.
            binding.recyclerView.setRefreshing(true);
            resolvePresenter().loadCoupons(amount,periodId);
            binding.recyclerView.setDefaultOnRefreshListener(new SelectCouponRefreshListener(this));

            // Paging is disabled, and the load-more listener below only logs its arguments.
            binding.recyclerView.disableLoadMore();

            binding.recyclerView.setOnLoadMoreListener(new UltimateRecyclerView.OnLoadMoreListener() {
                @Override
                public final void loadMore(int itemsCount, int maxLastVisiblePosition) {
                    Log.i("item", "itemsCount = " + itemsCount + "  ,maxLastVisiblePosition = " + maxLastVisiblePosition);
                }
            });
        } else {
            // Without an intent nothing is set up or loaded, though the inflated root is still
            // returned.
            getActivity().finish();
        }
        return binding.getRoot();
    }

}
