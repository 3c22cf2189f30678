/*
 * Shows a fixed-height dialog that lists the banks that can be bound, using
 * BankCardBindPresenter2. onCreateView sets up the list, its outline decoration and an empty
 * adapter, then feeds the adapter through one updater. The banks come either from the presenter's
 * cached bank info or from a fresh getSupportBanks request. Both sources go through the same
 * chain: IO subscription, binding to the view's lifetime, delivery on the presenter's
 * mainScheduler, and the presenter's loading indicator. Errors from either source go to a new
 * ErrorHandler.
 */
package com.evvera.cs.view.fragment.dialog;

import android.databinding.DataBindingUtil;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.ColorInt;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.trello.rxlifecycle2.android.FragmentEvent;
import com.evvera.cs.R;
import com.evvera.cs.core.ImageLoaders;
import com.evvera.cs.error.ErrorHandler;
import com.evvera.cs.databinding.FragmentSupportBanksBinding;
import com.evvera.cs.databinding.ItemSupportBankBinding;
import com.evvera.cs.model.SupportBank;
import com.evvera.cs.presenter.BankCardBindPresenter2;
import com.evvera.cs.presenter.BankCardListFunction;
import com.evvera.cs.utils.android.DisplayUtils;

import java.util.List;

public class SmallSupportBanksDialogFragment extends SubDialogFragment<BankCardBindPresenter2> {
    FragmentSupportBanksBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate, before the dialog is built, so the title removal and the
        // fixed-height theme take effect.
        setStyle(STYLE_NO_TITLE, R.style.AppTheme_Dialog_FixedHeight);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        binding = android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_support_banks, container);
        binding.closeImage.setOnClickListener(new SmallSupportBanksDismissListener(this));
        binding.titleText.setText(R.string.support_banks_title);
        binding.banksRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Each row gets an outline whose stroke is 0.5 dp converted to pixels by DisplayUtils,
        // drawn in the underline color.
        binding.banksRecyclerView.addItemDecoration(
                new BankDividerDecoration(DisplayUtils.dpToPx(getContext(), 0.5f),
                        ContextCompat.getColor(getContext(), R.color.colorUnderline)));
        SupportBankAdapter adapter = new SupportBankAdapter();
        binding.banksRecyclerView.setAdapter(adapter);
        BankCardBindPresenter2 presenter = getOrCreatePresenter();
        // The same updater consumes the list in both branches below.
        SmallSupportBanksAdapterUpdater updater = new SmallSupportBanksAdapterUpdater(adapter);
        // Use the already loaded banks if there are any, otherwise request them
        if (presenter.bankInfo == null || presenter.bankInfo.supportBanks == null || presenter.bankInfo.supportBanks.isEmpty()) {
            // BankCardListFunction turns the API response into the bank list. The request is
            // subscribed on the IO scheduler and stops once the fragment's view is destroyed.
            presenter.apiService.getSupportBanks()
                    .flatMap(BankCardListFunction.INSTANCE)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .compose(presenter.<List<SupportBank>>bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                    .observeOn(presenter.mainScheduler)
                    .compose(presenter.<List<SupportBank>>loadingTransformer("加载中..."))
                    .subscribe(updater, ErrorHandler.create()::handle);
        } else {
            // The cached list is wrapped in Observable.just, so it passes through the same
            // lifecycle, scheduler and loading steps as a fetched list.
            io.reactivex.Observable.just(presenter.bankInfo.supportBanks)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .compose(presenter.<List<SupportBank>>bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                    .observeOn(presenter.mainScheduler)
                    .compose(presenter.<List<SupportBank>>loadingTransformer("加载中..."))
                    .subscribe(updater, ErrorHandler.create()::handle);
        }
        return binding.getRoot();
    }

    static final class SupportBankViewHolder extends RecyclerView.ViewHolder {
        ItemSupportBankBinding binding;

        public SupportBankViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    /**
     * banks is set from outside and read at bind time; a null or empty list shows no rows.
     */
    static final class SupportBankAdapter extends RecyclerView.Adapter<SupportBankViewHolder> {

        List<SupportBank> banks;

        @Override
        public final int getItemCount() {
            return banks == null ? 0 : banks.size();
        }

        @Override
        public final void onBindViewHolder(SupportBankViewHolder holder, int position) {
            ItemSupportBankBinding binding = holder.binding;
            SupportBank bank = banks.get(position);
            // The logo is loaded from bank.img through ImageLoaders into bankLogo, and bankText
            // shows the bank's name.
            ImageLoaders.with(holder.itemView.getContext()).imageLoader(bank.img).display(binding.bankLogo);
            binding.bankText.setText(bank.name);
        }

        @Override
        public final SupportBankViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_support_bank, parent, false);
            return new SupportBankViewHolder(view);
        }
    }

    /**
     * Draws a rectangular outline around each visible row, on top of the row's content.
     */
    private static final class BankDividerDecoration extends RecyclerView.ItemDecoration {

        private int dividerWidth;
        private int dividerColor;
        private Paint dividerPaint;

        BankDividerDecoration(int dividerWidth, @ColorInt int dividerColor) {
            this.dividerWidth = dividerWidth;
            this.dividerColor = dividerColor;
            dividerPaint = new Paint();
            dividerPaint.setColor(dividerColor);
            dividerPaint.setStrokeWidth(this.dividerWidth);
            dividerPaint.setStyle(Paint.Style.STROKE);
        }

        @Override
        public final void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
            int childCount = parent.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = parent.getChildAt(i);
                // Each edge moves in by half the stroke width so the centered stroke stays inside
                // the child's bounds. A 2 px stroke moves each edge in by 1 px, while a 1 px
                // stroke gives no inset because integer division yields 0.
                int left = child.getLeft() + dividerWidth / 2;
                int right = child.getRight() - dividerWidth / 2;
                int top = child.getTop() + dividerWidth / 2;
                int bottom = child.getBottom() - dividerWidth / 2;
                c.drawLine(left, top, left, bottom, dividerPaint);
                c.drawLine(right, top, right, bottom, dividerPaint);
                c.drawLine(left, top, right, top, dividerPaint);
                // The bottom edge is drawn only for the last adapter position; every other row is
                // closed by the next row's top line, so shared edges are drawn once. This needs
                // the RecyclerView to have an adapter.
                if (parent.getChildAdapterPosition(child)
                        == parent.getAdapter().getItemCount() - 1) {
                    c.drawLine(left, bottom, right, bottom, dividerPaint);
                }
            }
        }
    }

}
