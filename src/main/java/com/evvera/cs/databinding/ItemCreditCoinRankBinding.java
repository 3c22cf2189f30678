/*
 * Holds typed references to the views of the item_credit_coin_rank layout: a rank image, a rank
 * text, a mobile text, a coin amount text and a public RelativeLayout root. Instances come from
 * inflate or bind. The constructor collects the views into a five-slot array by id and assigns
 * each field from its slot. No variables are declared, so callers bind the data themselves, and
 * the dirty-flag methods only track whether a rebind is scheduled.
 */
package com.evvera.cs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evvera.cs.R;

public class ItemCreditCoinRankBinding extends android.databinding.ViewDataBinding {

    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Id-to-slot table that mapBindings reads. The ids use slots 1 to 4, and slot 0 is the root.
     */
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();
    static {
        viewIds.put(R.id.iv_rank, 1);
        viewIds.put(R.id.tv_rank, 2);
        viewIds.put(R.id.tv_mobile, 3);
        viewIds.put(R.id.tv_coin_assert, 4);
    }
    /**
     * -1L marks everything dirty until the constructor's invalidateAll replaces it with 0x1.
     */
    private long mDirtyFlags = -1L;
    @android.support.annotation.NonNull
    public final android.widget.ImageView ivRank;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout rootLayout;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvCoinAssert;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvMobile;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvRank;

    public ItemCreditCoinRankBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots. A slot stays null if its id is absent from the inflated layout, and the
        // casts below fail if a view type differs.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, includes, viewIds);
        this.ivRank = (android.widget.ImageView) bindings[1];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root tag once mapBindings has used it; setRootTag then stores the binding
        // itself on the root.
        this.rootLayout.setTag(null);
        this.tvCoinAssert = (android.widget.TextView) bindings[4];
        this.tvMobile = (android.widget.TextView) bindings[3];
        this.tvRank = (android.widget.TextView) bindings[2];
        setRootTag(root);
        // Schedules a first pass through requestRebind.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so the pass only resets the flags.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Sets the single flag bit and asks for a rebind; the library runs executeBindings
                // later, not inside this call.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever reported.
        switch (localFieldId) {
            default:
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        // Returns true for any id, though nothing is stored.
        return true;
    }

    @android.support.annotation.NonNull
    public static ItemCreditCoinRankBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemCreditCoinRankBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil looks up the binding class by layout id and returns it under a generic
        // type, hence the cast.
        return (ItemCreditCoinRankBinding)android.databinding.DataBindingUtil.inflate(inflater, com.evvera.cs.R.layout.item_credit_coin_rank, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ItemCreditCoinRankBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemCreditCoinRankBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With a null parent and no attach, the result is a detached view tree, which bind then
        // checks.
        return bind(inflater.inflate(com.evvera.cs.R.layout.item_credit_coin_rank, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ItemCreditCoinRankBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemCreditCoinRankBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view not inflated from item_credit_coin_rank. The message includes the tag
        // actually found, or null.
        if (!"layout/item_credit_coin_rank_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCreditCoinRankBinding(bindingComponent, view);
    }
}
