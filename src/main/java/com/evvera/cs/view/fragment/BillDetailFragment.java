/*
 * Shows one bill's detail: a header bound to a CashItemViewModel and a list of its installments
 * drawn with timeline and line decorations. Fragment arguments seed the presenter's billId and the
 * header icon and title. The presenter later delivers a RepayInfo through showReward, which
 * overwrites the header and fills the adapter. Payment pages open in WebViewActivity with request
 * code 5, and a result for that code triggers queryPayResult. The adapter also implements
 * Timeline, classifying each row through getItemState.
 */
package com.evvera.cs.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.animation.LinearOutSlowInInterpolator;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.transition.Slide;
import android.transition.TransitionManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evvera.cs.R;
import com.evvera.cs.databinding.FragmentBillDetailBinding;
import com.evvera.cs.databinding.ItemBillDetailBinding;
import com.evvera.cs.component.DaggerAppComponentImpl;
import com.evvera.cs.model.RepayInfo;
import com.evvera.cs.presenter.BillPayPresenter;
import com.evvera.cs.utils.android.AppInfoUtils;
import com.evvera.cs.utils.android.ContactPicker;
import com.evvera.cs.utils.format.AmountFormatter;
import com.evvera.cs.view.StatementView;
import com.evvera.cs.view.activity.WebViewActivity;
import com.evvera.cs.view.fragment.dialog.BillTradeFragment;
import com.evvera.cs.view.widget.decoration.ItemLineDecoration;
import com.evvera.cs.view.widget.decoration.Timeline;
import com.evvera.cs.view.widget.decoration.TimelineDecoration;
import com.evvera.cs.viewmodel.BillRepayItem;
import com.evvera.cs.viewmodel.CashItemViewModel;

import java.util.List;
import java.util.Map;

public class BillDetailFragment extends LifeCycleFragment<BillPayPresenter> implements StatementView {
    CashItemViewModel viewModel;
    BillDetailAdapter adapter;

    FragmentBillDetailBinding binding;

    @Nullable @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getTitleBar().setTitle(R.string.bill_detail_title);
        getTitleBar().setHomeEnabled(true);
        viewModel = new CashItemViewModel();
        if (getArguments() != null) {
            // Without arguments, billId stays unset and the header keeps the view model's
            // defaults.
            resolvePresenter().billId = getArguments().getString("BillDetailActivity_order_number");
            // The product type picks the icon: "flight" and "tour" get their own drawables, and
            // any other value, null included, falls back to the cash icon. showReward repeats the
            // same mapping.
            viewModel.icon = ContextCompat.getDrawable(getContext(),
                    "flight".equals(getArguments().getString("BillDetailActivity_product_type")) ? R.drawable.svg_flight :
                            "tour".equals(getArguments().getString("BillDetailActivity_product_type")) ? R.drawable.svg_travel : R.drawable.svg_cash_orange);
            viewModel.title = getArguments().getString("BillDetailActivity_product_title");
        }
        binding = (FragmentBillDetailBinding)
                android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_bill_detail, container);
        binding.setPresenter(resolvePresenter());
        binding.setVm(viewModel);
        adapter = new BillDetailAdapter(resolvePresenter());
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addItemDecoration(new TimelineDecoration(getContext()));
        binding.recyclerView.addItemDecoration(new ItemLineDecoration(getContext()));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        return binding.getRoot();
    }

    @Override protected void injectDependencies() {
        DaggerAppComponentImpl.builder()
                .appComponent(getAppComponent())
                .newContextModule(newProvider())
                .build()
                .injectBillDetailFragment(this);
    }

    /**
     * Updates the header from res.repayInfo only when it is present, formatting both unpaid
     * amounts with the currency sign. The header is selected only when something is due in the
     * current period and enabled only when the total unpaid amount is positive. For example,
     * current 0 and total 500 gives an unselected but enabled header.
     */
    @Override public void showReward(RepayInfo res) {
        final CashItemViewModel item = viewModel;
        final Context context = getContext();
        RepayInfo.RepayAmounts repayInfo = res.repayInfo;
        if (repayInfo != null) {
            item.title = repayInfo.productName;
            item.amount = context.getString(R.string.rmb_sign,
                    AmountFormatter.format(repayInfo.currentUnpaidAmount));
            item.status = context.getString(R.string.rmb_sign,
                    AmountFormatter.format(repayInfo.totalUnpaidAmount));
            item.selected = repayInfo.currentUnpaidAmount > 0;
            item.enabled = repayInfo.totalUnpaidAmount > 0;
            item.icon = ContextCompat.getDrawable(context,
                    "flight".equals(repayInfo.productType) ? R.drawable.svg_flight :
                            "tour".equals(repayInfo.productType) ? R.drawable.svg_travel : R.drawable.svg_cash_orange);
            // The view model is mutated in place, so this notification is what makes the bound
            // header redraw.
            item.notifyChange();
        }

        // Plays the slide-in only on the first load, while the adapter has no items, and only on
        // Lollipop or later. Hiding the list, starting the delayed transition and then showing it
        // again makes the list slide in from the bottom over 200 ms.
        if (adapter.items == null && AppInfoUtils.isAtLeastLollipop()) {
            Slide slide = new Slide(Gravity.BOTTOM);
            slide.setInterpolator(new LinearOutSlowInInterpolator());
            slide.setDuration(200);
            slide.addTarget(binding.recyclerView);
            binding.recyclerView.setVisibility(View.GONE);
            TransitionManager.beginDelayedTransition((ViewGroup) binding.getRoot(), slide);
            binding.recyclerView.setVisibility(View.VISIBLE);
        }
        // A null billList leaves the previous items and selection in place.
        if (res.billList != null) {
            adapter.items = res.billList;
            // Picks the first unpaid bill that is not overdue. With bills [paid, unpaid 3 days
            // overdue, unpaid 0 days, unpaid 0 days], the index becomes 2. If none matches,
            // selectedIndex keeps its earlier value, which starts at -1.
            for (int i = 0; i < adapter.items.size(); i++) {
                RepayInfo.RepayBill bill = adapter.items.get(i);
                if (bill.isUnpaid() && bill.daysOverdue <= 0) {
                    adapter.selectedIndex = i;
                    break;
                }
            }
            // Row states depend on both items and selectedIndex, so the full refresh comes after
            // both are set.
            adapter.notifyDataSetChanged();
        }
    }

    @Override public void onStatementEmpty() {
        new BillTradeFragment().show(getChildFragmentManager(), "trade dialog");
    }

    @Override public void showStatementText(String content) {
        ContactPicker.show(getContext(), content);
    }

    @Override
    public void showStatementMap(String blockCode, Map<String, String> form, String content) {
        startActivityForResult(
                WebViewActivity.createIntentWithBodyOptions(getContext(), blockCode, form, content, false), 5);
    }

    @Override public void dismissDialog() {
        new AlertDialog.Builder(getContext()).setMessage(R.string.bill_overdue_fee_content)
                .show();
    }

    /**
     * Only a result for request code 5, the web payment page, triggers a payment-result query. The
     * result code is not checked, so any return from that page queries.
     */
    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 5) {
            resolvePresenter().queryPayResult();
        }
    }

    /**
     * Holds the bills from showReward and the index chosen there; the fragment writes both fields
     * directly.
     */
    private static final class BillDetailAdapter extends RecyclerView.Adapter implements Timeline {
        private final BillPayPresenter presenter;
        private List<RepayInfo.RepayBill> items;
        private int selectedIndex = -1;

        BillDetailAdapter(BillPayPresenter presenter) {
            this.presenter = presenter;
        }

        // 0: plain, 1: paid, 2: first unpaid bill not overdue, 4: overdue
        @Override public int getItemState(int position) {
            // The checks run in order. A paid bill is 1 even if overdue, and an unpaid overdue
            // bill is 4 even at selectedIndex. So only an unpaid, not-overdue bill at
            // selectedIndex gets 2, and any other unpaid bill gets 0.
            if (items == null) {
                return 0;
            }
            RepayInfo.RepayBill item = items.get(position);
            if (!(item.isUnpaid())) {
                return 1;
            }
            if (item.daysOverdue > 0) {
                return 4;
            }
            if (position == selectedIndex) {
                return 2;
            }
            return 0;
        }

        @Override public int getItemCount() {
            return items == null ? 0 : items.size();
        }

        @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            BillDetailViewHolder viewHolder = (BillDetailViewHolder) holder;
            // Each bind builds a new BillRepayItem from the bill, its context and the presenter,
            // so the row always shows the current list entry.
            final RepayInfo.RepayBill bill = items.get(position);
            viewHolder.binding.setVm(
                    new BillRepayItem(viewHolder.itemView.getContext(), bill, presenter));
        }

        @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            final View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_bill_detail, parent, false);
            return new BillDetailViewHolder(view);
        }
    }

    /**
     * The binding is created once per inflated row view and reused each time the holder is bound.
     */
    static final class BillDetailViewHolder extends RecyclerView.ViewHolder {
        ItemBillDetailBinding binding;

        BillDetailViewHolder(View itemView) {
            super(itemView);
            binding = android.databinding.DataBindingUtil.bind(itemView);
        }
    }
}
