/*
 * Holds the views of one row in a star-coin record list: a RelativeLayout and title, date and coin
 * text views under a LinearLayout root. Nothing is bound from a model, so callers fill the text
 * views themselves. The flag methods only track whether a scheduled pass has run. bind checks that
 * the root's tag names this layout before it builds the instance.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evvera.cs.R;

public class ItemStarCoinRecordBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // ll_item is stored in slot 1 and read as a RelativeLayout into rlContent. If the layout
        // uses another view class for that id, the cast in the constructor throws
        // ClassCastException.
        sViewsWithIds.put(R.id.ll_item, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_date, 3);
        sViewsWithIds.put(R.id.tv_coin, 4);
    }
    // views
    @NonNull
    public final RelativeLayout rlContent;
    @NonNull
    private final LinearLayout llRoot;
    @NonNull
    public final TextView tvCoin;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvTitle;

    public ItemStarCoinRecordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 5 slots: root at 0, then ll_item, tv_title, tv_date and tv_coin at 1 to 4, as listed in
        // the static block.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rlContent = (RelativeLayout) bindings[1];
        this.llRoot = (LinearLayout) bindings[0];
        // The tag is cleared on the root only. The four children are reached by id and keep their
        // tags.
        this.llRoot.setTag(null);
        this.tvCoin = (TextView) bindings[4];
        this.tvDate = (TextView) bindings[3];
        this.tvTitle = (TextView) bindings[2];
        setRootTag(root);
        // Puts 0x1 in place of the all-ones initial flags and requests a rebind, which just clears
        // them.
        invalidateAll();
    }

    @NonNull
    public static ItemStarCoinRecordBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the row is inflated detached. bind then verifies the tag and
        // throws for the wrong layout.
        return bind(inflater.inflate(R.layout.item_star_coin_record, null, false), bindingComponent);
    }

    @NonNull
    public static ItemStarCoinRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemStarCoinRecordBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemStarCoinRecordBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        return (ItemStarCoinRecordBinding) DataBindingUtil.inflate(inflater, R.layout.item_star_coin_record,
                parent, attachToParent, bindingComponent);
    }

    @NonNull
    public static ItemStarCoinRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemStarCoinRecordBinding bind(@NonNull View view,
                                               @Nullable DataBindingComponent bindingComponent) {
        // Rejects a null or mismatched tag with a RuntimeException that includes the tag it found.
        if (!"layout/item_star_coin_record_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemStarCoinRecordBinding(bindingComponent, view);
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are set rather than ORed. Only bit 0x1 exists for this layout.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that the writers use, so it sees the latest
            // value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored, as the class holds no variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every call. No fields were registered for observation, since 0 was
        // passed to super.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no bound expressions, a pass amounts to zeroing the flags inside the lock.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
