/*
 * Binds the dialog_authority layout and exposes its icon, two prompt texts, two buttons, a "go"
 * text and a close image as fields. bind() checks the root's layout marker. The constructor then
 * gets all eight views from a single mapBindings walk and clears that marker. The dirty flag is
 * the only mutable state. invalidateAll sets it and schedules a rebind, executeBindings clears it,
 * and hasPendingBindings reports it, each under the binding's own lock.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evvera.cs.R;

public class DialogAuthorityBinding extends ViewDataBinding {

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
    public final ImageView ivClose;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final TextView textDesc;
    @NonNull
    public final TextView textGo;
    @NonNull
    public final TextView textPrompt;
    /**
     * -1 marks everything dirty until invalidateAll in the constructor sets it to exactly 1.
     */
    private long mDirtyFlags = -1L;

    static {
        // Seven ids fill slots 1 to 7; for example, text_go goes to slot 6 and iv_close to slot 7.
        // The root RelativeLayout implicitly takes slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.text_prompt, 2);
        sViewsWithIds.put(R.id.text_desc, 3);
        sViewsWithIds.put(R.id.btn_negative, 4);
        sViewsWithIds.put(R.id.btn_positive, 5);
        sViewsWithIds.put(R.id.text_go, 6);
        sViewsWithIds.put(R.id.iv_close, 7);
    }

    public DialogAuthorityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 8 covers slot 0 plus the seven mapped ids. Adding an id to the layout means
        // raising this count and adding a put above.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        // The fields are read from their slots in any order. Only the index must match
        // sViewsWithIds: btnNegative is slot 4 and btnPositive is slot 5.
        this.btnNegative = (Button) bindings[4];
        this.btnPositive = (Button) bindings[5];
        this.icon = (ImageView) bindings[1];
        this.ivClose = (ImageView) bindings[7];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the marker that bind() checks, so this same root view cannot be bound a second
        // time.
        this.rootLayout.setTag(null);
        this.textDesc = (TextView) bindings[3];
        this.textGo = (TextView) bindings[6];
        this.textPrompt = (TextView) bindings[2];
        // setRootTag must come after the marker is cleared. It stores the binding on the root
        // under the library's own key rather than the plain tag.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The check happens under the same lock that executeBindings uses, so the value read
            // is never older than the last write.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Always reports success, even though this layout has no variables to receive the value.
        return true;
    }

    @NonNull
    public static DialogAuthorityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false gives a detached root. The caller decides where to
        // add it.
        return bind(inflater.inflate(R.layout.dialog_authority, null, false), bindingComponent);
    }

    @NonNull
    public static DialogAuthorityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogAuthorityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Unlike the two-argument inflate, this hands the parent to DataBindingUtil, which can
        // attach the root to it when attachToRoot is true.
        return (DialogAuthorityBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_authority, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogAuthorityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogAuthorityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The marker exists only on a freshly inflated root of this layout. Passing a child view,
        // or a root whose tag was cleared, throws.
        if ("layout/dialog_authority_0".equals(view.getTag())) {
            return new DialogAuthorityBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @NonNull
    public static DialogAuthorityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Schedules executeBindings instead of running it, so several invalidations before the
        // next frame lead to a single rebind.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields were registered as observable, so there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resetting to 0 is all the rebind does, and it makes hasPendingBindings false until
            // the next invalidateAll.
            this.mDirtyFlags = 0L;
        }
    }
}
