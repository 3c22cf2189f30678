/*
 * Binds the bank-binding result layout without any variables or expressions. It exposes the status
 * image, status text, hint text and confirm button as public fields found by their ids. The
 * constructor maps a five-slot view array. The single dirty bit set by invalidateAll is cleared by
 * executeBindings without touching any view, so callers fill these views themselves.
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
import android.widget.ScrollView;
import android.widget.TextView;

import com.evvera.cs.R;

public class FragmentSmallBindBankResultBinding extends ViewDataBinding {

    /**
     * The layout has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final Button btnConfirm;
    @NonNull
    public final ImageView ivBindBankStatus;
    @NonNull
    public final TextView tvBindBankHint;
    @NonNull
    public final TextView tvBindBankStatus;
    @NonNull
    private final ScrollView scrollRoot;
    /**
     * The start value -1 holds until the constructor's invalidateAll sets the single bit 1.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.iv_bind_bank_status, 1);
        sViewsWithIds.put(R.id.tv_bind_bank_status, 2);
        sViewsWithIds.put(R.id.tv_bind_bank_hint, 3);
        sViewsWithIds.put(R.id.btn_confirm, 4);
    }

    public FragmentSmallBindBankResultBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root ScrollView, the only view captured from a binding tag. Slots 1 to 4
        // come from sViewsWithIds, and those views keep their tags.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.btnConfirm = (Button) bindings[4];
        this.ivBindBankStatus = (ImageView) bindings[1];
        this.scrollRoot = (ScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        this.tvBindBankHint = (TextView) bindings[3];
        this.tvBindBankStatus = (TextView) bindings[2];
        setRootTag(root);
        // Must run after every view field is assigned, and marks the one pass that clears the
        // flag.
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
            // True only between invalidateAll and the next executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id returns true, yet nothing is stored, since this binding holds no variable
        // fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observed fields, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view depends on a variable, so a pass only clears the flag, which makes
        // hasPendingBindings false.
        synchronized (this) {
                mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentSmallBindBankResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSmallBindBankResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds its binding. The cast holds because the
        // resource is this binding's own layout.
        return (FragmentSmallBindBankResultBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_small_bind_bank_result, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentSmallBindBankResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then lets bind check the root tag.
        return bind(inflater.inflate(R.layout.fragment_small_bind_bank_result, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentSmallBindBankResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSmallBindBankResultBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this layout's tag, including one with no tag at all, throws before any
        // binding is built.
        if (!"layout/fragment_small_bind_bank_result_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSmallBindBankResultBinding(bindingComponent, view);
    }

    @NonNull
    public static FragmentSmallBindBankResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

}
