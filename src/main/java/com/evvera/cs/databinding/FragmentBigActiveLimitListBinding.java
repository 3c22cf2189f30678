/*
 * Holds the views of the limit-list layout: a NestedScrollView root, a RecyclerView and a confirm
 * button. The layout has no variables or expressions to bind. The bind and inflate methods check
 * or create the view tree, and the constructor maps the three views. The other overrides only
 * manage a single dirty bit, which invalidateAll sets and executeBindings clears.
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

public class FragmentBigActiveLimitListBinding extends ViewDataBinding
{

    public FragmentBigActiveLimitListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root)
    {
        // Zero observable slots, so no model ever reports changes to this binding.
        super(bindingComponent, root, 0);
        mDirtyFlags = -1L;
        // Three slots: the root is found by its tag, which is then cleared, and the recycler and
        // button come from sViewsWithIds.
        Object bindings[] = mapBindings(bindingComponent, root, 3, includes, sViewsWithIds);
        confirmButton = (Button)bindings[2];
        scrollView = (NestedScrollView)bindings[0];
        scrollView.setTag(null);
        recyclerView = (RecyclerView)bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static FragmentBigActiveLimitListBinding bind(@NonNull View view)
    {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBigActiveLimitListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent)
    {
        // Any tag other than this layout's tag, null included, throws a RuntimeException that
        // names the tag found.
        if (!"layout/fragment_big_active_limit_list_0".equals(view.getTag()))
        {
            throw new RuntimeException((new StringBuilder()).append("view tag isn't correct on view:").append(view.getTag()).toString());
        } else
        {
            return new FragmentBigActiveLimitListBinding(bindingComponent, view);
        }
    }

    @NonNull
    public static FragmentBigActiveLimitListBinding inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBigActiveLimitListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent)
    {
        // Inflates with no parent and without attaching, then runs the tag check in bind.
        return bind(inflater.inflate(R.layout.fragment_big_active_limit_list, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentBigActiveLimitListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
    {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBigActiveLimitListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable DataBindingComponent bindingComponent)
    {
        return (FragmentBigActiveLimitListBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_big_active_limit_list, parent, attachToParent, bindingComponent);
    }

    @Override
    protected void executeBindings()
    {
        // With nothing to write to the views, the pass only zeroes the flag so that
        // hasPendingBindings reports false afterwards.
        synchronized (this)
        {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings()
    {
        // True only between invalidateAll and the next executeBindings, since nothing else sets
        // the flag.
        boolean result = true;
        synchronized (this)
        {
            boolean dirty;
            if (mDirtyFlags != 0L)
            {
                dirty = result;
            } else
            {
                dirty = false;
            }
            if (!dirty)
            {
                result = false;
            }
            return result;
        }
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // Bit 1 is the only flag this binding uses.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // No observable slots exist, so there is never a field change to report.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)
    {
        return true;
    }

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static 
    {
        sViewsWithIds = new SparseIntArray();
        // The recycler and confirm button are found by id and placed in slots 1 and 2.
        sViewsWithIds.put(R.id.recycler_view, 1);
        sViewsWithIds.put(R.id.btn_confirm, 2);
    }

    @NonNull
    public final Button confirmButton;
    private long mDirtyFlags;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    private final NestedScrollView scrollView;
}
