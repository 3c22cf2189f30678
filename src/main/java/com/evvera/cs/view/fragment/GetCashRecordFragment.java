package com.evvera.cs.view.fragment;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.util.DiffUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evvera.cs.R;
import com.evvera.cs.component.DaggerAppComponentImpl;
import com.evvera.cs.core.Navigator;
import com.evvera.cs.model.GetCashRecord;
import com.evvera.cs.presenter.CashRecordPresenter;
import com.evvera.cs.view.CashView;
import com.evvera.cs.viewmodel.CashRecordItem;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The user's cash records; a tap opens the record's detail.
 */
public class GetCashRecordFragment extends BaseListFragment<CashRecordPresenter> implements CashView {
    @Inject
    Navigator navigator;
    private GetCashRecordAdapter adapter;

    @Override
    protected final void injectDependencies() {
        DaggerAppComponentImpl.builder()
                .appComponent(getAppComponent())
                .fragmentModule(newProvider())
                .build()
                .injectGetCashRecordFragment(this);
    }

    @Override
    protected final void onViewReady() {
        getTitleBar().setTitle(R.string.cash_record_title);
        getTitleBar().setHomeEnabled(true);
        listBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new GetCashRecordAdapter(resolvePresenter());
        listBinding.recyclerView.setAdapter(adapter);
    }

    /** The first load runs once the presenter is attached (in super.onViewCreated). */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadData();
    }

    @Override
    protected final void onRefresh() {
        resolvePresenter().loadRecords();
    }

    @Override
    protected final void loadData() {
        resolvePresenter().loadRecords();
    }

    @Override
    public void onCashEmpty() {
        showEmpty(adapter.items.isEmpty());
    }

    @Override
    public void showCashRecord(GetCashRecord record) {
        navigator.openGetCash(getContext(), record);
    }

    @Override
    public void showCashRecords(List<GetCashRecord> records) {
        showEmpty(false);
        List<GetCashRecord> old = adapter.items;
        Observable.just(DiffUtil.calculateDiff(new RecordDiff(old, records)))
                .subscribe(new GetCashRecordDiffResultConsumer(adapter, records));
    }

    @Override
    public void showEmpty(boolean empty) {
        setCheckedFlag(empty);
    }

    @Override
    public void showTwoState() {
        setEnabledFlag(true);
    }

    @Override
    public void hideTwoState() {
        setEnabledFlag(false);
    }

    /** Compares two record lists by order number. */
    private static final class RecordDiff extends DiffUtil.Callback {
        private final List<GetCashRecord> oldItems;
        private final List<GetCashRecord> newItems;

        RecordDiff(List<GetCashRecord> oldItems, List<GetCashRecord> newItems) {
            this.oldItems = oldItems;
            this.newItems = newItems;
        }

        @Override
        public int getOldListSize() {
            return oldItems.size();
        }

        @Override
        public int getNewListSize() {
            return newItems.size();
        }

        @Override
        public boolean areItemsTheSame(int oldPosition, int newPosition) {
            String number = oldItems.get(oldPosition).orderNumber;
            return number != null && number.equals(newItems.get(newPosition).orderNumber);
        }

        @Override
        public boolean areContentsTheSame(int oldPosition, int newPosition) {
            GetCashRecord a = oldItems.get(oldPosition);
            GetCashRecord b = newItems.get(newPosition);
            return a.amount == b.amount && a.recentUnpaidPeriod == b.recentUnpaidPeriod
                    && String.valueOf(a.status).equals(String.valueOf(b.status));
        }
    }

    static final class RecordViewHolder extends RecyclerView.ViewHolder {
        final ViewDataBinding binding;

        RecordViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    /** Rows of cash records, each bound to a CashRecordItem. */
    static final class GetCashRecordAdapter extends RecyclerView.Adapter<RecordViewHolder> {
        private final CashRecordPresenter presenter;
        List<GetCashRecord> items = new ArrayList<>();

        GetCashRecordAdapter(CashRecordPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public RecordViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_get_cash_record, parent, false);
            return new RecordViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecordViewHolder holder, int position) {
            holder.binding.setVariable(32,
                    new CashRecordItem(holder.itemView.getContext(), presenter, items.get(position)));
            holder.binding.executePendingBindings();
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
