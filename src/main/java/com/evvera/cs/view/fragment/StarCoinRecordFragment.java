/*
 * Shows the star coin balance in a list header and the star coin records below it in an
 * UltimateRecyclerView. A footer switches between a loading row and a no-more row. onCreateView
 * creates the adapter, header, footer and listeners, and the refresh and load-more listeners get
 * this fragment. showRecords loads the first page and appendRecords adds later ones; both use
 * fields that exist only after onCreateView. Records arrive as StarCoinTask items.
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
import com.evvera.cs.adapter.StarCoinRecordAdapter;
import com.evvera.cs.core.AppConfig;
import com.evvera.cs.core.CoreComponent;
import com.evvera.cs.core.UserManager;
import com.evvera.cs.databinding.FragmentStarCoinRecordBinding;
import com.evvera.cs.databinding.ItemStarCoinRecordHeaderBinding;
import com.evvera.cs.databinding.ItemUlFooterBinding;
import com.evvera.cs.injection.component.ComponentFactory;
import com.evvera.cs.model.StarCoinRecordResult;
import com.evvera.cs.model.StarCoinTask;
import com.evvera.cs.presenter.StarCoinRecordPresenter;
import com.evvera.cs.view.StarCoinRecordView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class StarCoinRecordFragment extends LifeCycleFragment<StarCoinRecordPresenter> implements
        StarCoinRecordView {

    /**
     * Created in onCreateView; showRecords puts the balance into its coinText.
     */
    ItemStarCoinRecordHeaderBinding headerBinding;

    ItemUlFooterBinding footerBinding;

    ViewDataBinding headerView;

    ViewDataBinding footerView;

    StarCoinRecordAdapter adapter;

    FragmentStarCoinRecordBinding binding;

    int page = 1;

    @Inject
    CoreComponent coreComponent;

    @Inject
    AppConfig appConfig;

    @Inject
    UserManager userManager;

    @Override
    public final void showRecords(StarCoinRecordResult starCoinRecordResult) {

        // Null input changes nothing, including the balance.
        if (starCoinRecordResult != null) {

            // The amount is shown as given, with no money formatting.
            headerBinding.coinText.setText(starCoinRecordResult.coinAmount);

            if (starCoinRecordResult.records != null && starCoinRecordResult.records.size() > 0) {

                // Non-empty first page: the loading row is turned on, the no-more row off, and the
                // adapter's contents are replaced.
                footerBinding.loadingLayout.setVisibility(View.VISIBLE);
                footerBinding.noMoreLayout.setVisibility(View.GONE);
                adapter.setData(starCoinRecordResult.records);
            } else {

                footerBinding.loadingLayout.setVisibility(View.GONE);
                footerBinding.noMoreLayout.setVisibility(View.VISIBLE);
                // A single blank item keeps the empty list visible
                List<StarCoinTask> tasks = new ArrayList<>();
                tasks.add(new StarCoinTask());
                adapter.setData(tasks);
            }
        }
    }

    @Override
    public final void appendRecords(StarCoinRecordResult starCoinRecordResult) {

        // Null input is ignored.
        if (starCoinRecordResult != null) {

            if (starCoinRecordResult.records != null && starCoinRecordResult.records.size() > 0) {

                StarCoinRecordAdapter recordAdapter = adapter;
                List<StarCoinTask> records = starCoinRecordResult.records;
                if (records != null) {
                    // Appends to the adapter's own list and redraws it all; earlier rows are kept.
                    recordAdapter.items.addAll(records);
                    recordAdapter.notifyDataSetChanged();
                }
            } else {

                // An empty page marks the end: the no-more row is shown and existing rows are left
                // untouched.
                footerBinding.loadingLayout.setVisibility(View.GONE);
                footerBinding.noMoreLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected final void injectDependencies() {

        // Injects coreComponent, appConfig and userManager through a component built from the app
        // component and this fragment's module.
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

        getBaseActivity().setTitle(R.string.text_star_coin_record);
        getBaseActivity().setBackEnabled(true);

        // Inflated against the container; the kept binding supplies the recycler and the returned
        // root.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_star_coin_record, container);
        adapter = new StarCoinRecordAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setHasFixedSize(true);

        // Header and footer rows are inflated with attachToRoot false, bound, and installed as the
        // recycler's header and load-more views.
        headerView = DataBindingUtil.bind(getLayoutInflater().inflate(R.layout.item_star_coin_record_header, binding.recyclerView.g, false));
        binding.recyclerView.setNormalHeader(headerView.getRoot());
        // The cast depends on this header layout binding to ItemStarCoinRecordHeaderBinding.
        headerBinding = (ItemStarCoinRecordHeaderBinding) headerView;

        footerView = DataBindingUtil.bind(getLayoutInflater().inflate(R.layout.item_ul_footer, binding.recyclerView.g, false));
        binding.recyclerView.setLoadMoreView(footerView.getRoot());
        footerBinding = (ItemUlFooterBinding) footerView;

        binding.recyclerView.a();

        // Set once the header and load-more views are in place.
        binding.recyclerView.setAdapter(adapter);

        // Both listeners are built with this fragment and keep a reference to it.
        binding.recyclerView.setDefaultOnRefreshListener(new StarCoinRefreshListener(this));
        binding.recyclerView.setOnLoadMoreListener(new StarCoinLoadMoreListener(this));

        return binding.getRoot();
    }
}
