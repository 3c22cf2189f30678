/*
 * Binds the star coin record layout, whose single bound view is the root UltimateRecyclerView;
 * there are no variables or observable fields. Each static inflate or bind method ends in the
 * constructor, directly through bind after a layout-tag check or indirectly through
 * DataBindingUtil. The constructor maps the root to slot 0, clears its tag, records the binding on
 * it and schedules a rebind. A synchronized mDirtyFlags links invalidateAll, hasPendingBindings
 * and executeBindings.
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

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.evvera.cs.R;

public class FragmentStarCoinRecordBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final UltimateRecyclerView recyclerView;

    /**
     * -1 sets every bit, so the binding counts as pending from construction until executeBindings
     * zeroes it.
     */
    private long mDirtyFlags = -1L;

    public FragmentStarCoinRecordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings =
                mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.recyclerView = (UltimateRecyclerView) bindings[0];
        // Drops the layout tag that bind matched against.
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single flag covers the whole layout; 1 means a rebind is needed.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is kept for any variable id; the result is true regardless.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the default case exists, so no change report leads to a rebind.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @NonNull
    public static FragmentStarCoinRecordBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root,
                                                        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentStarCoinRecordBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root,
                                                        boolean attachToRoot,
                                                        @Nullable DataBindingComponent bindingComponent) {
        return (FragmentStarCoinRecordBinding)
                DataBindingUtil.inflate(inflater, R.layout.fragment_star_coin_record, root, attachToRoot,
                        bindingComponent);
    }

    @NonNull
    public static FragmentStarCoinRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentStarCoinRecordBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable DataBindingComponent bindingComponent) {
        // No parent is passed, so the root gets no container layout params; bind then checks the
        // tag.
        return bind(inflater.inflate(R.layout.fragment_star_coin_record, null, false),
                bindingComponent);
    }

    @NonNull
    public static FragmentStarCoinRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentStarCoinRecordBinding bind(@NonNull View view,
                                                     @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, null included, raises a RuntimeException that quotes it.
        if (!"layout/fragment_star_coin_record_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentStarCoinRecordBinding(bindingComponent, view);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is all a rebind does here.
            mDirtyFlags = 0;
        }
    }
}
