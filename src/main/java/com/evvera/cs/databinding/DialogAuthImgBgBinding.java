/*
 * Wraps the dialog_auth_img_bg layout and exposes its icon, prompt text and two buttons as fields,
 * so dialog code can reach them directly. Every factory, whether it inflates or binds an existing
 * view, leads to the constructor. The constructor reads the views out of one pass of mapBindings
 * over the tree. Nothing is bound into the views, so the dirty flag only signals whether
 * executeBindings has run since the last invalidateAll.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvera.cs.R;

public class DialogAuthImgBgBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button btnNegative;
    @NonNull
    public final Button btnPositive;
    @NonNull
    public final ImageView icon;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView textPrompt;
    /**
     * Holds the pending-rebind state. It is read and written only inside synchronized (this)
     * blocks, so a 64-bit update is never seen half-done by another thread.
     */
    private long mDirtyFlags = -1L;

    static {
        // The numbers are array slots, not view ids: icon takes slot 1 and the positive button
        // takes slot 4. Slot 0 is left for the root LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.text_prompt, 2);
        sViewsWithIds.put(R.id.btn_negative, 3);
        sViewsWithIds.put(R.id.btn_positive, 4);
    }

    public DialogAuthImgBgBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The five slots are the root plus the four ids above. A view missing from the inflated
        // tree leaves its slot null.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.btnNegative = (Button) bindings[3];
        this.btnPositive = (Button) bindings[4];
        this.icon = (ImageView) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        // Once the marker on the root is cleared, the view's plain tag is free for other use, and
        // a repeated bind() on this view fails its check.
        this.rootLayout.setTag(null);
        this.textPrompt = (TextView) bindings[2];
        setRootTag(root);
        // Calling invalidateAll here means a freshly built binding always starts with pending
        // bindings and a rebind request.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts, including the initial -1, but invalidateAll replaces that
            // value before the constructor returns.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no layout variables to set, so every id is accepted and the value is dropped.
        return true;
    }

    @NonNull
    public static DialogAuthImgBgBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // This path calls bind() directly, so the inflated root must carry the dialog_auth_img_bg
        // marker, or the call throws.
        return bind(inflater.inflate(R.layout.dialog_auth_img_bg, null, false), bindingComponent);
    }

    @NonNull
    public static DialogAuthImgBgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogAuthImgBgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (DialogAuthImgBgBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_auth_img_bg, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogAuthImgBgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component, which may be null when none has been set on
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogAuthImgBgBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Comparing with equals on the literal keeps a null tag from throwing a
        // NullPointerException here. A null tag falls through to the RuntimeException instead.
        if ("layout/dialog_auth_img_bg_0".equals(view.getTag())) {
            return new DialogAuthImgBgBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @NonNull
    public static DialogAuthImgBgBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // requestRebind runs after the lock is released, so the rebind it schedules can take the
        // same lock in executeBindings without waiting on this method.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given 0 observable fields, so no change ever arrives here that would
        // need a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only the flag changes. The buttons, icon and text keep whatever the caller set on
            // them.
            this.mDirtyFlags = 0L;
        }
    }
}
