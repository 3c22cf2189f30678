/*
 * Shows a NameValue's name and value in two TextViews of the item_dialog_repay_schedule layout.
 * setViewModel, or setVariable with id 32, stores the model, sets dirty bit 0x1 and requests a
 * rebind. invalidateAll, called by the constructor, sets bit 0x2. executeBindings later takes and
 * clears the flags under the lock; when either bit is set, it copies the name into firstText and
 * the value into secondText, writing null to both when no model is set.
 */
package com.evvera.cs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evvera.cs.viewmodel.NameValue;

public class ItemDialogRepayScheduleBinding extends android.databinding.ViewDataBinding {

    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Null because no view here is looked up by id; mapBindings finds both texts by their binding
     * tags.
     */
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray viewIds = null;
    /**
     * All bits are set at first; the constructor's invalidateAll then sets it to exactly 0x2.
     */
    private long mDirtyFlags = -1L;
    @android.support.annotation.NonNull
    private final android.widget.TextView firstText;
    @android.support.annotation.NonNull
    private final android.widget.TextView secondText;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Null until setViewModel runs; while it is null, both texts are empty.
     */
    @android.support.annotation.Nullable
    private NameValue viewModel;

    public ItemDialogRepayScheduleBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots, filled from the tags in the layout: the root at 0, the first text at 1 and
        // the second text at 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, includes, viewIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstText = (android.widget.TextView) bindings[1];
        // Clears each binding tag once its view has been collected.
        this.firstText.setTag(null);
        this.secondText = (android.widget.TextView) bindings[2];
        this.secondText.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2, so the first pass writes the texts even if no model is ever set.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and reset happen under one lock. A setViewModel call that arrives after this
            // adds a new bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelValue = null;
        // Read once into a local, so both texts come from the same model even if setViewModel
        // replaces it during the pass.
        com.evvera.cs.viewmodel.NameValue viewModel = this.viewModel;

        // 0x1: view model set, 0x2: full invalidation
        if ((dirtyFlags & 0x3L) != 0) {
                // Right after construction the flags are 0x2 and the model is null, so both texts
                // get null. After setViewModel, 0x1 is set and the next pass copies the new name
                // and value.
                if (viewModel != null) {
                    viewModelTitle = viewModel.name;
                    viewModelValue = viewModel.value;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The adapter leaves a view untouched when its text already matches, so a repeat pass
            // does not reset it.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.firstText, viewModelTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.secondText, viewModelValue);
        }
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
    public void invalidateAll() {
        synchronized (this) {
                // Plain assignment, so a full invalidation replaces any pending 0x1. Either bit
                // alone passes the 0x3 mask, so both texts are still written.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The model is a plain field, not an observed one. Changes made inside a NameValue after
        // it is set reach the views only when setViewModel or invalidateAll is called again.
        switch (localFieldId) {
            default:
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            // Only variable id 32 is handled, and any other id returns false so the caller knows
            // it was not taken. A value of another type fails the cast with a ClassCastException.
            if (32 == variableId) {
                setViewModel((com.evvera.cs.viewmodel.NameValue) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(@android.support.annotation.Nullable com.evvera.cs.viewmodel.NameValue viewModel) {
        // Stored before the flag is set, so the pass triggered below already sees the new model.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners on this binding, using the same id that setVariable
        // accepts.
        notifyPropertyChanged(32);
        // Schedules executeBindings rather than running it now; executePendingBindings applies the
        // change at once.
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public com.evvera.cs.viewmodel.NameValue getViewModel() {
        return viewModel;
    }

    @android.support.annotation.NonNull
    public static ItemDialogRepayScheduleBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemDialogRepayScheduleBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ItemDialogRepayScheduleBinding)android.databinding.DataBindingUtil.inflate(inflater, com.evvera.cs.R.layout.item_dialog_repay_schedule, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ItemDialogRepayScheduleBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemDialogRepayScheduleBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.evvera.cs.R.layout.item_dialog_repay_schedule, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ItemDialogRepayScheduleBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemDialogRepayScheduleBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view not tagged for item_dialog_repay_schedule, with its actual tag in the
        // message.
        if (!"layout/item_dialog_repay_schedule_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemDialogRepayScheduleBinding(bindingComponent, view);
    }
}
