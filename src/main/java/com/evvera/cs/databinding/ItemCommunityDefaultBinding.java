/*
 * Binds the item_community_default layout to typed fields: an image, a confirm row with its text,
 * and the root row. Every inflate variant and bind ends in the constructor. The constructor has
 * mapBindings collect the view tree into a four-slot array and copies each slot into its field.
 * The layout declares no variables, so executeBindings only clears the dirty flags set by the
 * constructor's invalidateAll, and callers fill the views through the public fields.
 */
package com.evvera.cs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evvera.cs.R;

public class ItemCommunityDefaultBinding extends android.databinding.ViewDataBinding {

    /**
     * Null because the layout nests no included layouts for mapBindings to resolve.
     */
    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Maps each view id to its slot in the array mapBindings fills; slot 0 is kept for the root,
     * so ids start at 1.
     */
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();
    static {
        viewIds.put(R.id.iv_title, 1);
        viewIds.put(R.id.ll_confirm, 2);
        viewIds.put(R.id.tv_confirm, 3);
    }
    /**
     * Starts with every bit set, so a rebind counts as pending even before the constructor's
     * invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;
    @android.support.annotation.NonNull
    public final android.widget.ImageView ivTitle;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout llConfirm;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvConfirm;

    public ItemCommunityDefaultBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots hold the root plus the three ids above. Each cast below must match the view
        // type in the layout, or construction fails with a ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includes, viewIds);
        this.ivTitle = (android.widget.ImageView) bindings[1];
        this.llConfirm = (android.widget.LinearLayout) bindings[2];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that bind checked, now that mapBindings has read it.
        this.rootLayout.setTag(null);
        this.tvConfirm = (android.widget.TextView) bindings[3];
        // Attaches this binding to the root view so DataBindingUtil can return it for that view
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to write to the views, so clearing the flags is all that marks the
            // rebind as done.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until the first executeBindings, the only place the
            // flags return to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        // Accepts every variable id and value but stores none, because the layout declares no
        // variables.
        return true;
    }

    @android.support.annotation.NonNull
    public static ItemCommunityDefaultBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Passing a parent lets its layout params apply to the new root; attachToRoot then decides
        // whether the root is also added to it.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemCommunityDefaultBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ItemCommunityDefaultBinding)android.databinding.DataBindingUtil.inflate(inflater, com.evvera.cs.R.layout.item_community_default, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ItemCommunityDefaultBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemCommunityDefaultBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's XML layout params are not kept, then validates
        // the tag through bind.
        return bind(inflater.inflate(com.evvera.cs.R.layout.item_community_default, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ItemCommunityDefaultBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemCommunityDefaultBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The tag names the layout file, so a view from another layout, or one with no tag, fails
        // here. Calling equals on the literal means a null tag reaches the RuntimeException
        // instead of a NullPointerException.
        if (!"layout/item_community_default_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCommunityDefaultBinding(bindingComponent, view);
    }
}
