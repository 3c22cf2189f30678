/*
 * Wraps the fragment_active_ocr_face_faq layout, whose only mapped view is its scroll-view root,
 * kept private. The inflate overloads and bind all lead to the constructor. It maps the tree,
 * clears the root's layout tag and queues a rebind through invalidateAll. With no variables,
 * expressions or named child views, the only state is the dirty flag that executeBindings clears.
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
import android.widget.ScrollView;

import com.evvera.cs.R;

public class FragmentActiveOcrFaceFaqBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no child view has an id to expose, so the constructor asks mapBindings for just
     * 1 slot: the root at index 0.
     */
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ScrollView scrollRoot;
    private long mDirtyFlags = -1L;

    public FragmentActiveOcrFaceFaqBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.scrollRoot = (ScrollView) bindings[0];
        this.scrollRoot.setTag(null);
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
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is accepted and dropped, since the layout declares none.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (0 was passed to super), so no field change ever marks
        // the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag under the lock, so hasPendingBindings turns false once the queued
        // pass has run.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static FragmentActiveOcrFaceFaqBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentActiveOcrFaceFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_active_ocr_face_faq, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentActiveOcrFaceFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component, which may be null. The four-argument overload then
        // lets DataBindingUtil.inflate pick the binding class for the layout id and apply the
        // parent's layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentActiveOcrFaceFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentActiveOcrFaceFaqBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_active_ocr_face_faq, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentActiveOcrFaceFaqBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentActiveOcrFaceFaqBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/fragment_active_ocr_face_faq_0".equals(view.getTag())) {
            return new FragmentActiveOcrFaceFaqBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
