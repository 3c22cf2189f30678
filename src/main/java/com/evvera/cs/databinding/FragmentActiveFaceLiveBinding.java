/*
 * Holds typed references to the views of the fragment_active_face_live layout: a scroll-view root,
 * a button and a tip text. Callers get an instance through inflate or bind, and both routes end in
 * the constructor. The constructor maps the inflated tree once, stores the views in final fields
 * and queues a first rebind. The layout has no variables or binding expressions, so the dirty flag
 * is the only state; invalidateAll sets it and executeBindings clears it.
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
import android.widget.TextView;

import com.evvera.cs.R;

public class FragmentActiveFaceLiveBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is always the
     * root, so ids start at 1 and the constructor asks for 3 slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.btn_ok, 1);
        sViewsWithIds.put(R.id.tv_tip, 2);
    }

    @NonNull
    public final Button btnOk;
    /** The same view as {@link #btnOk}, under the name the callers use. */
    public final Button startButton;
    @NonNull
    private final ScrollView scrollRoot;
    @NonNull
    public final TextView tvTip;
    /**
     * Nonzero means a rebind is queued. The constructor's invalidateAll replaces the -1 start
     * value with 1, and executeBindings sets it back to 0.
     */
    private long mDirtyFlags = -1L;

    public FragmentActiveFaceLiveBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the tree once; for example, R.id.btn_ok lands in slot 1 and is cast to Button
        // below. A view of another type under that id would fail the cast here.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.btnOk = (Button) bindings[1];
        this.startButton = this.btnOk;
        this.scrollRoot = (ScrollView) bindings[0];
        // Clears the layout marker tag that bind() matched, so it does not stay on the root view.
        this.scrollRoot.setTag(null);
        this.tvTip = (TextView) bindings[2];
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static FragmentActiveFaceLiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentActiveFaceLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_active_face_live, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentActiveFaceLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentActiveFaceLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentActiveFaceLiveBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_active_face_live, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentActiveFaceLiveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentActiveFaceLiveBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Calling equals on the literal means a view with a null tag falls through to the
        // exception instead of a NullPointerException.
        if ("layout/fragment_active_face_live_0".equals(view.getTag())) {
            return new FragmentActiveFaceLiveBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
