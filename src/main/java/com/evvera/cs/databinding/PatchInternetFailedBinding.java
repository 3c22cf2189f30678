/*
 * Binds the patch_internet_failed layout, which has a root FrameLayout whose visibility follows a
 * boolean and a Button that gets a click listener. Each setter stores its value, sets its bit in
 * mDirtyFlags under the instance lock and requests a rebind. executeBindings later takes and
 * clears those bits and pushes only the changed values to the views. The constructor maps the
 * tagged views and calls invalidateAll, so the first pass applies both values. Instances come from
 * the static bind and inflate methods, and bind rejects a view whose tag does not name this
 * layout.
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

import com.evvera.cs.R;

public class PatchInternetFailedBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @Nullable
    private boolean mVisible;
    @NonNull
    private final FrameLayout mboundView0;
    @Nullable
    private View.OnClickListener mHandler;
    @NonNull
    private final Button innerfailure;
    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces it with 0x4.
     * The bit meanings are listed in the flag mapping at the end of the class.
     */
    private long mDirtyFlags = -1L;

    public PatchInternetFailedBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots are expected: index 0 is the root and index 1 is the button, both found
        // through their binding tags. The setTag(null) calls below clear those tags once they have
        // been read.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.innerfailure = (Button) bindings[1];
        this.innerfailure.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static PatchInternetFailedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PatchInternetFailedBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The expected tag is the one the binding build step writes into the root of this layout.
        // A view from another layout, or a view with no tag, fails here, and its tag appears in
        // the message.
        if (!"layout/patch_internet_failed_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PatchInternetFailedBinding(bindingComponent, view);
    }

    @NonNull
    public static PatchInternetFailedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PatchInternetFailedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent, so the root view gets no layout params from a parent.
        return bind(inflater.inflate(R.layout.patch_internet_failed, null, false), bindingComponent);
    }

    @NonNull
    public static PatchInternetFailedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PatchInternetFailedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (PatchInternetFailedBinding) DataBindingUtil.inflate(inflater, R.layout.patch_internet_failed, root,
                attachToRoot, bindingComponent);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs the flags. 0x4 alone is enough, because both masks in
            // executeBindings (0x6 and 0x5) include it.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // These ids match the ones the setters pass to notifyPropertyChanged, and any other id
        // returns false. A null value for id 33 throws NullPointerException when it is unboxed to
        // boolean.
        if (1 == variableId) {
            setClick((View.OnClickListener) variable);
        } else if (33 == variableId) {
            setVisible((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClick(@Nullable View.OnClickListener click) {
        this.mHandler = click;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getClick() {
        return mHandler;
    }

    public void setVisible(boolean visible) {
        this.mVisible = visible;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    public boolean getVisible() {
        return mVisible;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing the flags under the lock means a setter that runs during this
            // pass sets a fresh bit and triggers another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int visibleViewInt0 = 0;
        View.OnClickListener click = mHandler;
        boolean visible = mVisible;

        // Mask 0x6 covers visible (0x2) and invalidate-all (0x4). For example, after only
        // setVisible(false) the flags are 0x2, so the frame is set to GONE while the listener,
        // gated by 0x5, is left as it was.
        if ((dirtyFlags & 0x6L) != 0) {

            if (visible) {
                dirtyFlags |= 0x10L;
            } else {
                dirtyFlags |= 0x8L;
            }

            // GONE takes the frame out of the layout entirely rather than only hiding it.
            visibleViewInt0 = (visible) ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView0.setVisibility(visibleViewInt0);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // A null click clears the button's listener, and this line also runs on
            // invalidate-all.
            this.innerfailure.setOnClickListener(click);
        }
    }
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): visible
        flag 2 (0x4L): null (invalidate all)
        flag 3 (0x8L): visible is false
        flag 4 (0x10L): visible is true
    flag mapping end*/
}
