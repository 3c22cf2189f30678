/*
 * Binds the get-star-coin layout: a NestedScrollView root holding three text views, two linear
 * layouts and two recycler views, with no variables or observable fields. Each inflate and bind
 * path ends in the constructor. There, mapBindings fills an eight-slot array, using the root for
 * slot 0 and the id table for slots 1 to 7, and each public field takes its slot. The root stays
 * private and is the only view whose tag is cleared. Rebind state is one synchronized flag that
 * invalidateAll sets and executeBindings zeroes.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvera.cs.R;

public class FragmentGetStarCoinBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout otherLayout;
    @NonNull
    public final LinearLayout regularLayout;
    @NonNull
    public final RecyclerView onlyRecyclerView;
    @NonNull
    public final RecyclerView timeRecyclerView;

    /**
     * All bits are set at first, so a pending rebind is reported until executeBindings runs.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final NestedScrollView scrollView;
    @NonNull
    public final TextView descText;
    @NonNull
    public final TextView starCoinText;
    @NonNull
    public final TextView titleText;

    static {
        // Example: R.id.tv_star_coin maps to 2, so bindings[2] becomes starCoinText; slot 0 is
        // left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_star_coin, 2);
        sViewsWithIds.put(R.id.tv_desc, 3);
        sViewsWithIds.put(R.id.ll_regular, 4);
        sViewsWithIds.put(R.id.time_recycler_view, 5);
        sViewsWithIds.put(R.id.ll_other, 6);
        sViewsWithIds.put(R.id.only_recycler_view, 7);
    }

    public FragmentGetStarCoinBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eight slots: the root plus the seven ids in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.otherLayout = (LinearLayout) bindings[6];
        this.regularLayout = (LinearLayout) bindings[4];
        this.scrollView = (NestedScrollView) bindings[0];
        // Only the root carried the layout tag that bind checks, so only its tag is cleared.
        this.scrollView.setTag(null);
        this.onlyRecyclerView = (RecyclerView) bindings[7];
        this.timeRecyclerView = (RecyclerView) bindings[5];
        this.descText = (TextView) bindings[3];
        this.starCoinText = (TextView) bindings[2];
        this.titleText = (TextView) bindings[1];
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
        // Stores nothing for any id and reports true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no field change triggers a rebind.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @NonNull
    public static FragmentGetStarCoinBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentGetStarCoinBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot,
                                                     @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding; the cast relies on the
        // layout resolving to this class.
        return (FragmentGetStarCoinBinding)
                DataBindingUtil
                        .inflate(inflater, R.layout.fragment_get_star_coin, root,
                                attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentGetStarCoinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentGetStarCoinBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, so no layout params from a container apply; bind then
        // validates the tag.
        return bind(inflater.inflate(R.layout.fragment_get_star_coin, null, false),
                bindingComponent);
    }

    @NonNull
    public static FragmentGetStarCoinBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentGetStarCoinBinding bind(@NonNull View view,
                                                  @Nullable DataBindingComponent bindingComponent) {
        // Throws a RuntimeException for any view not tagged as this layout's root, including one
        // with a null tag.
        if (!"layout/fragment_get_star_coin_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentGetStarCoinBinding(bindingComponent, view);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing to evaluate; zeroing the flag is the whole bind.
            mDirtyFlags = 0;
        }
    }
}
