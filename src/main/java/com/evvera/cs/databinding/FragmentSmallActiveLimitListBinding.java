/*
 * Holds references to a scroll view, a recycler view and a confirm button from one layout, with no
 * variables and nothing to bind. Each inflate and bind path ends in the constructor, which maps
 * the views into slots, and a rebind pass only clears the dirty flag, so nothing in this class
 * sets content or click handling on these views.
 */
package com.evvera.cs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.evvera.cs.R;

public class FragmentSmallActiveLimitListBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, found by layout tag; slots 1 and 2 come from these ids.
        sViewsWithIds.put(R.id.recycler_view, 1);
        sViewsWithIds.put(R.id.btn_confirm, 2);
    }

    @NonNull
    public final Button btnConfirm;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    private final NestedScrollView scrollView;
    /**
     * Only bit 0x1 is used, set by invalidateAll.
     */
    private long dirtyFlags = -1L;

    public FragmentSmallActiveLimitListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots; only the root's tag is cleared below, since the other two views were found
        // by id.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        btnConfirm = (Button) bindings[2];
        scrollView = (NestedScrollView) bindings[0];
        scrollView.setTag(null);
        recyclerView = (RecyclerView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the -1 start value with 0x1, so hasPendingBindings reports true until the
            // first pass.
            dirtyFlags = 0x1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered in the constructor, so no change is ever handled.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is stored; the method returns true whatever the id.
        boolean variableSet = true;
        return variableSet;
    }

    @NonNull
    public static FragmentSmallActiveLimitListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSmallActiveLimitListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then checks the root tag through bind.
        return bind(inflater.inflate(R.layout.fragment_small_active_limit_list, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentSmallActiveLimitListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSmallActiveLimitListBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup root,
                                                              boolean attachToRoot,
                                                              @Nullable DataBindingComponent bindingComponent) {
        return (FragmentSmallActiveLimitListBinding)
                DataBindingUtil.inflate(inflater, R.layout.fragment_small_active_limit_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentSmallActiveLimitListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSmallActiveLimitListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's tag makes bind throw, naming the tag it found.
        if (!"layout/fragment_small_active_limit_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSmallActiveLimitListBinding(bindingComponent, view);
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass, since no view here depends on a variable.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
