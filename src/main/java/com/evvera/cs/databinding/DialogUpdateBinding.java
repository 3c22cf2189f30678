/*
 * Binds the dialog_update layout and offers its icon, prompt text, hint text and two buttons as
 * fields. bind() accepts only the tagged root of that layout. The constructor then collects six
 * slots from one mapBindings walk, clears the root's marker and queues a rebind. Because the
 * layout binds no data, the rebind only clears the dirty flag that hasPendingBindings reports.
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

public class DialogUpdateBinding extends ViewDataBinding {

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
    @NonNull
    public final TextView textPromptHint;
    /**
     * Set to 1 by invalidateAll and to 0 by executeBindings. The initial -1 never survives the
     * constructor.
     */
    private long mDirtyFlags = -1L;

    static {
        // text_prompt_hint takes slot 3, which pushes btn_negative and btn_positive to slots 4 and
        // 5. Inserting a view id changes every later index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.text_prompt, 2);
        sViewsWithIds.put(R.id.text_prompt_hint, 3);
        sViewsWithIds.put(R.id.btn_negative, 4);
        sViewsWithIds.put(R.id.btn_positive, 5);
    }

    public DialogUpdateBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: the LinearLayout root in 0 and five id-mapped views in 1 to 5.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btnNegative = (Button) bindings[4];
        this.btnPositive = (Button) bindings[5];
        this.icon = (ImageView) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        // Without this reset the root would keep the marker, and bind() could build a second
        // binding on the same view.
        this.rootLayout.setTag(null);
        this.textPrompt = (TextView) bindings[2];
        // The hint is a separate TextView from textPrompt, read from slot 3.
        this.textPromptHint = (TextView) bindings[3];
        // Stores this binding on the root so the library can look it up from the view afterwards.
        setRootTag(root);
        // Every new instance starts with a pending rebind, so hasPendingBindings is true right
        // after construction.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            // Reached only after executeBindings has reset the flag to 0.
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id. No field or view changes.
        return true;
    }

    @NonNull
    public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then binds. The root must still carry the dialog_update
        // marker for bind() to succeed.
        return bind(inflater.inflate(R.layout.dialog_update, null, false), bindingComponent);
    }

    @NonNull
    public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil resolves the binding class itself, so this path works even when the root
        // is attached to the parent immediately.
        return (DialogUpdateBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_update, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogUpdateBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root with the dialog_update marker matches. The same root after construction
        // has a null tag and falls through to the exception.
        if ("layout/dialog_update_0".equals(view.getTag())) {
            return new DialogUpdateBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @NonNull
    public static DialogUpdateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting exactly 1 instead of OR-ing bits is enough here, because no other dirty bits
            // are ever used.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so false is the only result.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The whole rebind is this reset. Button text and listeners are left to the caller.
            this.mDirtyFlags = 0L;
        }
    }
}
