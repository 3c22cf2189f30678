/*
 * Binds a hint, a title, an input type and an underline flag to the text field, title text and
 * underline view of the patch_input_item layout. Callers set these values through the typed
 * setters or through setVariable; each setter sets one bit in dirtyFlags and asks for a rebind.
 * executeBindings then takes the flags under the lock and applies only the changed values. The
 * constructor finds all views through mapBindings from their tags, since there is no id table, and
 * stores the text field under several field names that all refer to the same view.
 */
package com.evvera.cs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evvera.cs.R;

public class PatchInputItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds = null;

    @Nullable
    private String hint;

    @Nullable
    private String title;

    /**
     * Zero until setInputType is called; invalidateAll does not set bit 0x4, so before that call
     * the input type is never applied to the field.
     */
    @Nullable
    private int inputType;

    @Nullable
    private boolean underlineHidden;

    @NonNull
    public final EditText inputEdit;
    /** The same view as {@link #inputEdit}, under the name the callers use. */
    public final EditText inputView;
    /** The same view as {@link #inputEdit}, under the name the callers use. */
    public final EditText valueText;
    /** The same view as {@link #inputEdit}, under the name the callers use. */
    public final EditText input;
    /** The same view as {@link #inputEdit}, under the name the callers use. */
    public final EditText editText;
    /** The same view as {@link #inputEdit}, under the name the callers use. */
    public final EditText editInput;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final View underlineView;
    @NonNull
    public final TextView titleText;
    /**
     * Bits: hint 0x1, title 0x2, inputType 0x4, underlineHidden 0x8, and 0x10 for a full refresh.
     * The starting value of -1 is replaced in the constructor by invalidateAll.
     */
    private long dirtyFlags = -1;

    public PatchInputItemBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // The count of 4 covers the root at slot 0, the title at 1, the text field at 2 and the
        // underline at 3, all found from their layout tags.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includes, viewsWithIds);
        this.inputEdit = (EditText) bindings[2];
        this.inputView = this.inputEdit;
        this.valueText = this.inputEdit;
        this.input = this.inputEdit;
        this.editText = this.inputEdit;
        this.editInput = this.inputEdit;
        // Clearing the tags on the root and the views removes the layout markers, so a second bind
        // on the same root fails its marker check.
        this.inputEdit.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.underlineView = (View) bindings[3];
        this.underlineView.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setHint((String) variable);
        }
        else if (26 == variableId) {
            setTitle((String) variable);
        }
        else if (10 == variableId) {
            // The cast unboxes the value, so a null sent for this id or the underline id throws
            // NullPointerException; a value of another type throws ClassCastException.
            setInputType((Integer) variable);
        }
        else if (27 == variableId) {
            setUnderlineHidden((Boolean) variable);
        }
        else {
            // Any other id returns false, which signals that this binding has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @NonNull
    public static PatchInputItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.patch_input_item, null, false), bindingComponent);
    }

    @NonNull
    public static PatchInputItemBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PatchInputItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return (PatchInputItemBinding)DataBindingUtil.inflate(inflater, R.layout.patch_input_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PatchInputItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PatchInputItemBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PatchInputItemBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Throws a RuntimeException unless the root carries exactly this layout's marker, and the
        // message shows the tag it found.
        if (!"layout/patch_input_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PatchInputItemBinding(bindingComponent, view);
    }

    @Override
    protected void executeBindings() {
        // 0 is View.VISIBLE, so the underline stays visible unless the flag below is true.
        int underlineVisibility = 0;
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the flags and clears them in one locked step; a concurrent setter sets its bit
            // again afterwards and is applied on the following pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final String hint = this.hint;
        final String title = this.title;
        final int inputType = this.inputType;
        final boolean underlineHidden = this.underlineHidden;
        // The mask is the underline bit 0x8 plus the full-refresh bit 0x10. For example,
        // setUnderlineHidden(true) gives the flags 0x8, the visibility becomes 4, and the
        // underline is applied further down while the other views are left as they are.
        if ((dirtyFlags & 0x18L) != 0) {
            if ((dirtyFlags & 0x18L) != 0) {
                if(underlineHidden) { dirtyFlags |= 0x40L; } else { dirtyFlags |= 0x20L; }
            }
            // 4 is View.INVISIBLE
            if (underlineHidden) {
                underlineVisibility = 4;
            }
        }
        // The hint, input type and title masks each include 0x10 alongside their own bit, so the
        // refresh set by invalidateAll rewrites them too. The input type is therefore applied on a
        // full refresh, using zero if setInputType has never been called.
        if ((dirtyFlags & 0x11L) != 0) {
            this.inputEdit.setHint(hint);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // setInputType on the text field is only called when the build SDK level is 3 or
            // higher.
            if (getBuildSdkInt() >= 3) {
                this.inputEdit.setInputType(inputType);
            }
        }
        // Uses the same mask as the calculation above, so the visibility computed there is always
        // the value applied here.
        if ((dirtyFlags & 0x18L) != 0) {
            this.underlineView.setVisibility(underlineVisibility);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
    }
    @Nullable
    public String getHint() {
        return this.hint;
    }
    public int getInputType() {
        return this.inputType;
    }
    @Nullable
    public String getTitle() {
        return this.title;
    }
    public boolean getUnderlineHidden() {
        return this.underlineHidden;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 16 is 0x10, the bit that all four masks in executeBindings contain, so the next
                // pass reapplies the hint, input type, underline and title.
                dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // The super constructor was told there are zero observable fields, so no change is
        // reported from here.
        return false;
    }

    public void setHint(@Nullable final String hint) {
        // All four setters follow this order: store the value, set the bit under the lock, notify
        // the id that setVariable maps here, then schedule a rebind. The views change only when
        // executeBindings runs.
        this.hint = hint;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setInputType(final int inputType) {
        this.inputType = inputType;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setTitle(@Nullable final String title) {
        this.title = title;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public void setUnderlineHidden(final boolean underlineHidden) {
        // Only bit 0x8 is set; executeBindings turns it into a visibility of either visible or 4,
        // and sets nothing else.
        this.underlineHidden = underlineHidden;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
}
