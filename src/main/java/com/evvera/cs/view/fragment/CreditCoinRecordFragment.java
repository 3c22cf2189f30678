/*
 * Shows the credit coin balance and its record list in an UltimateRecyclerView. A header holds the
 * balance, and a footer switches between a loading row and a no-more row. onCreateView builds the
 * list, header, footer and adapter, and gives the refresh and load-more listeners a reference to
 * this fragment. showRecords and appendRecords, called through CreditCoinRecordView, then fill the
 * list. Both read headerBinding, footerBinding and adapter, so they depend on onCreateView having
 * run first. injectDependencies fills the @Inject fields through the dependency component.
 */
package com.evvera.cs.view.fragment;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evvera.cs.R;
import com.evvera.cs.adapter.CreditCoinRecordAdapter;
import com.evvera.cs.core.AppConfig;
import com.evvera.cs.core.CoreComponent;
import com.evvera.cs.core.UserManager;
import com.evvera.cs.databinding.FragmentCreditCoinRecordBinding;
import com.evvera.cs.databinding.ItemCreditCoinRecordHeaderBinding;
import com.evvera.cs.databinding.ItemUlFooterBinding;
import com.evvera.cs.injection.component.ComponentFactory;
import com.evvera.cs.model.CoinRecordItem;
import com.evvera.cs.model.CoinRecordSummary;
import com.evvera.cs.presenter.CreditCoinRecordPresenter;
import com.evvera.cs.utils.format.MoneyUtils;
import com.evvera.cs.view.CreditCoinRecordView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CreditCoinRecordFragment extends LifeCycleFragment<CreditCoinRecordPresenter> implements
        CreditCoinRecordView {

    /**
     * Set in onCreateView; showRecords writes the formatted balance into its coinText.
     */
    ItemCreditCoinRecordHeaderBinding headerBinding;

    /**
     * Each branch that touches its loadingLayout and noMoreLayout shows one and hides the other.
     */
    ItemUlFooterBinding footerBinding;

    ViewDataBinding headerView;

    ViewDataBinding footerView;

    CreditCoinRecordAdapter adapter;

    FragmentCreditCoinRecordBinding binding;

    int page = 1;

    @Inject
    CoreComponent coreComponent;

    @Inject
    AppConfig appConfig;

    @Inject
    UserManager userManager;

    @Override
    public final void showRecords(CoinRecordSummary coinRecordSummary) {

        // A null summary changes nothing, not even the header balance.
        if (coinRecordSummary != null) {

            // MoneyUtils formats the amount after it passes through Double.valueOf.
            headerBinding.coinText.setText(
                    MoneyUtils.format(Double.valueOf(coinRecordSummary.coinAmount)));

            if (coinRecordSummary.records != null && coinRecordSummary.records.size() > 0) {

                // A non-empty first page shows the loading row, since more may follow, and
                // replaces the adapter's data.
                footerBinding.loadingLayout.setVisibility(View.VISIBLE);
                footerBinding.noMoreLayout.setVisibility(View.GONE);
                adapter.setData(coinRecordSummary.records);
            } else {

                footerBinding.loadingLayout.setVisibility(View.GONE);
                footerBinding.noMoreLayout.setVisibility(View.VISIBLE);
                // A single blank item keeps the empty list visible
                List<CoinRecordItem> coinRecordItems = new ArrayList<>();
                coinRecordItems.add(new CoinRecordItem());
                adapter.setData(coinRecordItems);
            }
        }
    }

    @Override
    public final void appendRecords(CoinRecordSummary coinRecordSummary) {

        // Null is ignored; an empty page does not clear rows already shown.
        if (coinRecordSummary != null) {

            if (coinRecordSummary.records != null && coinRecordSummary.records.size() > 0) {

                CreditCoinRecordAdapter recordAdapter = adapter;
                List<CoinRecordItem> records = coinRecordSummary.records;
                if (records != null) {
                    // Adds straight to the adapter's list and refreshes it whole, so earlier pages
                    // stay above the new rows.
                    recordAdapter.items.addAll(records);
                    recordAdapter.notifyDataSetChanged();
                }
            } else {

                // An empty page ends paging: the footer switches to the no-more row.
                footerBinding.loadingLayout.setVisibility(View.GONE);
                footerBinding.noMoreLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected final void injectDependencies() {

        // Builds a component from the app component and this fragment's module, then injects
        // coreComponent, appConfig and userManager.
        ComponentFactory.builder()
                .appComponent(getAppComponent())
                .fragmentModule(getFragmentModule())
                .build()
                .inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        getBaseActivity().setTitle(R.string.text_credit_coin_record);
        getBaseActivity().setBackEnabled(true);

        // Inflated with the container as parent; the binding is kept for its recycler and its root
        // is returned.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_credit_coin_record, container);
        adapter = new CreditCoinRecordAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setHasFixedSize(true);

        // Header and footer rows are inflated with attachToRoot false, bound, and then handed to
        // the recycler as its header and load-more views.
        headerView = DataBindingUtil.bind(getLayoutInflater().inflate(R.layout.item_credit_coin_record_header, binding.recyclerView.g, false));
        // The cast holds only while item_credit_coin_record_header binds to
        // ItemCreditCoinRecordHeaderBinding.
        headerBinding = (ItemCreditCoinRecordHeaderBinding) headerView;
        binding.recyclerView.setNormalHeader(headerView.getRoot());


        footerView = DataBindingUtil.bind(getLayoutInflater().inflate(R.layout.item_ul_footer, binding.recyclerView.g, false));
        footerBinding = (ItemUlFooterBinding) footerView;

        binding.recyclerView.setLoadMoreView(footerView.getRoot());

        binding.recyclerView.a();
        // The adapter is set after the header and load-more views are installed.
        binding.recyclerView.setAdapter(adapter);

        // The refresh and load-more listeners are constructed with this fragment and hold a
        // reference to it for as long as the recycler keeps them.
        binding.recyclerView.setDefaultOnRefreshListener(new CreditCoinRefreshListener(this));
        binding.recyclerView.setOnLoadMoreListener(new CreditCoinLoadMoreListener(this));

        return binding.getRoot();
    }
}
