/*
 * Holds references to the views of a coupon-list header row: a text view and a selection image,
 * with the image reachable as both ivSelect and chooseIcon. No model values are bound, so callers
 * change the views directly. The flag methods only track whether a scheduled pass is still
 * pending. Instances come from the inflate or bind methods, and bind accepts only a view tagged
 * for this layout.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evvera.cs.R;

public class ItemSelectCouponHeaderBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // tv_no_use goes to slot 1 and iv_select to slot 2 of the mapBindings array. The root
        // RelativeLayout takes slot 0.
        sViewsWithIds.put(R.id.tv_no_use, 1);
        sViewsWithIds.put(R.id.iv_select, 2);
    }
    // views
    @NonNull
    public final ImageView ivSelect;
    /** The same view as {@link #ivSelect}, under the name the callers use. */
    public final ImageView chooseIcon;
    @NonNull
    private final RelativeLayout rlRoot;
    @NonNull
    public final TextView tvNoUse;

    public ItemSelectCouponHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 3 slots: the root plus the two views mapped by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.ivSelect = (ImageView) bindings[2];
        this.chooseIcon = this.ivSelect;
        this.rlRoot = (RelativeLayout) bindings[0];
        // Only the root's tag is cleared. The child views keep theirs because nothing is bound
        // into them.
        this.rlRoot.setTag(null);
        this.tvNoUse = (TextView) bindings[1];
        setRootTag(root);
        // Sets the flags to 0x1 and schedules the first pass, which has no views to update and
        // just clears the flags.
        invalidateAll();
    }

    @NonNull
    public static ItemSelectCouponHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and hands the root to bind. A root that lacks this layout's tag
        // throws RuntimeException there.
        return bind(inflater.inflate(R.layout.item_select_coupon_header, null, false), bindingComponent);
    }

    @NonNull
    public static ItemSelectCouponHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSelectCouponHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSelectCouponHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        return (ItemSelectCouponHeaderBinding) DataBindingUtil.inflate(inflater, R.layout.item_select_coupon_header,
                parent, attachToParent, bindingComponent);
    }

    @NonNull
    public static ItemSelectCouponHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSelectCouponHeaderBinding bind(@NonNull View view,
                                               @Nullable DataBindingComponent bindingComponent) {
        // The literal is the receiver of equals, so a view with no tag is rejected rather than
        // causing a NullPointerException.
        if (!"layout/item_select_coupon_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSelectCouponHeaderBinding(bindingComponent, view);
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces the all-ones starting value. Afterwards bit 0x1 is the only
                // flag in use.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The object is not kept, because this binding has no variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Reports no change for every call. The zero field count given to super means nothing is
        // being observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all a pass does, so hasPendingBindings turns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
