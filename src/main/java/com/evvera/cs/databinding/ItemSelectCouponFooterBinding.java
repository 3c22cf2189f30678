/*
 * Holds direct references to the views of a coupon-list footer row: a loading group with a
 * progress bar and a text, plus a separate footer text. No values are bound from a model, so
 * callers set these views themselves. The dirty-flag methods only record whether a scheduled pass
 * has run yet. Instances come from the inflate or bind methods, and bind requires the root tag for
 * this layout.
 */
package com.evvera.cs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.evvera.cs.R;

public class ItemSelectCouponFooterBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // All four child views are found by id and placed in slots 1 to 4 of the mapBindings
        // array. Slot 0 holds the root.
        sViewsWithIds.put(R.id.ll_loading, 1);
        sViewsWithIds.put(R.id.bottom_progress_bar, 2);
        sViewsWithIds.put(R.id.tv_loading, 3);
        sViewsWithIds.put(R.id.tv_footer, 4);
    }
    // views
    @NonNull
    public final ProgressBar bottomProgressBar;
    @NonNull
    public final LinearLayout llLoading;
    @NonNull
    private final LinearLayout llRoot;
    @NonNull
    public final TextView tvFooter;
    @NonNull
    public final TextView tvLoading;

    public ItemSelectCouponFooterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 5 slots: the root plus the four id-mapped views. Only the root's tag is cleared, because
        // no child receives bound values.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.bottomProgressBar = (ProgressBar) bindings[2];
        this.llLoading = (LinearLayout) bindings[1];
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.tvFooter = (TextView) bindings[4];
        this.tvLoading = (TextView) bindings[3];
        setRootTag(root);
        // Replaces the all-bits-set starting value of the flags with 0x1 and schedules a pass,
        // which only clears the flags again.
        invalidateAll();
    }

    @NonNull
    public static ItemSelectCouponFooterBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then bind checks the root tag. A layout whose root tag differs
        // makes this throw RuntimeException.
        return bind(inflater.inflate(R.layout.item_select_coupon_footer, null, false), bindingComponent);
    }

    @NonNull
    public static ItemSelectCouponFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSelectCouponFooterBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSelectCouponFooterBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        return (ItemSelectCouponFooterBinding) DataBindingUtil.inflate(inflater, R.layout.item_select_coupon_footer,
                parent, attachToParent, bindingComponent);
    }

    @NonNull
    public static ItemSelectCouponFooterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSelectCouponFooterBinding bind(@NonNull View view,
                                               @Nullable DataBindingComponent bindingComponent) {
        // A null or different tag fails the equals check and throws, and the message names the tag
        // it found.
        if (!"layout/item_select_coupon_footer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSelectCouponFooterBinding(bindingComponent, view);
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single flag here. Assigning it makes hasPendingBindings report true
                // until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true between an invalidateAll call and the following executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This class has no variable field, so the argument is not stored, whatever the id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observed fields were passed to super, so no field change can mark this binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no bound values to write, so a pass only resets the flags under the lock.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
