/*
 * Connects the item_ul_footer layout to a binding object that exposes its loading row, progress
 * bar and "no more" text as public fields, with noMoreLayout as a second name for the text. The
 * static inflate methods inflate the layout and pass the root to bind, which checks the root's
 * marker tag before constructing the binding. The constructor looks the views up through
 * mapBindings using the id table from the static block. No variables or observable fields exist,
 * so the binding only keeps one dirty flag: invalidateAll sets it to 1 and executeBindings resets
 * it to 0.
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
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.evvera.cs.R;

public class ItemUlFooterBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Maps each view id to a slot in the mapBindings array: the loading row is slot 1, the
        // progress bar slot 2 and the text slot 3, and slot 0 is the root.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.ll_loading, 1);
        viewsWithIds.put(R.id.bottom_progress_bar, 2);
        viewsWithIds.put(R.id.tv_no_more, 3);
    }

    @NonNull
    public final ProgressBar bottomProgressBar;

    @NonNull
    public final LinearLayout loadingLayout;

    @NonNull
    public final TextView noMoreText;
    /** The same view as {@link #noMoreText}, under the name the callers use. */
    public final TextView noMoreLayout;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Every bit is set at first, but the constructor overwrites it through invalidateAll before
     * any outside call.
     */
    private long dirtyFlags = -1;

    public ItemUlFooterBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // The count of 4 is the root plus the three views mapped by id; if a view is added to the
        // table, this count must grow with it.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includes, viewsWithIds);
        this.bottomProgressBar = (ProgressBar) bindings[2];
        this.loadingLayout = (LinearLayout) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        // Removes the marker string from the root, so calling bind again on this view throws;
        // setRootTag then stores this binding on the root.
        this.rootLayout.setTag(null);
        this.noMoreText = (TextView) bindings[3];
        this.noMoreLayout = this.noMoreText;
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Holds no variables; every id is acknowledged with true and then ignored.
        return true;
    }

    @NonNull
    public static ItemUlFooterBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates without a parent and routes the result through bind so the marker tag is
        // checked.
        return bind(inflater.inflate(R.layout.item_ul_footer, null, false), bindingComponent);
    }

    @NonNull
    public static ItemUlFooterBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemUlFooterBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate the layout into the given parent and choose the binding
        // class; the cast assumes that class is this one.
        return (ItemUlFooterBinding)DataBindingUtil.inflate(inflater, R.layout.item_ul_footer, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemUlFooterBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemUlFooterBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemUlFooterBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Fails with a RuntimeException unless the view carries exactly this layout's marker, and
        // the message shows the tag that was found.
        if (!"layout/item_ul_footer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemUlFooterBinding(bindingComponent, view);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view depends on data, so resetting the flag is all that is needed to end the
            // pending state.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Marks the binding dirty first, so a check of hasPendingBindings made before the
            // scheduled rebind still reports true.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields were registered with the super constructor, so there is nothing to
        // react to.
        return false;
    }
}
