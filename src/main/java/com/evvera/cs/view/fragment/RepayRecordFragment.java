/*
 * Lists repayment records for one order in the RecyclerView supplied by BaseListFragment.
 * onViewReady copies the order number from the activity intent into the presenter and installs
 * RecordAdapter. The initial load and refresh both call loadRecords, and the presenter pushes data
 * back through showContracts, appendContracts and the two-state toggles. RecordAdapter holds the
 * record list, replaces it on setRecords and grows it in place on append. It can also request a
 * further page itself through the presenter's API service.
 */
package com.evvera.cs.view.fragment;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.v7.content.res.AppCompatResources;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.trello.rxlifecycle2.android.FragmentEvent;
import com.evvera.cs.R;
import com.evvera.cs.core.Navigator;
import com.evvera.cs.component.DaggerAppComponentImpl;
import com.evvera.cs.error.ErrorHandler;
import com.evvera.cs.model.ApiResponse;
import com.evvera.cs.model.PaymentResult;
import com.evvera.cs.presenter.RepayRecordConsumer;
import com.evvera.cs.presenter.RepayRecordPresenter;
import com.evvera.cs.view.BillListView;
import com.evvera.cs.view.widget.recycler.BaseRecyclerAdapter;
import com.evvera.cs.viewmodel.PayResultItem;

import java.util.List;

import javax.inject.Inject;

public class RepayRecordFragment extends BaseListFragment<RepayRecordPresenter> implements BillListView {
    @Inject
    Navigator pageRouter;
    private RecordAdapter adapter;


    @Override
    protected final void injectDependencies() {
        DaggerAppComponentImpl.builder()
                .appComponent(getAppComponent())
                .fragmentModule(newProvider())
                .build()
                .injectRepayRecordFragment(this);
    }

    @Override
    protected final void onViewReady() {
        getTitleBar().setTitle(R.string.repay_record_title);
        getTitleBar().setHomeEnabled(true);
        // loadMore below sends this orderNo with each of its requests.
        resolvePresenter().orderNo = pageRouter.parseTitle(getActivity().getIntent());
        listBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new RecordAdapter(resolvePresenter());
        adapter.loadMoreEnabled = false;
        adapter.layoutManager = listBinding.recyclerView.getLayoutManager();
        listBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected final CharSequence getEmptyText() {
        return getString(R.string.repay_record_empty_prompt);
    }

    @Override
    protected final Drawable getEmptyDrawable() {
        return AppCompatResources.getDrawable(getContext(), R.drawable.svg_repayment_record_empty);
    }

    /**
     * Pull-to-refresh and the first load issue the same loadRecords call.
     */
    @Override
    protected final void onRefresh() {
        resolvePresenter().loadRecords();
    }

    @Override
    protected final void loadData() {
        resolvePresenter().loadRecords();
    }

    @Override
    public void showContracts(List<PaymentResult> paymentRecord) {
        adapter.setRecords(paymentRecord);
    }

    @Override
    public void appendContracts(List<PaymentResult> paymentResults) {
        adapter.append(paymentResults);
    }

    @Override
    public void showTwoState() {
        adapter.showTwoState();
    }

    @Override
    public void hideTwoState() {
        adapter.hideTwoState();
    }

    /**
     * The item view is bound once when the holder is created, so binding an item only swaps the
     * variable.
     */
    static final class RecordItemViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding binding;

        RecordItemViewHolder(final View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    static final class RecordAdapter extends BaseRecyclerAdapter {
        private RepayRecordPresenter presenter;
        List<PaymentResult> records;

        public RecordAdapter(RepayRecordPresenter presenter) {
            this.presenter = presenter;
        }


        @Override
        protected final RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_repay_record, parent, false);
            return new RecordItemViewHolder(view);
        }

        @Override
        protected final void loadMore() {
            RepayRecordPresenter recordPresenter = presenter;
            // No request is made while loadedCount is 0. Otherwise the request sends orderNo,
            // loadedCount and 199.
            if (recordPresenter.loadedCount != 0) {
                // Bound to DESTROY_VIEW, so the request is disposed once the view is gone. Errors
                // reach RepayRecordConsumer via doOnError and then ErrorHandler, and completion
                // calls onLoadComplete. Each response goes to onRecordsLoaded on the main
                // scheduler.
                recordPresenter.apiService.getRepayRecord(recordPresenter.orderNo, recordPresenter.loadedCount, 199)
                        .compose(recordPresenter.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                        .observeOn(recordPresenter.mainScheduler).doOnError(new RepayRecordConsumer(recordPresenter))
                        .doOnComplete(() -> recordPresenter.onLoadComplete())
                        .subscribe(response -> recordPresenter.onRecordsLoaded((ApiResponse) response),
                                ErrorHandler.create()::handle);
            }
        }

        @Override
        protected final void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
            RecordItemViewHolder itemViewHolder = (RecordItemViewHolder) holder;
            // position stays below getDataCount, so records is non-null whenever this runs.
            PaymentResult result = records.get(position);
            itemViewHolder.binding.setVariable(32, new PayResultItem(itemViewHolder.itemView.getContext(),result));
        }

        @Override
        protected final int getDataCount() {
            // A null list counts as empty, so the adapter can draw before setRecords is first
            // called.
            return records == null ? 0 : records.size();
        }

        /**
         * Keeps the given list by reference without copying, so later append calls add to that
         * same list object. Every replace resets the adapter state and redraws all rows.
         */
        void setRecords(List<PaymentResult> records) {
            this.records = records;
            resetState();
            notifyDataSetChanged();
        }

        /**
         * A null page is ignored, and the first page with no existing records goes through
         * setRecords. Otherwise only the new range is announced: with 20 records and 10 appended,
         * positions 20 to 29 are inserted.
         */
        void append(List<PaymentResult> paymentResults) {
            if (paymentResults != null) {
                if (records == null) {
                    setRecords(paymentResults);
                } else {
                    int size = records.size();
                    records.addAll(paymentResults);
                    notifyItemRangeInserted(size, paymentResults.size());
                }
            }
        }
    }
}
