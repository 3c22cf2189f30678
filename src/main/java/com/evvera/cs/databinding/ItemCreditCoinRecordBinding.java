/*
 * Wraps the item_credit_coin_record layout: an inner RelativeLayout plus title, date and coin
 * texts inside a LinearLayout root. Callers get an instance from inflate or bind, both of which
 * end in the constructor. The constructor has mapBindings find the views by id and stores them in
 * final fields. The layout binds no variables, so the dirty flags only record whether the
 * scheduled rebind has run, and that rebind changes no view.
 */
package com.evvera.cs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evvera.cs.R;

public class ItemCreditCoinRecordBinding extends android.databinding.ViewDataBinding {

    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Slot numbers per id for mapBindings; each number must match the bindings index the
     * constructor reads.
     */
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();
    static {
        viewIds.put(R.id.ll_item, 1);
        viewIds.put(R.id.tv_title, 2);
        viewIds.put(R.id.tv_date, 3);
        viewIds.put(R.id.tv_coin, 4);
    }
    /**
     * All bits are set at creation, so hasPendingBindings reports true from the start.
     */
    private long mDirtyFlags = -1L;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout llItem;
    /**
     * Kept private; callers reach the root through getRoot.
     */
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvCoin;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvDate;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvTitle;

    public ItemCreditCoinRecordBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // Index 0 is the root and indexes 1 to 4 follow viewIds. For example, tv_coin was put at
        // 4, so bindings[4] becomes tvCoin.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, includes, viewIds);
        this.llItem = (android.widget.RelativeLayout) bindings[1];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag after the layout check so other code can use it.
        this.rootLayout.setTag(null);
        this.tvCoin = (android.widget.TextView) bindings[4];
        this.tvDate = (android.widget.TextView) bindings[3];
        this.tvTitle = (android.widget.TextView) bindings[2];
        setRootTag(root);
        // Sets the flags to 0x1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags; there are no views to update.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a rebind is still waiting.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Overwrites the flags rather than ORing them; with a single bit the result is the
                // same.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Every field id falls to the default and returns false, so no rebind follows.
            default:
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        // Reports success for any variable, though the layout has none to store.
        return true;
    }

    @android.support.annotation.NonNull
    public static ItemCreditCoinRecordBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemCreditCoinRecordBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil so the given component is attached. The root joins the
        // parent only when attachToRoot is true.
        return (ItemCreditCoinRecordBinding)android.databinding.DataBindingUtil.inflate(inflater, com.evvera.cs.R.layout.item_credit_coin_record, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ItemCreditCoinRecordBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        // Uses the app-wide default component, which is nullable.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemCreditCoinRecordBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.evvera.cs.R.layout.item_credit_coin_record, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ItemCreditCoinRecordBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemCreditCoinRecordBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A mismatched or missing tag throws, so this binding is only ever built over
        // item_credit_coin_record views.
        if (!"layout/item_credit_coin_record_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCreditCoinRecordBinding(bindingComponent, view);
    }
}
