/*
 * Lists orders in two sections: due items first and, after a separator row, paid items held in
 * footerItems. The presenter fills both through showPaymentLists, appends pages through
 * showPaymentPage, and reads the lists back through getRecords and dismissDialog. showRecordTriple
 * opens BillDetailActivity for one order. The adapter's loadNextPage hook forwards to the
 * presenter, and the loading row is toggled by showTwoState and hideTwoState.
 */
package com.evvera.cs.view.fragment;

import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.v7.content.res.AppCompatResources;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evvera.cs.R;
import com.evvera.cs.component.DaggerAppComponentImpl;
import com.evvera.cs.model.OrderItem;
import com.evvera.cs.presenter.RecordListPresenter;
import com.evvera.cs.view.RecordView;
import com.evvera.cs.view.activity.BillDetailActivity;
import com.evvera.cs.view.widget.adapter.BaseRecyclerAdapter;
import com.evvera.cs.viewmodel.TradeItem;

import java.util.List;

public class BillListFragment extends BaseListFragment<RecordListPresenter> implements RecordView {
    private BillListAdapter adapter;

    @Override protected CharSequence getEmptyText() {
        return getString(R.string.bill_empty);
    }

    @Override protected Drawable getEmptyDrawable() {
        return AppCompatResources.getDrawable(getContext(), R.drawable.svg_bill_empty);
    }

    @Override protected void onViewReady() {
        getTitleBar().setTitle(R.string.bill_list_title);
        getTitleBar().setHomeEnabled(true);
        adapter = new BillListAdapter(resolvePresenter());
        // The same layout manager is stored in the adapter's field and set on the list in one
        // step.
        listBinding.recyclerView.setLayoutManager(adapter.layoutManager = new LinearLayoutManager(getContext()));
        listBinding.recyclerView.setAdapter(adapter);
    }

    @Override protected void onRefresh() {
        resolvePresenter().refresh();
    }

    /**
     * Returns the adapter's own due list, which is null before anything is loaded.
     */
    @Override public List<OrderItem> getRecords() {
        return adapter.items;
    }

    @Override protected void loadData() {
        resolvePresenter().refresh();
    }

    @Override protected void injectDependencies() {
        DaggerAppComponentImpl.builder()
                .appComponent(getAppComponent())
                .newContextModule(newProvider())
                .build()
                .injectBillListFragment(this);
    }

    /**
     * A begin index of -1 appends a page at the end of its section; any other value inserts at
     * that index within the section. Insert notifications are given in adapter positions, so paid
     * rows are shifted past the due rows and the separator.
     */
    @Override
    public void showPaymentPage(List<OrderItem> moreDues, int dueBegin, List<OrderItem> moreBills,
            int billBegin) {
        if (moreDues != null && !moreDues.isEmpty()) {
            // The first due page replaces the null list, which calls for a full refresh rather
            // than a range insert.
            if (adapter.items == null) {
                adapter.items = moreDues;
                adapter.notifyDataSetChanged();
            } else if (dueBegin == -1) {
                // With 5 due items, dueBegin becomes 4 and the new rows are announced from
                // position 5, right after the old last due row.
                dueBegin = adapter.items.size() - 1;
                adapter.items.addAll(moreDues);
                adapter.notifyItemRangeInserted(dueBegin + 1, moreDues.size());
            } else {
                // Due rows start at adapter position 0, so the index within the list is also the
                // adapter position.
                adapter.items.addAll(dueBegin, moreDues);
                adapter.notifyItemRangeInserted(dueBegin, moreDues.size());
            }
        }

        if (moreBills != null && !moreBills.isEmpty()) {
            // The first paid page replaces the null list with a full refresh, which already covers
            // the whole adapter.
            if (adapter.footerItems == null) {
                adapter.footerItems = moreBills;
                adapter.notifyDataSetChanged();
                return;
            }
            // Paid rows start after the due rows and the separator. For example, 5 due items put
            // the first paid row at position 6. Without a due list there is no separator, and paid
            // rows start at 0.
            int offset = adapter.items == null ? 0 : adapter.items.size() + 1;
            if (billBegin == -1) {
                // Points at the last existing paid row. With 5 due and 3 paid items, billBegin is
                // 6 + 3 - 1 = 8, and the new rows are announced from 9.
                billBegin = offset + adapter.footerItems.size() - 1;
                adapter.footerItems.addAll(moreBills);
                adapter.notifyItemRangeInserted(billBegin + 1, moreBills.size());
            } else {
                // Here billBegin is an index within footerItems, and offset turns it into an
                // adapter position for the notification.
                adapter.footerItems.addAll(billBegin, moreBills);
                adapter.notifyItemRangeInserted(offset + billBegin, moreBills.size());
            }
        }
    }

    /**
     * Returns the paid list held by the adapter, which is null until paid items arrive.
     */
    @Override public List<OrderItem> dismissDialog() {
        return adapter.footerItems;
    }

    @Override public void showPaymentLists(List<OrderItem> dueBills, List<OrderItem> payedBills) {
        // Either list may be null. Both are replaced together, and the adapter's row layout
        // follows whichever lists are present.
        adapter.items = dueBills;
        adapter.footerItems = payedBills;
        adapter.notifyDataSetChanged();
        adapter.reset();
    }

    @Override public void showRecordTriple(String billId, String productType, String title) {
        startActivity(BillDetailActivity.createIntent(getContext(), billId, productType, title));
    }

    @Override public void showTwoState() {
        adapter.showLoading();
    }

    @Override public void hideTwoState() {
        adapter.hideLoading();
    }

    private static final class BillListAdapter extends BaseRecyclerAdapter {
        private RecordListPresenter presenter;
        List<OrderItem> items;
        List<OrderItem> footerItems;

        BillListAdapter(RecordListPresenter presenter) {
            this.presenter = presenter;
        }

        /**
         * Rows below items.size are due rows (0), the row at items.size is the separator (2), and
         * later rows are paid rows (1). With only one list, every row gets that list's type. For
         * example, 3 due and 2 paid items give types 0,0,0,2,1,1.
         */
        @Override protected int getItemType(int position) {
            int type = 0;
            if (footerItems != null && items != null) {
                if (position == items.size()) {
                    type = 2;
                } else if (position < items.size()) {
                    type = 0;
                } else {
                    type = 1;
                }
            } else {
                if (items != null) {
                    type = 0;
                } else if (footerItems != null) {
                    type = 1;
                } else {
                    type = 1;
                }
            }
            return type;
        }

        /**
         * Adds one row for the separator only when both lists exist, so 3 due and 2 paid items
         * give 6.
         */
        @Override protected int getDataCount() {
            if (footerItems != null && items != null) {
                return footerItems.size() + 1 + items.size();
            }
            if (footerItems != null) {
                return footerItems.size();
            }
            if (items != null) {
                return items.size();
            }
            return 0;
        }

        @Override
        protected RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
            final int layout;
            // Only type 2 uses the separator layout; due and paid rows share item_bill_list.
            switch (viewType) {
                case 2:
                    layout = R.layout.item_bill_list_separate;
                    break;
                default:
                    layout = R.layout.item_bill_list;
                    break;
            }
            final View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
            return new BillListViewHolder(view);
        }

        @Override protected void bindItem(RecyclerView.ViewHolder holder, int position) {
            BillListViewHolder viewHolder = (BillListViewHolder) holder;
            // type 2 is the separator row between the two lists
            if (viewHolder.getItemViewType() != 2) {
                // Due rows use the position directly. Paid rows subtract the due count plus the
                // separator when a due list exists, so position 4 with 3 due items maps to paid
                // index 0.
                OrderItem item = viewHolder.getItemViewType() == 0 ? items.get(position)
                        : footerItems.get(items != null ? position - (items.size() + 1)
                                : position);
                viewHolder.binding.setVariable(34, new TradeItem(viewHolder.itemView.getContext(), item,
                        presenter));
            }
        }

        @Override protected void loadNextPage() {
            presenter.loadNextPage();
        }
    }

    /**
     * Keeps the generic binding type so that both row layouts can be bound through setVariable.
     */
    static final class BillListViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding binding;

        BillListViewHolder(View itemView) {
            super(itemView);
            binding = android.databinding.DataBindingUtil.bind(itemView);
        }
    }
}
