/*
 * Holds the views of a star-coin record header: a back text, a title and a total text, with the
 * total also reachable as coinText. No model is bound, so callers set texts and listeners on these
 * views directly. The dirty-flag methods only record whether a scheduled pass is outstanding.
 * Instances are made through the inflate or bind methods, and bind first checks that the root's
 * tag names this layout.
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
import android.widget.TextView;

import com.evvera.cs.R;

public class ItemStarCoinRecordHeaderBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These three ids fill slots 1, 2 and 3 of the mapBindings array in this order. Slot 0 is
        // the root.
        sViewsWithIds.put(R.id.tv_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_star_coin_total, 3);
    }
    // views
    @NonNull
    private final LinearLayout llRoot;
    @NonNull
    public final TextView tvBack;
    @NonNull
    public final TextView tvStarCoinTotal;
    /** The same view as {@link #tvStarCoinTotal}, under the name the callers use. */
    public final TextView coinText;
    @NonNull
    public final TextView tvTitle;

    public ItemStarCoinRecordHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 4 slots: root at 0, then tv_back at 1, tv_title at 2 and tv_star_coin_total at 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.llRoot = (LinearLayout) bindings[0];
        // Only the root loses its tag. The three text views are found by id and keep theirs.
        this.llRoot.setTag(null);
        this.tvBack = (TextView) bindings[1];
        this.tvStarCoinTotal = (TextView) bindings[3];
        this.coinText = this.tvStarCoinTotal;
        this.tvTitle = (TextView) bindings[2];
        setRootTag(root);
        // Overwrites the all-ones starting flags with 0x1 and schedules a pass that just clears
        // them.
        invalidateAll();
    }

    @NonNull
    public static ItemStarCoinRecordHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then runs the tag check in bind, which throws for any other
        // layout.
        return bind(inflater.inflate(R.layout.item_star_coin_record_header, null, false), bindingComponent);
    }

    @NonNull
    public static ItemStarCoinRecordHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemStarCoinRecordHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemStarCoinRecordHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        return (ItemStarCoinRecordHeaderBinding) DataBindingUtil.inflate(inflater, R.layout.item_star_coin_record_header,
                parent, attachToParent, bindingComponent);
    }

    @NonNull
    public static ItemStarCoinRecordHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemStarCoinRecordHeaderBinding bind(@NonNull View view,
                                               @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is null or names another layout causes a RuntimeException that shows
        // the tag it found.
        if (!"layout/item_star_coin_record_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemStarCoinRecordHeaderBinding(bindingComponent, view);
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag in use. Assigning it drops any earlier value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings has run and reset the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The argument is discarded, because this binding keeps no variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change. The count of observed fields given to super is zero.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is no view update to perform, so the pass only clears the flags under the
            // lock.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
