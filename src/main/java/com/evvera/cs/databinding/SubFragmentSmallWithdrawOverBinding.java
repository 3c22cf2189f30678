/*
 * Holds typed references to the views of the sub_fragment_small_withdraw_over layout: a confirm
 * button and a close button inside a ScrollView root. The static inflate methods build the tree
 * and pass its root to bind, which checks the layout tag before calling the constructor. The
 * constructor picks each view out of the array mapBindings fills, by slot number. No variables are
 * bound, so the dirty flag only records whether the empty binding pass is still due.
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
import android.widget.ScrollView;

import com.evvera.cs.R;

public class SubFragmentSmallWithdrawOverBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the ScrollView root, so the two button ids take slots 1 and 2, and mapBindings
        // is given a count of 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_confirm, 1);
        sViewsWithIds.put(R.id.btn_close, 2);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll sets it to 0x1 straight away.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    public final Button btnClose;

    @NonNull
    public final Button btnConfirm;

    @NonNull
    private final ScrollView rootScrollView;

    public SubFragmentSmallWithdrawOverBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.btnClose = (Button)bindings[2];
        this.btnConfirm = (Button)bindings[1];
        this.rootScrollView = (ScrollView)bindings[0];
        // Clears the plain tag holding the layout marker, so this root no longer matches the
        // string bind checks.
        this.rootScrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is only touched under this object's lock, keeping a refresh request from
        // interleaving with the clear in executeBindings.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, yet every id is answered with true and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is written to the views; clearing the flag is the whole pass and makes
        // hasPendingBindings return false until the next invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static SubFragmentSmallWithdrawOverBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SubFragmentSmallWithdrawOverBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout_ attributes are not resolved against any
        // container.
        return bind(inflater.inflate(R.layout.sub_fragment_small_withdraw_over, null, false), bindingComponent);
    }

    @NonNull
    public static SubFragmentSmallWithdrawOverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SubFragmentSmallWithdrawOverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (SubFragmentSmallWithdrawOverBinding)DataBindingUtil
            .inflate(inflater, R.layout.sub_fragment_small_withdraw_over, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SubFragmentSmallWithdrawOverBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SubFragmentSmallWithdrawOverBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The literal is on the left, so a null tag fails the check with a message ending in null
        // instead of a NullPointerException.
        if (!"layout/sub_fragment_small_withdraw_over_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SubFragmentSmallWithdrawOverBinding(bindingComponent, view);
    }
}
