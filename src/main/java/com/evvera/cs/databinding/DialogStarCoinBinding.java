/*
 * Exposes the views of the dialog_star_coin layout: a confirm button, a header and a title image,
 * three text views and an inner LinearLayout. The root is a FrameLayout, kept private. The inflate
 * and bind factories funnel into the constructor, which reads eight slots filled by mapBindings.
 * No data is bound, so invalidateAll and executeBindings only move the dirty flag between 1 and 0.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvera.cs.R;

public class DialogStarCoinBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button btnConfirm;
    @NonNull
    public final ImageView ivHeader;
    @NonNull
    public final ImageView ivTitle;
    /**
     * This is a child of the root, in slot 1, not the view the binding wraps. That view is the
     * private FrameLayout in slot 0.
     */
    @NonNull
    public final LinearLayout llRoot;
    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvStarValue;
    @NonNull
    public final TextView tvTitle;
    /**
     * Guarded by the binding's lock in every method that touches it.
     */
    private long mDirtyFlags = -1L;

    static {
        // Slots run in the order the ids are put: ll_root 1, iv_title 2, tv_title 3, iv_header 4,
        // tv_star_value 5, tv_content 6, btn_confirm 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_root, 1);
        sViewsWithIds.put(R.id.iv_title, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.iv_header, 4);
        sViewsWithIds.put(R.id.tv_star_value, 5);
        sViewsWithIds.put(R.id.tv_content, 6);
        sViewsWithIds.put(R.id.btn_confirm, 7);
    }

    public DialogStarCoinBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eight slots are needed: the FrameLayout in 0 and the seven ids in 1 to 7.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.btnConfirm = (Button) bindings[7];
        this.ivHeader = (ImageView) bindings[4];
        this.ivTitle = (ImageView) bindings[2];
        // The cast to LinearLayout relies on the ll_root view in the layout being a LinearLayout.
        // Any other type throws ClassCastException here.
        this.llRoot = (LinearLayout) bindings[1];
        this.rootLayout = (FrameLayout) bindings[0];
        // Only the FrameLayout root's tag is cleared, which makes a later bind() on it fail. The
        // inner llRoot's tag is left as it is.
        this.rootLayout.setTag(null);
        this.tvContent = (TextView) bindings[6];
        this.tvStarValue = (TextView) bindings[5];
        this.tvTitle = (TextView) bindings[3];
        setRootTag(root);
        // Ends construction with the flag at 1 and a rebind queued.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero means invalidateAll has run more recently than executeBindings. After
            // construction that holds until the first rebind.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is accepted without being stored or applied to a view.
        return true;
    }

    @NonNull
    public static DialogStarCoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating here skips DataBindingUtil and relies on bind() to check the marker and build
        // the binding.
        return bind(inflater.inflate(R.layout.dialog_star_coin, null, false), bindingComponent);
    }

    @NonNull
    public static DialogStarCoinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogStarCoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast is needed because DataBindingUtil.inflate is generic over ViewDataBinding. It
        // fails if the layout maps to a different binding class.
        return (DialogStarCoinBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_star_coin, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogStarCoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogStarCoinBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws when the view is not the tagged root of dialog_star_coin, naming the tag it found
        // in the message.
        if ("layout/dialog_star_coin_0".equals(view.getTag())) {
            return new DialogStarCoinBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @NonNull
    public static DialogStarCoinBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The lock is released before requestRebind is called below.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a change never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The text views and images are not touched. Callers set their content directly
            // through the fields.
            this.mDirtyFlags = 0L;
        }
    }
}
