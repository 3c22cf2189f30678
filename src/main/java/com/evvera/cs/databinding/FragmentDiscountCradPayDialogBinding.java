/*
 * Wraps the inflated discount-card pay dialog layout, so callers reach its close icon, amount and
 * title texts, limit and rule texts, list and repay button through typed fields. The static id
 * table tells mapBindings which slot of the bindings array each view lands in, and the constructor
 * casts those slots into the fields. Instances come from inflate or bind, and bind accepts only a
 * root that carries the expected layout tag. No variables or observables are bound, so the
 * dirty-flag cycle only records that a rebind was asked for and then clears itself.
 */
package com.evvera.cs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.evvera.cs.R;

public class FragmentDiscountCradPayDialogBinding extends ViewDataBinding {

    /**
     * Passing null tells mapBindings there are no included layouts to resolve.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each value is the bindings-array slot for that view id. Slot 0 is kept for the root, so
        // ic_close goes to 1 and btn_repay to 8.
        sViewsWithIds.put(R.id.ic_close, 1);
        sViewsWithIds.put(R.id.tv_money, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_limit_date, 4);
        sViewsWithIds.put(R.id.tv_limit_count, 5);
        sViewsWithIds.put(R.id.tv_use_rule, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
        sViewsWithIds.put(R.id.btn_repay, 8);
    }

    /**
     * Starts at -1 so every bit is set, and hasPendingBindings reports true until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final Button btnRepay;
    @NonNull
    public final ImageView icClose;
    @NonNull
    private final ScrollView rootScrollView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView textLimitCount;
    @NonNull
    public final TextView textLimitDate;
    @NonNull
    public final TextView textMoney;
    @NonNull
    public final TextView textTitle;
    @NonNull
    public final TextView textUseRule;

    public FragmentDiscountCradPayDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The length of 9 covers slots 0 to 8: the root plus the eight ids in the table. If a
        // layout view's type differs from its cast below, a ClassCastException is thrown.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.btnRepay = (Button) bindings[8];
        this.icClose = (ImageView) bindings[1];
        this.rootScrollView = (ScrollView) bindings[0];
        // Clearing the root's plain tag after mapping means a later bind on this same view fails
        // the tag check in bind and throws.
        this.rootScrollView.setTag(null);
        this.recyclerView = (RecyclerView) bindings[7];
        this.textLimitCount = (TextView) bindings[5];
        this.textLimitDate = (TextView) bindings[4];
        this.textMoney = (TextView) bindings[2];
        this.textTitle = (TextView) bindings[3];
        this.textUseRule = (TextView) bindings[6];
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, which later runs executeBindings and
        // clears the flags.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        boolean z = false;
        // Reads the flags under the same lock that invalidateAll and executeBindings use to write
        // them.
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

    /**
     * Returns true for any variable id without storing the value, because this class has no
     * variables to set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * With nothing to bind, the only work is resetting the flags to 0, so hasPendingBindings turns
     * false.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentDiscountCradPayDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDiscountCradPayDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes that DataBindingUtil returns this binding type for this layout. The
        // root may be attached to a parent when attachToRoot is true.
        return (FragmentDiscountCradPayDialogBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_discount_crad_pay_dialog, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentDiscountCradPayDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDiscountCradPayDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then passes the detached root to bind, so the tag check still
        // applies.
        return bind(inflater.inflate(R.layout.fragment_discount_crad_pay_dialog, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentDiscountCradPayDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDiscountCradPayDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root whose tag equals this exact string is accepted. Any other tag, null
        // included, leads to the RuntimeException below, whose message shows the tag that was
        // found.
        if ("layout/fragment_discount_crad_pay_dialog_0".equals(view.getTag())) {
            return new FragmentDiscountCradPayDialogBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
