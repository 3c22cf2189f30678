/*
 * Binds the credit coin record layout, whose only bound view is its root UltimateRecyclerView; the
 * layout declares no variables or observable fields. Each static inflate and bind method ends in
 * the constructor, either through DataBindingUtil or through bind, which first checks the root's
 * layout tag. The constructor maps the root into a one-slot array, clears that tag, records the
 * binding on the root and calls invalidateAll. mDirtyFlags is guarded by synchronizing on this.
 * invalidateAll sets it, executeBindings clears it, and hasPendingBindings reports whether it is
 * set.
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

public class FragmentCreditCoinRecordBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final UltimateRecyclerView recyclerView;

    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows it to 1.
     */
    private long mDirtyFlags = -1L;

    public FragmentCreditCoinRecordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings =
                mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.recyclerView = (UltimateRecyclerView) bindings[0];
        // Clears the layout tag that bind checks, once the view has been matched.
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // No variable is stored for any id; the call reports true whatever it is given.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so each change report returns false and causes no rebind.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @NonNull
    public static FragmentCreditCoinRecordBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root,
                                                          boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCreditCoinRecordBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root,
                                                          boolean attachToRoot,
                                                          @Nullable DataBindingComponent bindingComponent) {
        return (FragmentCreditCoinRecordBinding)
                DataBindingUtil.inflate(inflater, R.layout.fragment_credit_coin_record, root, attachToRoot,
                        bindingComponent);
    }

    @NonNull
    public static FragmentCreditCoinRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCreditCoinRecordBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_credit_coin_record, null, false),
                bindingComponent);
    }

    @NonNull
    public static FragmentCreditCoinRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCreditCoinRecordBinding bind(@NonNull View view,
                                                       @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout, or one with no tag, fails here with a RuntimeException
        // naming the tag it had.
        if (!"layout/fragment_credit_coin_record_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCreditCoinRecordBinding(bindingComponent, view);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only the flag is cleared: there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
}
