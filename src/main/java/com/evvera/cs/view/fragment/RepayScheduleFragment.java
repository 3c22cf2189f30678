/*
 * Shows the repayment schedule of one order: the repay card line, an optional prepayment fee card
 * and one row per bill period. onCreateView gives the presenter the order number parsed from the
 * intent, binds an ItemInfo view model and installs ScheduleAdapter. The presenter answers through
 * the CategoryView methods: showOption fills the card line, showCategory reveals the fee and
 * showSections swaps the period list. onCategoryEmpty shows an overdue help dialog. Each row gets
 * a RepayScheduleItem built with the same presenter.
 */
package com.evvera.cs.view.fragment;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evvera.cs.R;
import com.evvera.cs.core.Navigator;
import com.evvera.cs.databinding.FragmentRepayScheduleBinding;
import com.evvera.cs.databinding.ItemRepayScheduleBinding;
import com.evvera.cs.component.DaggerAppComponentImpl;
import com.evvera.cs.model.BankCardBills;
import com.evvera.cs.presenter.RepaySchedulePresenter;
import com.evvera.cs.utils.format.AmountFormatter;
import com.evvera.cs.view.CategoryView;
import com.evvera.cs.viewmodel.ItemInfo;
import com.evvera.cs.viewmodel.RepayScheduleItem;

import java.util.List;

import javax.inject.Inject;

public class RepayScheduleFragment extends LifeCycleFragment<RepaySchedulePresenter> implements CategoryView {
    @Inject
    Navigator pageRouter;

    FragmentRepayScheduleBinding binding;
    ItemInfo viewModel;
    ScheduleAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getTitleBar().setTitle(R.string.repay_schedule_title);
        getTitleBar().setHomeEnabled(true);
        String orderNo = pageRouter.parseUrl(getActivity().getIntent());
        resolvePresenter().orderNo = orderNo;
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_repay_schedule, container);
        viewModel = new ItemInfo();
        binding.setViewModel(viewModel);

        adapter = new ScheduleAdapter();
        // Nested scrolling is turned off, so the list does not scroll on its own inside a
        // scrolling parent.
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        return binding.getRoot();
    }


    @Override
    protected final void injectDependencies() {
        DaggerAppComponentImpl.builder()
                .appComponent(getAppComponent())
                .fragmentModule(newProvider())
                .build()
                .injectRepayScheduleFragment(this);
    }

    @Override
    public final void showOption(BankCardBills.BankCardInfo card) {
        Context context = getContext();
        viewModel.icon = card.logo;
        // show the bank name with the last four digits of the card number
        if (!TextUtils.isEmpty(card.cardNumber) && card.cardNumber.length() >= 4) {
            viewModel.repayAmount = card.bankName + " | " + context.getString(R.string.repay_schedule_bank_card_tail_number,
                    card.cardNumber.substring(card.cardNumber.length() - 4));
        }
        // notifyChange refreshes every binding on the view model, covering both icon and
        // repayAmount.
        viewModel.notifyChange();
    }

    @Override
    public final void onCategoryEmpty() {
        new AlertDialog.Builder(getContext())
                .setMessage(R.string.repay_schedule_overdue_helper)
                .show();
    }

    @Override
    public final void showCategory(BankCardBills category) {
        // The fee card is made visible only when prepaymentPoundage is above zero. Zero, a
        // negative fee or a null category leave its visibility untouched.
        if (category != null) {
            if (category.prepaymentPoundage > 0) {
                binding.cardView.setVisibility(View.VISIBLE);
                binding.textPoundage.setText(getString(R.string.small_repayment_prepayment_fee_yuan, AmountFormatter.format(category.prepaymentPoundage, true)));
            }
        }
    }

    @Override
    public final void showSections(List<BankCardBills.BillPeriod> periods) {
        // The list is kept by reference and the whole adapter is redrawn; a null list shows no
        // rows.
        adapter.items = periods;
        adapter.notifyDataSetChanged();
    }

    final class ScheduleItemViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding binding;

        public ScheduleItemViewHolder(final View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    private final class ScheduleAdapter extends RecyclerView.Adapter {
        List<BankCardBills.BillPeriod> items;

        @Override
        public final int getItemCount() {
            return items == null ? 0 : items.size();
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Every holder comes from onCreateViewHolder, so the cast holds, and the item binding
            // is the one generated for item_repay_schedule.
            final ScheduleItemViewHolder itemViewHolder = (ScheduleItemViewHolder) holder;
            BankCardBills.BillPeriod periodInfo = items.get(position);
            ItemRepayScheduleBinding binding = (ItemRepayScheduleBinding) itemViewHolder.binding;
            itemViewHolder.binding.setVariable(32, new RepayScheduleItem(itemViewHolder.itemView.getContext(), resolvePresenter(), binding, periodInfo));
            // executePendingBindings applies the new variable now, so a recycled row does not
            // briefly show its previous period.
            itemViewHolder.binding.executePendingBindings();
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_repay_schedule, parent, false);
            return new ScheduleItemViewHolder(view);
        }
    }
}
