/*
 * Binds the patch_item_agreement layout, which has a RelativeLayout root, a TextView showing an
 * HTML-formatted string resource that takes a click listener, and a second TextView exposed for
 * direct use. setListener stores the listener, sets bit 0x1 and requests a rebind. executeBindings
 * applies the listener when that bit or the invalidate-all bit 0x2 is set, and it sets the
 * formatted text only on invalidate-all. The constructor calls invalidateAll so that the first
 * pass fills both.
 */
package com.evvera.cs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Html;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evvera.cs.R;

public class PatchItemAgreementBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.text, 2);
    }

    @Nullable
    private View.OnClickListener mListener;
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Kept private because its text and listener are only ever set inside executeBindings.
     */
    @NonNull
    private final TextView agreement;
    @NonNull
    public final TextView text;
    /** The same view as {@link #text}, under the name the callers use. */
    public final TextView agreementText;
    private long mDirtyFlags = -1L;

    public PatchItemAgreementBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // There are three slots: 0 is the root, 1 is the tagged agreement TextView and 2 is the
        // id-mapped text view. Only the tagged views get setTag(null).
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.agreement = (TextView) bindings[1];
        this.agreement.setTag(null);
        this.text = (TextView) bindings[2];
        this.agreementText = this.text;
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static PatchItemAgreementBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PatchItemAgreementBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag names this layout's root. Any other tag, including none, throws, and the tag is
        // shown in the message.
        if (!"layout/patch_item_agreement_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PatchItemAgreementBinding(bindingComponent, view);
    }

    @NonNull
    public static PatchItemAgreementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PatchItemAgreementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent, so the root view gets no layout params from a parent.
        return bind(inflater.inflate(R.layout.patch_item_agreement, null, false), bindingComponent);
    }

    @NonNull
    public static PatchItemAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PatchItemAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (PatchItemAgreementBinding) DataBindingUtil.inflate(inflater, R.layout.patch_item_agreement, root,
                attachToRoot, bindingComponent);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit that sets the agreement text, so this call is the only path that
            // reloads that string resource into the view.
            mDirtyFlags = 0x2L;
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
        // Id 15 matches the id setListener passes to notifyPropertyChanged. Any other id returns
        // false, and the caller sees the variable was not taken.
        if (15 == variableId) {
            setListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setListener(@Nullable View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and cleared under the lock, so a setListener call made during
            // this pass raises a new bit and schedules another pass.
            mDirtyFlags = 0;
        }
        View.OnClickListener Listener = mListener;

        // 0x3 means the listener bit or the invalidate-all bit, so the current listener (null
        // clears it) is applied after either one.
        if ((dirtyFlags & 0x3L) != 0) {
            this.agreement.setOnClickListener(Listener);
        }
        // The text never changes, so it is set only on invalidate-all. A lone setListener call
        // (flags 0x1) leaves it untouched. Html.fromHtml turns the resource's markup into styled
        // text before TextViewBindingAdapter sets it.
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setText(this.agreement, Html.fromHtml(this.agreement.getResources().getString(R.string.cash_particulars_click_to_check)));
        }
    }
    /* flag mapping
        flag 0 (0x1L): Listener
        flag 1 (0x2L): null (invalidate all)
    flag mapping end*/
}
