/*
 * Wraps the fragment_active_face_id_card layout, a ScrollView with two image areas, an "above" and
 * a "below" one, plus a tip text, a next button, a loading panel and a re-link button. The
 * constructor pulls all seventeen views from one mapBindings walk. It then points submitButton and
 * nextButton at the same object as btnNext. The factories and the dirty-flag methods behave as in
 * a binding with no variables: construction queues one rebind, and executeBindings only clears the
 * flag.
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
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.evvera.cs.R;

public class FragmentActiveFaceIdCardBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button btnNext;
    /** The same view as {@link #btnNext}, under the name the callers use. */
    public final Button submitButton;
    /** The same view as {@link #btnNext}, under the name the callers use. */
    public final Button nextButton;
    @NonNull
    public final Button btnReLink;
    @NonNull
    public final ImageView ivBigAddAbove;
    @NonNull
    public final ImageView ivBigAddBelow;
    @NonNull
    public final ImageView ivSmallAddBelow;
    @NonNull
    public final ImageView ivSideAbove;
    @NonNull
    public final ImageView ivSideBelow;
    @NonNull
    public final ImageView ivSmallAddAbove;
    @NonNull
    public final LinearLayout llAddAbove;
    @NonNull
    public final LinearLayout llAddBelow;
    @NonNull
    public final LinearLayout llLoading;
    /**
     * The binding's root, in slot 0. It is private, so callers reach the layout only through the
     * child fields or the root from the base class.
     */
    @NonNull
    private final ScrollView rootScrollView;
    @NonNull
    public final RelativeLayout rlAbove;
    @NonNull
    public final RelativeLayout rlBelow;
    @NonNull
    public final TextView tvAboveTextTip;
    @NonNull
    public final TextView tvBelowTextTip;
    @NonNull
    public final TextView tvTip;
    /**
     * Every read and write happens under synchronized (this). -1 is replaced by 1 before the
     * constructor returns.
     */
    private long mDirtyFlags = -1L;

    static {
        // The above area takes slots 1 to 5 and, after iv_big_add_below in 6, the below area takes
        // 7 to 12. tv_tip, btn_next, ll_loading and btn_re_link follow in 13 to 16.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_above, 1);
        sViewsWithIds.put(R.id.ll_add_above, 2);
        sViewsWithIds.put(R.id.iv_big_add_above, 3);
        sViewsWithIds.put(R.id.tv_above_text_tip, 4);
        sViewsWithIds.put(R.id.iv_side_above, 5);
        sViewsWithIds.put(R.id.iv_big_add_below, 6);
        sViewsWithIds.put(R.id.rl_below, 7);
        sViewsWithIds.put(R.id.ll_add_below, 8);
        sViewsWithIds.put(R.id.iv_small_add_above, 9);
        sViewsWithIds.put(R.id.tv_below_text_tip, 10);
        sViewsWithIds.put(R.id.iv_side_below, 11);
        // The iv_samll_add_below id fills slot 12, which the constructor casts into the field
        // ivSmallAddBelow.
        sViewsWithIds.put(R.id.iv_samll_add_below, 12);
        sViewsWithIds.put(R.id.tv_tip, 13);
        sViewsWithIds.put(R.id.btn_next, 14);
        sViewsWithIds.put(R.id.ll_loading, 15);
        sViewsWithIds.put(R.id.btn_re_link, 16);
    }

    public FragmentActiveFaceIdCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seventeen slots: the ScrollView in 0 and the sixteen mapped ids in 1 to 16. This count
        // must track the highest index above.
        Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.btnNext = (Button) bindings[14];
        // Both aliases copy the reference read from slot 14, so they are the btnNext object, not
        // new views. A listener or enabled state set through any of the three applies to the one
        // button.
        this.submitButton = this.btnNext;
        this.nextButton = this.btnNext;
        this.btnReLink = (Button) bindings[16];
        this.ivBigAddAbove = (ImageView) bindings[3];
        this.ivBigAddBelow = (ImageView) bindings[6];
        // Slot 12 is the small add image of the below area. The fields are read in declaration
        // order, which differs from slot order.
        this.ivSmallAddBelow = (ImageView) bindings[12];
        this.ivSideAbove = (ImageView) bindings[5];
        this.ivSideBelow = (ImageView) bindings[11];
        this.ivSmallAddAbove = (ImageView) bindings[9];
        this.llAddAbove = (LinearLayout) bindings[2];
        this.llAddBelow = (LinearLayout) bindings[8];
        this.llLoading = (LinearLayout) bindings[15];
        this.rootScrollView = (ScrollView) bindings[0];
        // Clearing the ScrollView's tag removes the marker that bind() checks, so this root cannot
        // be bound twice.
        this.rootScrollView.setTag(null);
        this.rlAbove = (RelativeLayout) bindings[1];
        this.rlBelow = (RelativeLayout) bindings[7];
        this.tvAboveTextTip = (TextView) bindings[4];
        this.tvBelowTextTip = (TextView) bindings[10];
        this.tvTip = (TextView) bindings[13];
        // Registers this binding on the root view, after its plain tag was cleared.
        setRootTag(root);
        // The last step of construction: the flag becomes 1 and a rebind is requested.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings runs, and again after each
            // invalidateAll.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist for this layout, so any id succeeds and the value is dropped.
        return true;
    }

    @NonNull
    public static FragmentActiveFaceIdCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The root is inflated detached, then checked and wrapped by bind().
        return bind(inflater.inflate(R.layout.fragment_active_face_id_card, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentActiveFaceIdCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentActiveFaceIdCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast fails if DataBindingUtil maps this layout to another binding class.
        return (FragmentActiveFaceIdCardBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_active_face_id_card, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentActiveFaceIdCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentActiveFaceIdCardBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Passing a child view such as the ScrollView's content, or an already bound root, fails
        // this check and throws with the found tag.
        if ("layout/fragment_active_face_id_card_0".equals(view.getTag())) {
            return new FragmentActiveFaceIdCardBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @NonNull
    public static FragmentActiveFaceIdCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Called outside the lock. It schedules executeBindings for later instead of running it
        // inline.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered with the superclass, so no change can request a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // None of the seventeen views is updated here. The fragment code drives them through
            // the fields.
            this.mDirtyFlags = 0L;
        }
    }
}
