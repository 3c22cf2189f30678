/*
 * Connects the item_support_bank layout to a binding object that exposes its logo image and its
 * bank text view as public fields. The static inflate and bind methods either inflate the layout
 * or take a root that is already inflated. They check the root's layout tag and then construct the
 * binding, whose constructor finds the views through mapBindings using the id table built in the
 * static block. Nothing is bound from data, so the only state is one dirty flag: invalidateAll
 * sets it and executeBindings clears it.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvera.cs.R;

public class ItemSupportBankBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Maps each view id to its slot in the array that mapBindings returns: the logo goes to
        // slot 1 and the text to slot 2, and slot 0 is the root itself.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.ic_bank_logo, 1);
        viewsWithIds.put(R.id.text_bank, 2);
    }

    @NonNull
    public final ImageView bankLogo;

    @NonNull
    public final TextView bankText;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Starts with every bit set, but the constructor's call to invalidateAll replaces it with 1
     * before any caller can read it.
     */
    private long dirtyFlags = -1;

    public ItemSupportBankBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // The count of 3 covers the root plus the two views mapped by id, so the array has slots 0
        // to 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, includes, viewsWithIds);
        this.bankLogo = (ImageView) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout marker string on the root, so a second bind on the same view fails the
        // tag check; setRootTag then attaches this binding to the root.
        this.rootLayout.setTag(null);
        this.bankText = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Stores nothing and reports success for every id it is given.
        return true;
    }

    @NonNull
    public static ItemSupportBankBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the marker tag
        // is checked.
        return bind(inflater.inflate(R.layout.item_support_bank, null, false), bindingComponent);
    }

    @NonNull
    public static ItemSupportBankBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSupportBankBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return (ItemSupportBankBinding)DataBindingUtil.inflate(inflater, R.layout.item_support_bank, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemSupportBankBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSupportBankBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSupportBankBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Accepts only a root that carries this layout's marker tag; any other view, including one
        // already bound here, causes a RuntimeException that names the tag it found.
        if (!"layout/item_support_bank_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSupportBankBinding(bindingComponent, view);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no views to update, so clearing the flag is the only work, and it makes
            // hasPendingBindings return false afterwards.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the flag before asking for a rebind, so hasPendingBindings stays true until
            // executeBindings runs.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // The super constructor was given zero observable fields, so no field change can need a
        // rebind.
        return false;
    }
}
