/*
 * Binds ten values, a title, four key and value text pairs and a click listener, to the views of
 * the patch_get_cash_particulars layout. Callers set these values through the setters or through
 * setVariable, which maps numeric variable ids to the setters. Each setter stores its value, sets
 * its own bit in dirtyFlags, sends a property change and asks for a rebind. executeBindings later
 * takes and clears the flags under the lock and updates only the views whose bit, or the
 * full-refresh bit 0x400 set by invalidateAll, is present. The agreement container is the only
 * view found through the id table; the other views are found by mapBindings from their own tags.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evvera.cs.R;

public class PatchGetCashParticularsBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // Only the agreement container is looked up by view id, at slot 10; the views in slots 1
        // to 9 are found by mapBindings from their layout tags, which the constructor then clears.
        viewsWithIds.put(R.id.ll_agreement, 10);
    }

    @Nullable
    private View.OnClickListener listener;

    @Nullable
    private CharSequence value1;

    @Nullable
    private CharSequence key1;

    @Nullable
    private CharSequence value2;

    @Nullable
    private CharSequence value3;

    @Nullable
    private CharSequence title;

    @Nullable
    private CharSequence value4;

    @NonNull
    public final LinearLayout llAgreement;
    /** The same view as {@link #llAgreement}, under the name the callers use. */
    public final LinearLayout agreementContainer;
    @Nullable
    private CharSequence key4;
    @Nullable
    private CharSequence key2;
    @Nullable
    private CharSequence key3;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView value1View;
    @NonNull
    private final TextView value2View;
    @NonNull
    private final TextView value3View;
    @NonNull
    private final TextView value4Layout;
    @NonNull
    public final TextView key1View;
    @NonNull
    public final TextView key2View;
    @NonNull
    public final TextView key3View;
    @NonNull
    public final TextView key4View;
    @NonNull
    public final TextView titleView;
    /**
     * Each setter owns one bit: listener 0x1, value1 0x2, key1 0x4, value2 0x8, value3 0x10, title
     * 0x20, value4 0x40, key4 0x80, key2 0x100 and key3 0x200. The bit 0x400 forces every view to
     * refresh. The starting value of -1 is replaced by invalidateAll in the constructor.
     */
    private long dirtyFlags = -1;

    public PatchGetCashParticularsBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // The count of 11 gives slots 0 to 10: the root, the title at 1, key and value pairs at 2
        // to 9, and the agreement container at 10.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, includes, viewsWithIds);
        this.llAgreement = (LinearLayout) bindings[10];
        this.agreementContainer = this.llAgreement;
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clearing the tags, the marker on the root and the binding tags on the nine text views,
        // means that a second bind on this root fails its marker check.
        this.rootLayout.setTag(null);
        this.value1View = (TextView) bindings[3];
        this.value1View.setTag(null);
        this.value2View = (TextView) bindings[5];
        this.value2View.setTag(null);
        this.value3View = (TextView) bindings[7];
        this.value3View.setTag(null);
        this.value4Layout = (TextView) bindings[9];
        this.value4Layout.setTag(null);
        this.key1View = (TextView) bindings[2];
        this.key1View.setTag(null);
        this.key2View = (TextView) bindings[4];
        this.key2View.setTag(null);
        this.key3View = (TextView) bindings[6];
        this.key3View.setTag(null);
        this.key4View = (TextView) bindings[8];
        this.key4View.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable)  {
        boolean variableSet = true;
        // Each branch casts the value to the setter's type, so a value of the wrong type throws
        // ClassCastException; null passes the cast and clears that value.
        if (15 == variableId) {
            setListener((View.OnClickListener) variable);
        }
        else if (28 == variableId) {
            setValue1((CharSequence) variable);
        }
        else if (11 == variableId) {
            setKey1((CharSequence) variable);
        }
        else if (29 == variableId) {
            setValue2((CharSequence) variable);
        }
        else if (30 == variableId) {
            setValue3((CharSequence) variable);
        }
        else if (26 == variableId) {
            setTitle((CharSequence) variable);
        }
        else if (31 == variableId) {
            setValue4((CharSequence) variable);
        }
        else if (14 == variableId) {
            setKey4((CharSequence) variable);
        }
        else if (12 == variableId) {
            setKey2((CharSequence) variable);
        }
        else if (13 == variableId) {
            setKey3((CharSequence) variable);
        }
        else {
            // An id that matches none of the branches returns false, which tells the caller this
            // binding has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @NonNull
    public static PatchGetCashParticularsBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then passes the root through bind for the
        // marker check.
        return bind(inflater.inflate(R.layout.patch_get_cash_particulars, null, false), bindingComponent);
    }

    @NonNull
    public static PatchGetCashParticularsBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PatchGetCashParticularsBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into the given parent and creates the binding; the cast relies
        // on it creating this class for this layout.
        return (PatchGetCashParticularsBinding)DataBindingUtil.inflate(inflater, R.layout.patch_get_cash_particulars, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PatchGetCashParticularsBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PatchGetCashParticularsBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PatchGetCashParticularsBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // A root without this exact marker string, for example one already bound, causes a
        // RuntimeException that reports the tag it found.
        if (!"layout/patch_get_cash_particulars_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PatchGetCashParticularsBinding(bindingComponent, view);
    }

    @Override
    protected void executeBindings() {
        // Copies the flags and clears them under the lock; a setter that runs after this sets its
        // bit again and gets a later pass, so no change is lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Reads all values into locals once, so each view in this pass is updated from the same
        // snapshot even if a setter runs meanwhile.
        final View.OnClickListener listener = this.listener;
        final CharSequence value1 = this.value1;
        final CharSequence key1 = this.key1;
        final CharSequence value2 = this.value2;
        final CharSequence value3 = this.value3;
        final CharSequence title = this.title;
        final CharSequence value4 = this.value4;
        final CharSequence key4 = this.key4;
        final CharSequence key2 = this.key2;
        final CharSequence key3 = this.key3;
        // Each mask is one setter's bit plus 0x400. For example, after setValue1 the flags are
        // 0x2, only this check matches, and only value1View changes. After invalidateAll the flags
        // are 0x400, and every check matches.
        if ((dirtyFlags & 0x402L) != 0) {
            TextViewBindingAdapter.setText(this.value1View, value1);
        }
        if ((dirtyFlags & 0x408L) != 0) {
            TextViewBindingAdapter.setText(this.value2View, value2);
        }
        if ((dirtyFlags & 0x410L) != 0) {
            TextViewBindingAdapter.setText(this.value3View, value3);
        }
        // value4Layout depends on two bits: the listener (0x1) controls its click handling here,
        // and value4 (0x40) controls its text just below, so each one can change without
        // refreshing the other.
        if ((dirtyFlags & 0x401L) != 0) {
            this.value4Layout.setOnClickListener(listener);
        }
        if ((dirtyFlags & 0x440L) != 0) {
            TextViewBindingAdapter.setText(this.value4Layout, value4);
        }
        if ((dirtyFlags & 0x404L) != 0) {
            TextViewBindingAdapter.setText(this.key1View, key1);
        }
        // key2 and key3 own the higher bits 0x100 and 0x200, so their masks read 0x500 and 0x600.
        if ((dirtyFlags & 0x500L) != 0) {
            TextViewBindingAdapter.setText(this.key2View, key2);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            TextViewBindingAdapter.setText(this.key3View, key3);
        }
        if ((dirtyFlags & 0x480L) != 0) {
            TextViewBindingAdapter.setText(this.key4View, key4);
        }
        if ((dirtyFlags & 0x420L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
    }
    @Nullable
    public CharSequence getKey1() {
        return this.key1;
    }
    @Nullable
    public CharSequence getKey2() {
        return this.key2;
    }
    @Nullable
    public CharSequence getKey3() {
        return this.key3;
    }
    @Nullable
    public CharSequence getKey4() {
        return this.key4;
    }
    @Nullable
    public View.OnClickListener getListener() {
        return this.listener;
    }
    @Nullable
    public CharSequence getTitle() {
        return this.title;
    }
    @Nullable
    public CharSequence getValue1() {
        return this.value1;
    }
    @Nullable
    public CharSequence getValue2() {
        return this.value2;
    }
    @Nullable
    public CharSequence getValue3() {
        return this.value3;
    }
    @Nullable
    public CharSequence getValue4() {
        return this.value4;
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
                // 1024 is 0x400, the bit that every mask in executeBindings includes, so the next
                // pass rewrites all ten views no matter which values changed.
                dirtyFlags = 1024;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields were registered, so an observed change never triggers a rebind
        // here.
        return false;
    }

    public void setKey1(@Nullable final CharSequence key1) {
        // This setter shows the pattern all the others follow: store the value, set its bit under
        // the lock, send a change for its id (the same id that setVariable maps to this setter)
        // and then schedule a rebind. The view is not updated at once; it changes when
        // executeBindings runs.
        this.key1 = key1;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        // 11 is the id that setVariable routes to setKey1, so listeners on that id learn that this
        // value changed.
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setKey2(@Nullable final CharSequence key2) {
        this.key2 = key2;
        synchronized(this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public void setKey3(@Nullable final CharSequence key3) {
        this.key3 = key3;
        synchronized(this) {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setKey4(@Nullable final CharSequence key4) {
        this.key4 = key4;
        synchronized(this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public void setListener(@Nullable final View.OnClickListener listener) {
        this.listener = listener;
        synchronized(this) {
            // Bit 0x1 reaches only the click listener on value4Layout, so passing null removes the
            // handler on the next rebind.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public void setTitle(@Nullable final CharSequence title) {
        this.title = title;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public void setValue1(@Nullable final CharSequence value1) {
        this.value1 = value1;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public void setValue2(@Nullable final CharSequence value2) {
        this.value2 = value2;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    public void setValue3(@Nullable final CharSequence value3) {
        this.value3 = value3;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    public void setValue4(@Nullable final CharSequence value4) {
        this.value4 = value4;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
}
