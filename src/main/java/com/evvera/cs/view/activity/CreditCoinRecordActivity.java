/*
 * Shows the credit-coin total and a record list inside a pull-to-refresh, load-more list widget,
 * with a header row for the total and a footer that shows either a loading view or "no more" text.
 * The injected presenter gets this activity as its view and calls back into it. showTransferLoan
 * replaces the adapter contents and sets the total, while removeTransferLoan appends a further
 * page. The footer state tells the user whether another page may follow. A page of fewer than 10
 * records, or an empty page, marks the end of the list.
 */
package com.evvera.cs.view.activity;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.evvera.cs.R;
import com.evvera.cs.adapter.CreditCoinRecordAdapter;
import com.evvera.cs.core.AppConfig;
import com.evvera.cs.core.Navigator;
import com.evvera.cs.databinding.ActivityCreditCoinRecordBinding;
import com.evvera.cs.databinding.ItemCreditCoinRecordHeaderBinding;
import com.evvera.cs.databinding.ItemUlFooterBinding;
import com.evvera.cs.component.ActivityComponent;
import com.evvera.cs.model.AssetItem;
import com.evvera.cs.model.AssetList;
import com.evvera.cs.presenter.CreditCoinRecordPresenter;
import com.evvera.cs.utils.android.window.WindowUtils;
import com.evvera.cs.utils.format.AmountFormatter;
import com.evvera.cs.view.TransferView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CreditCoinRecordActivity extends BaseActivity implements TransferView {
    @Inject
    Navigator router;
    @Inject
    AppConfig appConfig;
    @Inject
    CreditCoinRecordPresenter presenter;

    private ActivityCreditCoinRecordBinding binding;
    CreditCoinRecordAdapter adapter;
    /**
     * headerHolder and headerBinding hold the same object, and footerHolder and footerBinding do
     * the same; each pair is seen once as ViewDataBinding and once as its generated type.
     */
    ViewDataBinding headerHolder;
    ItemCreditCoinRecordHeaderBinding headerBinding;
    ViewDataBinding footerHolder;
    ItemUlFooterBinding footerBinding;
    int pageIndex = 1;

    @Override
    public final void showTransferLoan(AssetList assetList) {
        if (assetList != null) {
            // A null assetList is ignored. Otherwise the total is converted with Double.valueOf
            // and then formatted before any footer or list change.
            headerBinding.tvCreditCoinTotal.setText(AmountFormatter.formatDecimal(Double.valueOf(assetList.assets)));
            if (assetList.record != null && assetList.record.size() > 0) {
                // A non-empty page with fewer than 10 rows is taken as the last one. For example,
                // 7 records hide the loading view and show the no-more text, while 10 or more keep
                // the loading view for the next load.
                if (assetList.record.size() < 10) {
                    footerBinding.loadingLayout.setVisibility(View.GONE);
                    footerBinding.noMoreText.setVisibility(View.VISIBLE);
                } else {
                    footerBinding.loadingLayout.setVisibility(View.VISIBLE);
                    footerBinding.noMoreText.setVisibility(View.GONE);
                }
                adapter.setItems(assetList.record);
            } else {
                // With a null or empty record list, the footer ends loading and the adapter gets a
                // one-element list holding a default AssetItem instead of an empty list.
                footerBinding.loadingLayout.setVisibility(View.GONE);
                footerBinding.noMoreText.setVisibility(View.VISIBLE);

                List<AssetItem> items = new ArrayList<>();
                items.add(new AssetItem());
                adapter.setItems(items);
            }
        }
    }

    @Override
    public final void removeTransferLoan(AssetList assetList) {
        if (assetList != null) {
            // Appended pages go straight into adapter.items, bypassing setItems, so
            // notifyDataSetChanged is needed to redraw. An appended page does not change the
            // footer unless it is empty.
            if (assetList.record != null && assetList.record.size() > 0) {
                List<AssetItem> items = assetList.record;
                if (items != null) {
                    adapter.items.addAll(items);
                    adapter.notifyDataSetChanged();
                }
            } else {
                footerBinding.loadingLayout.setVisibility(View.GONE);
                footerBinding.noMoreText.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to happen first, because presenter is used a few steps later and would
        // still be null.
        ActivityComponent.builder().appComponent(getAppComponent()).activityModule(createActivityDelegate()).build()
                .inject(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_credit_coin_record);
        // translucent status bar
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            WindowUtils.applyTranslucentStatus(getWindow());
        }

        // The view and lifecycle provider are assigned before reset() so that the presenter has
        // both by the time reset runs.
        presenter.view = this;
        presenter.lifecycleProvider = this;
        presenter.reset();

        adapter = new CreditCoinRecordAdapter();

        LinearLayoutManager manager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.setHasFixedSize(true);

        // Inflating against the inner RecyclerView with attachToRoot false gives the header layout
        // params from that parent without adding it. The list widget then places it through
        // setNormalHeader.
        headerHolder =
                DataBindingUtil.bind(getLayoutInflater().inflate(R.layout.item_credit_coin_record_header, binding.recyclerView.innerRecyclerView, false));
        headerBinding = (ItemCreditCoinRecordHeaderBinding) headerHolder;
        binding.recyclerView.setNormalHeader(headerHolder.getRoot());
        headerBinding.tvBack.setOnClickListener(new CreditCoinRecordCloseListener(this));

        footerHolder =
            DataBindingUtil.bind(getLayoutInflater().inflate(R.layout.item_ul_footer, binding.recyclerView.innerRecyclerView, false));
        this.footerBinding = (ItemUlFooterBinding) this.footerHolder;
        // The footer becomes the load-more view. Load-more is enabled before the adapter is
        // attached.
        binding.recyclerView.setLoadMoreView(this.footerHolder.getRoot());
        binding.recyclerView.enableLoadMore();
        binding.recyclerView.setAdapter(adapter);

        // Refresh and load-more events are handed to listener classes built around this activity.
        binding.recyclerView.setDefaultOnRefreshListener(new CreditCoinRecordRefreshListener(this));
        binding.recyclerView.setOnLoadMoreListener(new CreditCoinRecordLoadMoreListener(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the reference is dropped here; the presenter's own view field is not cleared in
        // this method.
        if (presenter != null) {
            presenter = null;
        }
    }
}
