/*
 * Gives typed access to the views of the activity_web_view layout, so callers do not have to look
 * each one up by id. All four static inflate methods and both bind methods end in the constructor.
 * The constructor has mapBindings walk the root view once and fill a five-slot array, and each
 * field is cast from one slot of it. No variables or expressions are bound. After construction the
 * only changing state is the dirty flag: invalidateAll sets it and executeBindings clears it.
 */
package com.evvera.cs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.evvera.cs.R;

public class ActivityWebViewBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final Toolbar toolBar;
    @NonNull
    public final WebView webView;
    /**
     * Starting at -1 sets every bit before the constructor runs. invalidateAll then narrows it to
     * 1, and executeBindings drops it to 0.
     */
    private long mDirtyFlags = -1L;

    static {
        // Maps each view id to its slot in the array that mapBindings builds. Slot 0 belongs to
        // the root view, so these ids use slots 1 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar, 1);
        sViewsWithIds.put(R.id.web_view, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.progress_bar, 4);
    }

    public ActivityWebViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 5 must be one more than the highest slot in sViewsWithIds. Otherwise the
        // progress bar at slot 4 would fall outside the array.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.ivBack = (ImageView) bindings[3];
        this.rootLayout = (RelativeLayout) bindings[0];
        // The root sits in slot 0. Clearing its tag removes the layout marker that bind() looks
        // for, so calling bind() again on the same view throws.
        this.rootLayout.setTag(null);
        this.progressBar = (ProgressBar) bindings[4];
        this.toolBar = (Toolbar) bindings[1];
        this.webView = (WebView) bindings[2];
        // Records this binding on the root view, so that DataBindingUtil.getBinding on that view
        // can return it later.
        setRootTag(root);
        // Leaves the flag at 1 and schedules a rebind. hasPendingBindings therefore reports true
        // until the first executeBindings runs.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and ignores the value; this binding stores no variables.
        return true;
    }

    @NonNull
    public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated with a null parent, so its root is not attached anywhere until
        // the caller adds it.
        return bind(inflater.inflate(R.layout.activity_web_view, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil chooses the binding class from the layout id. If that layout resolved to
        // a different class, this cast would throw ClassCastException.
        return (ActivityWebViewBinding) DataBindingUtil.inflate(inflater, R.layout.activity_web_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWebViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root that still carries the layout marker passes this check. Any other view, or a
        // root whose tag the constructor has already cleared, reaches the exception.
        if ("layout/activity_web_view_0".equals(view.getTag())) {
            return new ActivityWebViewBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @NonNull
    public static ActivityWebViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // For example, after construction the flag is 1 and hasPendingBindings returns true.
            // After the next executeBindings the flag is 0 and it returns false.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view values are written here. Clearing the flag is the whole rebind.
            this.mDirtyFlags = 0L;
        }
    }
}
