/*
 * Holds typed references to the views of the sub_fragment_get_cash_failed layout: a message
 * TextView and a return Button under a LinearLayout root. The static inflate methods build the
 * view tree and pass its root to bind, which checks the root's layout tag before calling the
 * constructor. The constructor takes each view from the array mapBindings fills, by slot number.
 * The layout has no variables, so the dirty flag only records whether the empty binding pass is
 * still due.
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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvera.cs.R;

public class SubFragmentGetCashFailedBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 of the bindings array is the root, so the two ids take slots 1 and 2, and
        // mapBindings is told there are 3 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_message, 1);
        sViewsWithIds.put(R.id.btn_return, 2);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x1 straight
     * away.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    public final Button btnReturn;

    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final TextView textMessage;

    public SubFragmentGetCashFailedBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.btnReturn = (Button)bindings[2];
        this.rootLayout = (LinearLayout)bindings[0];
        // Clears the plain tag that held the layout marker string, so after construction this root
        // no longer matches the string bind checks for.
        this.rootLayout.setTag(null);
        this.textMessage = (TextView)bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag word is only read or written under this object's lock, so a refresh request
        // cannot interleave with the clear in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable of this layout exists to store, yet every id is answered with true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views here; clearing the flag is the whole pass, and it
            // makes hasPendingBindings return false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static SubFragmentGetCashFailedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SubFragmentGetCashFailedBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout_ attributes are not resolved against any
        // container before bind checks the tag.
        return bind(inflater.inflate(R.layout.sub_fragment_get_cash_failed, null, false), bindingComponent);
    }

    @NonNull
    public static SubFragmentGetCashFailedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SubFragmentGetCashFailedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (SubFragmentGetCashFailedBinding)DataBindingUtil
            .inflate(inflater, R.layout.sub_fragment_get_cash_failed, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SubFragmentGetCashFailedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SubFragmentGetCashFailedBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The literal is on the left, so a view whose tag is null fails the check with a message
        // ending in null instead of a NullPointerException.
        if (!"layout/sub_fragment_get_cash_failed_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SubFragmentGetCashFailedBinding(bindingComponent, view);
    }
}
