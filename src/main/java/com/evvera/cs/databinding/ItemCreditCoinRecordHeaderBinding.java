/*
 * Gives typed access to the item_credit_coin_record_header layout: a back text, a title text and a
 * credit coin total text inside a LinearLayout root. inflate and bind both lead to the
 * constructor. The constructor maps the views into a four-slot array by id, assigns the fields and
 * also aliases the total text as coinText. With no variables, callers set text through the fields,
 * and the dirty flags only show whether the empty rebind has run.
 */
package com.evvera.cs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evvera.cs.R;

public class ItemCreditCoinRecordHeaderBinding extends android.databinding.ViewDataBinding {

    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Keys are view ids and values are slots. tv_credit_coin_total takes slot 3, which the
     * constructor reads for both tvCreditCoinTotal and coinText.
     */
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();
    static {
        viewIds.put(R.id.tv_back, 1);
        viewIds.put(R.id.tv_title, 2);
        viewIds.put(R.id.tv_credit_coin_total, 3);
    }
    /**
     * Every bit is set until invalidateAll runs, so a rebind is pending from creation.
     */
    private long mDirtyFlags = -1L;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvBack;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvCreditCoinTotal;
    /** The same view as {@link #tvCreditCoinTotal}, under the name the callers use. */
    public final android.widget.TextView coinText;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvTitle;

    public ItemCreditCoinRecordHeaderBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root at 0, then the back, title and total texts at 1 to 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includes, viewIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The layout tag has done its job in bind, so it is cleared here.
        this.rootLayout.setTag(null);
        this.tvBack = (android.widget.TextView) bindings[1];
        this.tvCreditCoinTotal = (android.widget.TextView) bindings[3];
        // Must come after tvCreditCoinTotal is assigned. Both fields then hold the same TextView,
        // so text set through either appears in that one view.
        this.coinText = this.tvCreditCoinTotal;
        this.tvTitle = (android.widget.TextView) bindings[2];
        // Links this binding to the root view so DataBindingUtil can look it up later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags; there is no expression to apply to the views.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while any flag bit remains, from construction until a pass runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // One flag bit is enough because nothing in this layout can become dirty on its
                // own.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every change id yields false.
        switch (localFieldId) {
            default:
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        // Every id is accepted and no value is kept.
        return true;
    }

    @android.support.annotation.NonNull
    public static ItemCreditCoinRecordHeaderBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemCreditCoinRecordHeaderBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A given parent supplies the layout params. The cast relies on DataBindingUtil mapping
        // this layout id to this class.
        return (ItemCreditCoinRecordHeaderBinding)android.databinding.DataBindingUtil.inflate(inflater, com.evvera.cs.R.layout.item_credit_coin_record_header, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ItemCreditCoinRecordHeaderBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemCreditCoinRecordHeaderBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached, without a parent, then validates the view through bind.
        return bind(inflater.inflate(com.evvera.cs.R.layout.item_credit_coin_record_header, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ItemCreditCoinRecordHeaderBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemCreditCoinRecordHeaderBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a view tagged for item_credit_coin_record_header passes; any other throws with the
        // tag it found.
        if (!"layout/item_credit_coin_record_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCreditCoinRecordHeaderBinding(bindingComponent, view);
    }
}
