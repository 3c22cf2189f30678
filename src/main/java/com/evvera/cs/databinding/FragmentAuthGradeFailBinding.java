/*
 * Exposes the views of the fragment_auth_grade_fail layout under a relative-layout root. These are
 * a top linear layout, a tip icon and text, a retry button and a RatioImageView banner. Each
 * inflate overload ends in bind or DataBindingUtil.inflate, and both reach the constructor, which
 * maps the tree once and fills the final fields. Nothing is bound from data; the binding only
 * tracks a dirty flag that invalidateAll sets and executeBindings clears.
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
import android.widget.TextView;

import com.evvera.cs.R;

import net.soulwolf.widget.ratiolayout.widget.RatioImageView;

public class FragmentAuthGradeFailBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 5 hold the named views and slot 0 is the root, giving the 6 slots passed to
     * mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ll_top, 1);
        sViewsWithIds.put(R.id.iv_fail_tip, 2);
        sViewsWithIds.put(R.id.tv_fail_tip, 3);
        sViewsWithIds.put(R.id.btn_re_try, 4);
        sViewsWithIds.put(R.id.iv_fail_banner, 5);
    }

    @NonNull
    public final Button btnReTry;
    @NonNull
    public final RatioImageView ivFailBanner;
    @NonNull
    public final ImageView ivFailTip;
    @NonNull
    public final LinearLayout llTop;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final TextView tvFailTip;
    private long mDirtyFlags = -1L;

    public FragmentAuthGradeFailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Each slot is cast to its expected widget type. For example, iv_fail_banner sits in slot
        // 5 and must be a RatioImageView, or this constructor throws ClassCastException.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btnReTry = (Button) bindings[4];
        this.ivFailBanner = (RatioImageView) bindings[5];
        this.ivFailTip = (ImageView) bindings[2];
        this.llTop = (LinearLayout) bindings[1];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the marker tag that bind() matched, so it does not stay on the root.
        this.rootLayout.setTag(null);
        this.tvFailTip = (TextView) bindings[3];
        setRootTag(root);
        // Sets the dirty flag and schedules a pass; hasPendingBindings stays true until
        // executeBindings has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist here, so any id is ignored and true is returned.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Super was given 0 observable fields, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static FragmentAuthGradeFailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAuthGradeFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent. bind then rejects the view if its root tag is not
        // layout/fragment_auth_grade_fail_0.
        return bind(inflater.inflate(R.layout.fragment_auth_grade_fail, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentAuthGradeFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAuthGradeFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentAuthGradeFailBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_auth_grade_fail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentAuthGradeFailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAuthGradeFailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/fragment_auth_grade_fail_0".equals(view.getTag())) {
            return new FragmentAuthGradeFailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
