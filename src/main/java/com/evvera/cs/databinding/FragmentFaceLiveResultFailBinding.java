/*
 * Wraps the face-check failure layout and exposes its one control, the re-auth button, next to the
 * root scroll view. The constructor maps the view tree into a two-slot array and casts each slot.
 * Instances come from inflate or bind, which rejects a root without the expected tag. No variables
 * are bound, so the dirty flags only track a pending, empty rebind.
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
import android.widget.ScrollView;

import com.evvera.cs.R;

public class FragmentFaceLiveResultFailBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // btn_re_auth takes slot 1 and the root takes slot 0, which gives the array size of 2
        // passed to mapBindings.
        sViewsWithIds.put(R.id.btn_re_auth, 1);
    }

    /**
     * Set to -1 so all bits are on and the binding counts as pending until executeBindings first
     * runs.
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final Button btnReAuth;
    @NonNull
    private final ScrollView rootScrollView;

    public FragmentFaceLiveResultFailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.btnReAuth = (Button) bindings[1];
        this.rootScrollView = (ScrollView) bindings[0];
        // With the root's plain tag cleared, calling bind again on the same view throws, because
        // the tag no longer matches.
        this.rootScrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        boolean z = false;
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                z = true;
            }
        }
        return z;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentFaceLiveResultFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFaceLiveResultFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentFaceLiveResultFailBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_face_live_result_fail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentFaceLiveResultFailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFaceLiveResultFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The inflated view has no parent, and bind checks its tag before the constructor runs.
        return bind(inflater.inflate(R.layout.fragment_face_live_result_fail, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentFaceLiveResultFailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFaceLiveResultFailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // An exact string match is needed. A null or different tag goes on to the
        // RuntimeException, which includes the tag in its message.
        if ("layout/fragment_face_live_result_fail_0".equals(view.getTag())) {
            return new FragmentFaceLiveResultFailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
