/*
 * Binds the patch_select_text_right_with_logo_item layout, a clickable RelativeLayout row with a
 * title TextView, a right-hand value TextView, an underline view and two ImageViews found by id.
 * Four setters (title, click, underlineHidden and conn) each store a value, set their own bit in
 * mDirtyFlags and request a rebind. executeBindings takes and clears the bits and updates only the
 * views whose bits are set. invalidateAll sets bit 0x10, which is in every mask in
 * executeBindings, so the constructor's call makes the first pass fill every view. The alias
 * fields refer to the same view objects as arrow, logo and conn.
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

public class PatchSelectTextRightWithLogoItemBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull public final ImageView arrow;
    /** The same view as {@link #arrow}, under the name the callers use. */
    @NonNull public final ImageView indicatorView;
    @NonNull public final ImageView logo;
    /** The same view as {@link #logo}, under the name the callers use. */
    @NonNull public final ImageView iconImage;
    @Nullable
    private String mTitle;
    @NonNull
    private final RelativeLayout mboundView0;
    @Nullable
    private View.OnClickListener mClick;
    @Nullable
    private boolean mUnderlineHidden;

    /**
     * The underline view, whose visibility follows underlineHidden. It is private, so only
     * executeBindings changes it.
     */
    @NonNull
    private final View mboundView3;
    @NonNull
    public final TextView title;
    @Nullable
    private String mConn;

    @NonNull
    public final TextView conn;
    /** The same view as {@link #conn}, under the name the callers use. */
    public final TextView valueText;
    /** The same view as {@link #conn}, under the name the callers use. */
    public final TextView contentText;
    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces it with 0x10.
     */
    private long mDirtyFlags = -1L;
    static {
        // Slots 4 and 5 are reached by view id, not by binding tag. executeBindings never touches
        // these two ImageViews, so callers configure them through the public fields.
        sViewsWithIds.put(R.id.iv_logo, 4);
        sViewsWithIds.put(R.id.iv_arrow, 5);
    }
    public PatchSelectTextRightWithLogoItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // There are six slots: 0 to 3 are tagged views (root, title, conn and underline) whose
        // tags are cleared below, and 4 and 5 are the id-mapped images.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.arrow = (ImageView) bindings[5];
        this.indicatorView = this.arrow;
        this.logo = (ImageView) bindings[4];
        this.iconImage = this.logo;
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (View) bindings[3];
        this.mboundView3.setTag(null);
        this.title = (TextView) bindings[1];
        this.title.setTag(null);
        this.conn = (TextView) bindings[2];
        this.valueText = this.conn;
        this.contentText = this.conn;
        this.conn.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static PatchSelectTextRightWithLogoItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PatchSelectTextRightWithLogoItemBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // The tag names this layout's root. A mismatched or missing tag throws, and the tag is
        // included in the message.
        if (!"layout/patch_select_text_right_with_logo_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PatchSelectTextRightWithLogoItemBinding(bindingComponent, view);
    }

    @NonNull
    public static PatchSelectTextRightWithLogoItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PatchSelectTextRightWithLogoItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent, so the root view gets no layout params from a parent.
        return bind(inflater.inflate(R.layout.patch_select_text_right_with_logo_item, null, false), bindingComponent);
    }

    @NonNull
    public static PatchSelectTextRightWithLogoItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PatchSelectTextRightWithLogoItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (PatchSelectTextRightWithLogoItemBinding) DataBindingUtil.inflate(inflater,
                R.layout.patch_select_text_right_with_logo_item, root, attachToRoot, bindingComponent);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x10 alone, which every mask in executeBindings (0x11, 0x12, 0x14 and 0x18)
            // includes.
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
        // Each id matches the one its setter passes to notifyPropertyChanged, and unknown ids
        // return false. A null value for id 27 throws NullPointerException when it is unboxed to
        // boolean.
        if (26 == variableId) {
            setTitle((String) variable);
        } else if (1 == variableId) {
            setClick((View.OnClickListener) variable);
        } else if (27 == variableId) {
            setUnderlineHidden((Boolean) variable);
        } else if (3 == variableId) {
            setConn((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTitle(@Nullable String title) {
        this.mTitle = title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public void setClick(@Nullable View.OnClickListener click) {
        this.mClick = click;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }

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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags under the lock means a setter that runs while the
            // views are being updated leaves its bit set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = mTitle;
        View.OnClickListener click = mClick;
        boolean underlineHidden = mUnderlineHidden;
        int underlineVisibility = 0;
        String conn = mConn;

        // 0x14 means underlineHidden (0x4) or invalidate-all (0x10). For example, after only
        // setUnderlineHidden(true) the flags are 0x4, so underlineVisibility becomes 4 and only
        // the underline changes, because 0x11, 0x12 and 0x18 do not overlap 0x4. INVISIBLE keeps
        // the underline's space in the layout, whereas GONE would remove it.
        if ((dirtyFlags & 0x14L) != 0) {

            if (underlineHidden) {
                dirtyFlags |= 0x40L;
            } else {
                dirtyFlags |= 0x20L;
            }

            // 4 is View.INVISIBLE, 0 is View.VISIBLE
            underlineVisibility = (underlineHidden) ? 4 : 0;
        }

        // The listener goes on the whole row root, not on a child. It is applied when setClick
        // (0x2) or invalidate-all ran.
        if ((dirtyFlags & 0x12L) != 0) {
            this.mboundView0.setOnClickListener(click);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.mboundView3.setVisibility(underlineVisibility);
        }
        // Each text has its own mask, 0x11 for title and 0x18 for conn. For example, setConn alone
        // (0x8) rewrites only the value text.
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.title, title);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.conn, conn);
        }
    }
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): click
        flag 2 (0x4L): underlineHidden
        flag 3 (0x8L): conn
        flag 4 (0x10L): null (invalidate all)
        flag 5 (0x20L): underlineHidden is false
        flag 6 (0x40L): underlineHidden is true
    flag mapping end*/
}
