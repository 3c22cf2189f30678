/*
 * Binds the home screen layout: the credit-coin row and its texts, a notice ViewFlipper, the
 * snatch-treasure entry, a CreditCoinWaterView, two star texts, and a credit rank list with its
 * header and empty-state text. The field names differ from the layout ids, so the slot indexes in
 * the constructor are the only link between them. Instances come from inflate or bind, and bind
 * rejects a root without the expected tag. No variables are bound, so the dirty flags only track a
 * pending, empty rebind.
 */
package com.evvera.cs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.evvera.cs.R;
import com.evvera.cs.view.widget.waterview.CreditCoinWaterView;

public class FragmentHomeBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Thirteen ids fill slots 1 to 13, and the root is slot 0, so mapBindings gets 14. For
        // example, rl_credit_coin_rank_header is slot 11 and is read back as
        // creditRankHeaderLayout.
        sViewsWithIds.put(R.id.rl_credit_coin_list, 1);
        sViewsWithIds.put(R.id.tv_credit_coin, 2);
        sViewsWithIds.put(R.id.tv_start_coin, 3);
        sViewsWithIds.put(R.id.notice_flipper, 4);
        sViewsWithIds.put(R.id.ll_snatch_treasure, 5);
        sViewsWithIds.put(R.id.iv_snatch_treasure, 6);
        sViewsWithIds.put(R.id.tv_snatch_treasure, 7);
        sViewsWithIds.put(R.id.credit_coin_water_view, 8);
        sViewsWithIds.put(R.id.tv_play_star, 9);
        sViewsWithIds.put(R.id.tv_get_star, 10);
        sViewsWithIds.put(R.id.rl_credit_coin_rank_header, 11);
        sViewsWithIds.put(R.id.credit_rank_recycler_view, 12);
        sViewsWithIds.put(R.id.tv_credit_coin_rank_nothing, 13);
    }

    /**
     * Set to -1, so the binding is pending until the first executeBindings.
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final CreditCoinWaterView creditCoinWaterView;
    @NonNull
    public final RecyclerView creditRankRecyclerView;
    @NonNull
    public final RelativeLayout creditRankHeaderLayout;
    @NonNull
    public final TextView creditRankEmptyText;
    @NonNull
    public final ImageView snatchTreasureIcon;
    @NonNull
    public final TextView snatchTreasureText;
    @NonNull
    private final NestedScrollView rootScrollView;
    @NonNull
    public final TextView playStarText;
    @NonNull
    public final TextView getStarText;
    @NonNull
    public final RelativeLayout creditCoinListLayout;
    @NonNull
    public final TextView creditCoinText;
    @NonNull
    public final TextView startCoinText;
    @NonNull
    public final ViewFlipper noticeFlipper;
    @NonNull
    public final LinearLayout snatchTreasureLayout;

    public FragmentHomeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        // The assignment order here does not follow the field order. Each field is tied to its
        // view only by the slot index, so bindings[13] (tv_credit_coin_rank_nothing) becomes
        // creditRankEmptyText.
        this.creditCoinWaterView = (CreditCoinWaterView) bindings[8];
        this.creditRankRecyclerView = (RecyclerView) bindings[12];
        this.snatchTreasureIcon = (ImageView) bindings[6];
        this.snatchTreasureLayout = (LinearLayout) bindings[5];
        // The root is cast to NestedScrollView, so a layout with a different root type throws
        // ClassCastException here.
        this.rootScrollView = (NestedScrollView) bindings[0];
        // With the plain tag cleared, another bind on this same root fails the tag check.
        this.rootScrollView.setTag(null);
        this.noticeFlipper = (ViewFlipper) bindings[4];
        this.creditCoinListLayout = (RelativeLayout) bindings[1];
        this.creditRankHeaderLayout = (RelativeLayout) bindings[11];
        this.creditCoinText = (TextView) bindings[2];
        this.creditRankEmptyText = (TextView) bindings[13];
        this.getStarText = (TextView) bindings[10];
        this.playStarText = (TextView) bindings[9];
        this.snatchTreasureText = (TextView) bindings[7];
        this.startCoinText = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        boolean z = false;
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                z = true;
            }
        }
        return z;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentHomeBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_home, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The root is inflated without a parent and checked by bind before construction.
        return bind(inflater.inflate(R.layout.fragment_home, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only this exact tag is accepted. Anything else, null included, reaches the
        // RuntimeException, whose message shows the actual tag.
        if ("layout/fragment_home_0".equals(view.getTag())) {
            return new FragmentHomeBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
