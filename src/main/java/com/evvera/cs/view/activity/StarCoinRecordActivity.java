/*
 * Shows a paged list of star coin records with a header carrying the total and a footer that
 * either shows loading or says there is no more. onCreate injects dependencies and wires the
 * presenter to this activity as its view. It then builds the adapter, header and footer around the
 * recycler widget and attaches refresh, load-more and click listeners. The presenter reports back
 * through the InvoiceView callbacks: showInvoice replaces the whole list with a first page, and
 * removeInvoice appends a further page. Both callbacks read and change the shared adapter and
 * footer bindings, so they depend on onCreate having run first.
 */
package com.evvera.cs.view.activity;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.WindowManager;

import com.evvera.cs.R;
import com.evvera.cs.adapter.StarCoinRecordAdapter;
import com.evvera.cs.component.ActivityComponent;
import com.evvera.cs.core.AppConfig;
import com.evvera.cs.core.Navigator;
import com.evvera.cs.core.UserManager;
import com.evvera.cs.databinding.ActivityStarCoinRecordBinding;
import com.evvera.cs.databinding.ItemStarCoinRecordHeaderBinding;
import com.evvera.cs.databinding.ItemUlFooterBinding;
import com.evvera.cs.model.PowerRecords;
import com.evvera.cs.model.TaskInfo;
import com.evvera.cs.presenter.StarCoinRecordPresenter;
import com.evvera.cs.utils.android.window.WindowUtils;
import com.evvera.cs.view.InvoiceView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class StarCoinRecordActivity extends BaseActivity implements InvoiceView {
    ActivityStarCoinRecordBinding activityBinding;
    ViewDataBinding headerViewBinding;
    ItemStarCoinRecordHeaderBinding headerBinding;
    ViewDataBinding footerViewBinding;
    ItemUlFooterBinding footerBinding;
    StarCoinRecordAdapter adapter;

    @Inject Navigator appService;
    @Inject AppConfig appConfig;
    @Inject UserManager userManager;
    @Inject StarCoinRecordPresenter presenter;

    int pageIndex = 1;

    /**
     * Replaces the list with a first page and sets the header total from response.power; a null
     * response changes nothing.
     */
    @Override public final void showInvoice(PowerRecords response) {
        if (response != null) {
            headerBinding.tvStarCoinTotal.setText(response.power);
            if (response.records != null && response.records.size() > 0) {
                // A page under ten records is taken as the last one, so seven records show the
                // no-more text while ten keep the loading row visible.
                if (response.records.size() < 10) {
                    footerBinding.loadingLayout.setVisibility(View.GONE);
                    footerBinding.noMoreText.setVisibility(View.VISIBLE);
                } else {
                    footerBinding.loadingLayout.setVisibility(View.VISIBLE);
                    footerBinding.noMoreText.setVisibility(View.GONE);
                }
            } else {
                footerBinding.loadingLayout.setVisibility(View.GONE);
                footerBinding.noMoreText.setVisibility(View.VISIBLE);
                // An empty or null record list still leaves one blank TaskInfo in the adapter, and
                // the return skips the setItems call below.
                List<TaskInfo> temp = new ArrayList<>();
                temp.add(new TaskInfo());
                adapter.setItems(temp);
                return;
            }
            adapter.setItems(response.records);
        }
    }

    /**
     * Appends a further page to the adapter's existing items; an empty or null page only switches
     * the footer to its no-more state.
     */
    @Override public final void removeInvoice(PowerRecords response) {
        if (response != null) {
            if (response.records != null && response.records.size() > 0) {
                List<TaskInfo> records = response.records;
                if (records != null) {
                    adapter.items.addAll(records);
                    adapter.notifyDataSetChanged();
                }
            } else {
                footerBinding.loadingLayout.setVisibility(View.GONE);
                footerBinding.noMoreText.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come first because the presenter, navigator, config and user manager
        // fields are null until it runs.
        ActivityComponent.builder()
            .appComponent(getAppComponent())
            .activityModule(createActivityDelegate())
            .build()
            .inject(this);

        activityBinding = DataBindingUtil.setContentView(this, R.layout.activity_star_coin_record);

        // Translucent status bars need API 19 or later, so older devices keep the default window.
        if (Build.VERSION.SDK_INT >= 19) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            WindowUtils.adjustStatusBar(getWindow());
        }

        // The view and lifecycle are set before reset so the presenter can call back into
        // showInvoice and removeInvoice.
        presenter.view = this;
        presenter.lifecycle = this;
        presenter.reset();

        adapter = new StarCoinRecordAdapter();

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        activityBinding.recyclerView.setLayoutManager(layoutManager);
        activityBinding.recyclerView.setHasFixedSize(true);

        // The header is inflated against the inner recycler view for layout parameters but is not
        // attached to it, because setNormalHeader takes over that step.
        headerViewBinding = DataBindingUtil.bind(getLayoutInflater()
            .inflate(R.layout.item_star_coin_record_header,
                activityBinding.recyclerView.innerRecyclerView, false));
        activityBinding.recyclerView.setNormalHeader(
            headerViewBinding.getRoot());
        headerBinding = (ItemStarCoinRecordHeaderBinding) headerViewBinding;
        headerBinding.tvBack.setOnClickListener(new StarCoinRecordCloseListener(this));

        // The footer is inflated the same way and becomes the load-more view that both callbacks
        // toggle between loading and no-more.
        footerViewBinding = DataBindingUtil.bind(getLayoutInflater()
            .inflate(R.layout.item_ul_footer, activityBinding.recyclerView.innerRecyclerView, false));
        activityBinding.recyclerView.setLoadMoreView(
            footerViewBinding.getRoot());
        footerBinding = (ItemUlFooterBinding) footerViewBinding;

        // Load-more is enabled and the adapter set only after the header and footer exist, so the
        // first callbacks find both bindings ready.
        activityBinding.recyclerView.enableLoadMore();
        activityBinding.recyclerView.setAdapter(adapter);

        activityBinding.tvCustomerService.setOnClickListener(new StarCoinRecordClickListener(this));

        activityBinding.recyclerView.setDefaultOnRefreshListener(new StarCoinRecordRefreshListener(this));
        activityBinding.recyclerView.setOnLoadMoreListener(new StarCoinRecordLoadMoreListener(this));
    }

    @Override protected void onDestroy() {
        super.onDestroy();

        // The presenter field is cleared once the activity is destroyed.
        if(presenter != null) {
            presenter = null;
        }
    }
}
