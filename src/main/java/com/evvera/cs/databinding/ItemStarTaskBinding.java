/*
 * Holds the views of one star-task cell: an image, title and star texts, a status group with its
 * own text, and two line views. All of them are exposed, and the root LinearLayout is public here
 * as well, so callers can fill and style the whole cell. No model is bound, and the flag methods
 * only track whether a scheduled pass is pending. Instances come from the inflate or bind methods,
 * and bind requires the root tag for this layout.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvera.cs.R;

public class ItemStarTaskBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Seven views found by id fill slots 1 to 7 of the mapBindings array. Slot 0 is the root.
        sViewsWithIds.put(R.id.iv_task, 1);
        sViewsWithIds.put(R.id.tv_task_title, 2);
        sViewsWithIds.put(R.id.tv_task_star, 3);
        sViewsWithIds.put(R.id.ll_task_status, 4);
        sViewsWithIds.put(R.id.tv_task_status, 5);
        sViewsWithIds.put(R.id.line_right, 6);
        sViewsWithIds.put(R.id.line_top, 7);
    }
    // views
    @NonNull
    public final ImageView ivTask;
    @NonNull
    public final View lineRight;
    @NonNull
    public final View lineTop;
    @NonNull
    public final LinearLayout llRoot;
    @NonNull
    public final LinearLayout llTaskStatus;
    @NonNull
    public final TextView tvTaskStar;
    @NonNull
    public final TextView tvTaskStatus;
    @NonNull
    public final TextView tvTaskTitle;

    public ItemStarTaskBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 8 slots: the root plus the seven id-mapped views listed in the static block.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.ivTask = (ImageView) bindings[1];
        // line_right and line_top are read as plain View, so the cast succeeds for any view class
        // the layout uses for them.
        this.lineRight = (View) bindings[6];
        this.lineTop = (View) bindings[7];
        this.llRoot = (LinearLayout) bindings[0];
        // The tag is cleared on the root only. The seven children are reached by id and keep their
        // tags.
        this.llRoot.setTag(null);
        this.llTaskStatus = (LinearLayout) bindings[4];
        this.tvTaskStar = (TextView) bindings[3];
        this.tvTaskStatus = (TextView) bindings[5];
        this.tvTaskTitle = (TextView) bindings[2];
        setRootTag(root);
        // Places 0x1 in the flags in place of the all-ones starting value and schedules a pass,
        // which resets them.
        invalidateAll();
    }

    @NonNull
    public static ItemStarTaskBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so layout params come from the layout alone. bind then checks
        // the tag and throws if it does not match.
        return bind(inflater.inflate(R.layout.item_star_task, null, false), bindingComponent);
    }

    @NonNull
    public static ItemStarTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemStarTaskBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemStarTaskBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        return (ItemStarTaskBinding) DataBindingUtil.inflate(inflater, R.layout.item_star_task,
                parent, attachToParent, bindingComponent);
    }

    @NonNull
    public static ItemStarTaskBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemStarTaskBinding bind(@NonNull View view,
                                               @Nullable DataBindingComponent bindingComponent) {
        // A null tag or one for another layout fails the check, and the exception message shows
        // the tag that was read.
        if (!"layout/item_star_task_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemStarTaskBinding(bindingComponent, view);
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x1 rather than ORing it is enough, because this class has no other
                // flag bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports a pending pass from invalidateAll until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The object is not retained, because the class declares no variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every call. No fields are observed, since super was given a count of
        // zero.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared inside the lock, and no view is written during the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
