/*
 * Binds the patch_select_with_down_arrow_item layout, a row with a title TextView, a value
 * TextView that also shows a hint, an underline view and a down-arrow ImageView found by id.
 * Setters for hint, title, underlineHidden and conn store their value, set their own bit in
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits and updates only
 * the views the bits gate. No click listener is bound on any view. invalidateAll sets 0x10, which
 * is in every mask, so the constructor's call fills all views on the first pass.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evvera.cs.R;

public class PatchSelectWithDownArrowItemBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Reached through R.id.iv_arrow at slot 4. executeBindings never changes it, so callers adjust
     * it directly.
     */
    @NonNull
    public final ImageView arrow;
    @NonNull
    private final RelativeLayout mboundView0;
    @Nullable
    private boolean mUnderlineHidden;
    @NonNull
    public final TextView conn;
    /** The same view as {@link #conn}, under the name the callers use. */
    public final TextView valueView;
    /** The same view as {@link #conn}, under the name the callers use. */
    public final TextView textValue;
    @Nullable
    private String mTitle;
    /**
     * The underline view, whose visibility follows underlineHidden through bit 0x4.
     */
    @NonNull
    private final View mboundView3;
    @Nullable
    private String mHint;

    @NonNull
    public final TextView title;

    static {
        sViewsWithIds.put(R.id.iv_arrow, 4);
    }

    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces it with 0x10.
     */
    private long mDirtyFlags = -1L;

    public PatchSelectWithDownArrowItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // There are five slots: 0 to 3 are tagged views (root, title, conn and underline) whose
        // tags are cleared below, and 4 is the id-mapped arrow.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.arrow = (ImageView) bindings[4];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (View) bindings[3];
        this.mboundView3.setTag(null);
        this.conn = (TextView) bindings[2];
        this.valueView = this.conn;
        this.textValue = this.conn;
        this.conn.setTag(null);
        this.title = (TextView) bindings[1];
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static PatchSelectWithDownArrowItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PatchSelectWithDownArrowItemBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // The tag names this layout's root. Any other tag, or none, throws with the tag in the
        // message.
        if (!"layout/patch_select_with_down_arrow_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PatchSelectWithDownArrowItemBinding(bindingComponent, view);
    }

    @NonNull
    public static PatchSelectWithDownArrowItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PatchSelectWithDownArrowItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent, so the root view gets no layout params from a parent.
        return bind(inflater.inflate(R.layout.patch_select_with_down_arrow_item, null, false), bindingComponent);
    }

    @NonNull
    public static PatchSelectWithDownArrowItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PatchSelectWithDownArrowItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (PatchSelectWithDownArrowItemBinding) DataBindingUtil.inflate(inflater,
                R.layout.patch_select_with_down_arrow_item, root, attachToRoot, bindingComponent);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x10 alone, which every mask in executeBindings (0x11, 0x12, 0x14 and 0x18)
            // contains.
            mDirtyFlags = 0x10L;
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
        // Each id matches the id its setter passes to notifyPropertyChanged, and unknown ids
        // return false. A null value for id 27 throws NullPointerException when it is unboxed to
        // boolean.
        if (9 == variableId) {
            setHint((String) variable);
        } else if (26 == variableId) {
            setTitle((String) variable);
        } else if (27 == variableId) {
            setUnderlineHidden((Boolean) variable);
        } else if (3 == variableId) {
            setConn((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The hint goes to the conn TextView, where a TextView hint shows only while that view's text
     * is empty. It uses bit 0x1.
     */
    public void setHint(@Nullable String hint) {
        this.mHint = hint;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Nullable
    public String getHint() {
        return mHint;
    }

    public void setConn(@Nullable String conn) {
        this.mConn = conn;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Nullable
    public String getConn() {
        return mConn;
    }

    public void setTitle(@Nullable String title) {
        this.mTitle = title;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    /**
     * Holds the value text from setConn, which is bound to the conn TextView under bit 0x8.
     */
    @Nullable
    private String mConn;
    
    public void setUnderlineHidden(boolean underlineHidden) {
        this.mUnderlineHidden = underlineHidden;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    public boolean getUnderlineHidden() {
        return mUnderlineHidden;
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
            // pass leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String hint = mHint;
        String title = mTitle;
        boolean underlineHidden = mUnderlineHidden;
        int underlineVisibility = 0;
        String conn = mConn;

        // 0x14 means underlineHidden or invalidate-all, and a hidden underline becomes INVISIBLE,
        // which keeps its space. For example, calling setConn and then setHint before a rebind
        // leaves the flags at 0x9. That passes 0x11 and 0x18, so the hint and the text update,
        // while the underline (0x14) and the title (0x12) are skipped.
        if ((dirtyFlags & 0x14L) != 0) {

            if (underlineHidden) {
                dirtyFlags |= 0x40L;
            } else {
                dirtyFlags |= 0x20L;
            }

            // 4 is View.INVISIBLE, 0 is View.VISIBLE
            underlineVisibility = (underlineHidden) ? 4 : 0;
        }

        if ((dirtyFlags & 0x14L) != 0) {
            this.mboundView3.setVisibility(underlineVisibility);
        }
        // The hint and the text both go to conn but under separate masks, so changing one does not
        // rewrite the other.
        if ((dirtyFlags & 0x11L) != 0) {
            this.conn.setHint(hint);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.conn, conn);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.title, title);
        }
    }
    /* flag mapping
        flag 0 (0x1L): hint
        flag 1 (0x2L): title
        flag 2 (0x4L): underlineHidden
        flag 3 (0x8L): conn
        flag 4 (0x10L): null (invalidate all)
        flag 5 (0x20L): underlineHidden is false
        flag 6 (0x40L): underlineHidden is true
    flag mapping end*/
}
