package com.evvera.cs.view.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.evvera.cs.R;
import com.evvera.cs.component.DaggerAppComponentImpl;
import com.evvera.cs.core.AppConfig;
import com.evvera.cs.core.Navigator;
import com.evvera.cs.databinding.FragmentBuyDiscountCardBinding;
import com.evvera.cs.model.ActionImage;
import com.evvera.cs.model.BannerList;
import com.evvera.cs.model.ProductDetail;
import com.evvera.cs.model.ProductOrderInfo;
import com.evvera.cs.presenter.DiscountCardPresenter;
import com.evvera.cs.utils.format.MoneyFormat;
import com.evvera.cs.view.AddressView;
import com.evvera.cs.view.fragment.dialog.DiscountCardBottomPayDialogFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 会员卡 (体验卡 / 季卡) 购买: lists the cards the server offers, orders the chosen one and pays for
 * it in the bottom sheet; the order result opens the purchase result page.
 */
public class BuyDiscountCardFragment extends LifeCycleFragment<DiscountCardPresenter>
        implements AddressView {

    private static final String PAY_DIALOG_TAG = "discount_card_pay";

    FragmentBuyDiscountCardBinding binding;
    @Inject Navigator navigator;
    @Inject AppConfig appConfig;
    /** The card whose row is shown selected; the presenter's loaded flag picks trial or season. */
    ProductDetail selectedProduct;
    private BuyDiscountCardAdapter adapter;

    /** The agreement check box only changes its own state. */
    static void doNothing() {
    }

    @Nullable @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        getTitleBar().setTitle("信用会员卡");
        getTitleBar().setHomeEnabled(true);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_buy_discount_card, container);
        adapter = new BuyDiscountCardAdapter(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        binding.cbAgreement.setOnCheckedChangeListener(BuyDiscountCardCheckedListener.INSTANCE);
        binding.tvAgreement.setOnClickListener(new BuyDiscountCardAgreementClick(this));
        binding.btnBuy.setOnClickListener(new BuyDiscountCardSubmitClick(this));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // The presenter is attached by super, so the card list is requested after it.
        super.onViewCreated(view, savedInstanceState);
        resolvePresenter().loadDiscountCard();
    }

    /** The cards offered: the trial card and the season card become the presenter's orders. */
    @Override
    public void showAddressCredit(BannerList bannerList) {
        DiscountCardPresenter presenter = resolvePresenter();
        List<ProductDetail> cards = bannerList.bannerInfo == null
                ? new ArrayList<ProductDetail>() : bannerList.bannerInfo;
        for (ProductDetail card : cards) {
            if (card.isTrial()) {
                presenter.trialOrder = card;
            } else {
                presenter.seasonOrder = card;
            }
        }
        // With only a trial card on offer, it is the one selected.
        presenter.loaded = presenter.seasonOrder == null && presenter.trialOrder != null;
        adapter.items = cards;
        adapter.notifyDataSetChanged();
    }

    /** The order was created: its payment is chosen in the bottom sheet. */
    @Override
    public void onAddressEmpty() {
        new DiscountCardBottomPayDialogFragment().show(getChildFragmentManager(), PAY_DIALOG_TAG);
    }

    /** The order request ended, well or not: the buy button can be used again. */
    @Override
    public void clearAddress() {
        binding.btnBuy.setEnabled(true);
    }

    /** The buy button shows the payment in progress. */
    @Override
    public void setAddressFlag(boolean flag) {
        binding.btnBuy.setLoading(flag);
    }

    /** Code 402104: the card is paid by bank card, so one is bound first. */
    @Override
    public void showAddressTip(ProductDetail detail) {
        navigator.openOrder(getActivity(), detail);
    }

    /** The paid order's state opens the purchase result page. */
    @Override
    public void showAddressOrder(ProductOrderInfo orderInfo) {
        navigator.openWebPage(getActivity(), orderInfo, resolvePresenter().loaded
                ? "trial_card_success_page" : "season_card_success_page");
        getActivity().finish();
    }

    /** The ads image belongs to the result page; this screen shows none. */
    @Override
    public void showAddressNotice(ActionImage image) {
    }

    @Override
    public void dismissDialog() {
        Fragment dialog = getChildFragmentManager().findFragmentByTag(PAY_DIALOG_TAG);
        if (dialog instanceof DiscountCardBottomPayDialogFragment) {
            ((DiscountCardBottomPayDialogFragment) dialog).dismissAllowingStateLoss();
        }
    }

    @Override
    protected void injectDependencies() {
        DaggerAppComponentImpl.builder().appComponent(getAppComponent()).fragmentModule(newProvider())
                .build().injectBuyDiscountCardFragment(this);
    }

    static final class CardViewHolder extends RecyclerView.ViewHolder {
        final CheckBox selectBox;
        final TextView titleText;
        final TextView priceText;
        final TextView descText;

        CardViewHolder(View itemView) {
            super(itemView);
            selectBox = itemView.findViewById(R.id.cb_select);
            titleText = itemView.findViewById(R.id.tv_title);
            priceText = itemView.findViewById(R.id.tv_price);
            descText = itemView.findViewById(R.id.tv_desc);
        }
    }

    /** The card rows; the row matching the presenter's loaded flag is the selected one. */
    static final class BuyDiscountCardAdapter extends RecyclerView.Adapter<CardViewHolder> {
        final BuyDiscountCardFragment fragment;
        List<ProductDetail> items = new ArrayList<>();

        BuyDiscountCardAdapter(BuyDiscountCardFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new CardViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_buy_discount_card, parent, false));
        }

        @Override
        public void onBindViewHolder(CardViewHolder holder, int position) {
            ProductDetail card = items.get(position);
            boolean selected = card.isTrial() == ((DiscountCardPresenter) fragment.resolvePresenter()).loaded;
            if (selected) {
                fragment.selectedProduct = card;
            }
            holder.selectBox.setChecked(selected);
            holder.titleText.setText(card.title);
            holder.priceText.setText(MoneyFormat.format(String.valueOf(card.price), 100, 0, true)
                    + "元 (" + card.subtitle + ")");
            holder.descText.setText(card.description);
            holder.itemView.setOnClickListener(new BuyDiscountCardOptionClick(this, card));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
