/*
 * RecyclerView adapter for a ranked list of MobileAssets. Each row is inflated from
 * item_credit_coin_rank and bound through data binding. It shows the entry's mobile and assets
 * text, with a rank marker chosen by position.
 */
package com.evvera.cs.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evvera.cs.R;
import com.evvera.cs.databinding.ItemCreditCoinRankBinding;
import com.evvera.cs.model.MobileAssets;

import java.util.List;

public final class CoinRankAdapter extends RecyclerView.Adapter {



    /**
     * Callers assign this directly and must notify the adapter themselves; a null list is treated
     * as empty.
     */
    public List<MobileAssets> items;

    static final class CoinRankViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding binding;

        CoinRankViewHolder(View view) {
            super(view);
            this.binding = DataBindingUtil.bind(view);

        }
    }

    public final int getItemCount() {
        return this.items == null ? 0 : this.items.size();
    }


    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The cast holds because onCreateViewHolder always inflates item_credit_coin_rank, whose
        // binding class is ItemCreditCoinRankBinding.
        ItemCreditCoinRankBinding binding = (ItemCreditCoinRankBinding) ((CoinRankAdapter.CoinRankViewHolder) holder).binding;
        MobileAssets mobileAssets = items.get(position);
        // The first three positions show image badges and later ones a numeric rank. Each branch
        // sets both views' visibility because a recycled holder keeps the previous row's state.
        // For example, position 3 shows the text "4".
        if(position == 0){
            binding.tvRank.setVisibility(View.GONE);
            binding.ivRank.setVisibility(View.VISIBLE);
            binding.ivRank.setImageResource(R.drawable.icon_planet_list_01);
        }else if(position == 1){
            binding.tvRank.setVisibility(View.GONE);
            binding.ivRank.setVisibility(View.VISIBLE);
            binding.ivRank.setImageResource(R.drawable.icon_planet_list_02);
        }else if (position == 2){
            binding.tvRank.setVisibility(View.GONE);
            binding.ivRank.setVisibility(View.VISIBLE);
            binding.ivRank.setImageResource(R.drawable.icon_planet_list_03);
        }else {
            binding.tvRank.setVisibility(View.VISIBLE);
            binding.ivRank.setVisibility(View.GONE);
            binding.tvRank.setText(position + 1 + "");
        }
        binding.tvMobile.setText(mobileAssets.mobile);
        binding.tvCoinAssert.setText( mobileAssets.assets);
    }

    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, because RecyclerView attaches the view itself.
        View contentView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_credit_coin_rank, parent, false);
        return new CoinRankAdapter.CoinRankViewHolder(contentView);
    }



}
