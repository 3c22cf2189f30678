/*
 * Exposes the five TextViews of the item_dialog_big_repay_schedule layout, named for date,
 * principal, interest, fee and should-also, under a LinearLayout root. Every factory funnels into
 * bind and then the constructor. The constructor has mapBindings fill a six-slot array by view id
 * and copies each slot into its field. The layout declares no variables, so callers write the text
 * themselves; executeBindings, hasPendingBindings and invalidateAll only manage a single dirty
 * bit.
 */
package com.evvera.cs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evvera.cs.R;

public class ItemDialogBigRepayScheduleBinding extends android.databinding.ViewDataBinding {

    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;

    /**
     * The five ids take slots 1 to 5; slot 0 is the root and is never listed here.
     */
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();
    static {
        viewIds.put(R.id.item_date, 1);
        viewIds.put(R.id.item_principal, 2);
        viewIds.put(R.id.item_interest, 3);
        viewIds.put(R.id.item_fee, 4);
        viewIds.put(R.id.item_should_also, 5);
    }
    /**
     * The all-ones start value marks the binding dirty until invalidateAll sets 0x1.
     */
    private long mDirtyFlags = -1L;
    @android.support.annotation.NonNull
    public final android.widget.TextView itemDate;
    @android.support.annotation.NonNull
    public final android.widget.TextView itemFee;
    @android.support.annotation.NonNull
    public final android.widget.TextView itemInterest;
    @android.support.annotation.NonNull
    public final android.widget.TextView itemPrincipal;
    @android.support.annotation.NonNull
    public final android.widget.TextView itemShouldAlso;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;

    public ItemDialogBigRepayScheduleBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots hold the root plus five texts. The fields are assigned by name, not slot
        // order: item_fee was put at 4, so bindings[4] becomes itemFee.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, includes, viewIds);
        this.itemDate = (android.widget.TextView) bindings[1];
        this.itemFee = (android.widget.TextView) bindings[4];
        this.itemInterest = (android.widget.TextView) bindings[3];
        this.itemPrincipal = (android.widget.TextView) bindings[2];
        this.itemShouldAlso = (android.widget.TextView) bindings[5];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that bind checked; setRootTag then records this binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Requests the first rebind, so the binding is marked pending right after construction.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, only the flags are reset.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock the writers use, so a concurrent invalidateAll is not
            // missed mid-check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Sets the lone dirty bit before requestRebind, which schedules executeBindings
                // for later.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so this always answers false.
        switch (localFieldId) {
            default:
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        // Returns true whatever the id and keeps nothing.
        return true;
    }

    @android.support.annotation.NonNull
    public static ItemDialogBigRepayScheduleBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Defaults the component to the app-wide one held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemDialogBigRepayScheduleBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The parent supplies layout params, and attachToRoot decides whether the root is added to
        // it.
        return (ItemDialogBigRepayScheduleBinding)android.databinding.DataBindingUtil.inflate(inflater, com.evvera.cs.R.layout.item_dialog_big_repay_schedule, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ItemDialogBigRepayScheduleBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemDialogBigRepayScheduleBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With no parent, the root's XML layout params are dropped; bind then checks the tag.
        return bind(inflater.inflate(com.evvera.cs.R.layout.item_dialog_big_repay_schedule, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ItemDialogBigRepayScheduleBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemDialogBigRepayScheduleBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects views not inflated from item_dialog_big_repay_schedule and reports the tag it
        // found.
        if (!"layout/item_dialog_big_repay_schedule_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemDialogBigRepayScheduleBinding(bindingComponent, view);
    }
}
