package com.evvera.cs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvera.cs.R;

/**
 * Binding for activity_get_star_coin: star power, the award and bonus task lists and the
 * get-coin button.
 */
public class ActivityGetStarCoinBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_button, 1);
        sViewsWithIds.put(R.id.power_text, 2);
        sViewsWithIds.put(R.id.get_coin_button, 3);
        sViewsWithIds.put(R.id.award_layout, 4);
        sViewsWithIds.put(R.id.award_list, 5);
        sViewsWithIds.put(R.id.bonus_layout, 6);
        sViewsWithIds.put(R.id.bonus_list, 7);
    }

    @NonNull
    public final LinearLayout awardLayout;
    @NonNull
    public final RecyclerView awardList;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final LinearLayout bonusLayout;
    @NonNull
    public final RecyclerView bonusList;
    @NonNull
    public final Button getCoinButton;
    @NonNull
    public final TextView powerText;
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityGetStarCoinBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.backButton = (ImageView) bindings[1];
        this.powerText = (TextView) bindings[2];
        this.getCoinButton = (Button) bindings[3];
        this.awardLayout = (LinearLayout) bindings[4];
        this.awardList = (RecyclerView) bindings[5];
        this.bonusLayout = (LinearLayout) bindings[6];
        this.bonusList = (RecyclerView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static ActivityGetStarCoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGetStarCoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityGetStarCoinBinding) DataBindingUtil.inflate(inflater, R.layout.activity_get_star_coin, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityGetStarCoinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGetStarCoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_get_star_coin, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityGetStarCoinBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGetStarCoinBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_get_star_coin_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGetStarCoinBinding(bindingComponent, view);
    }
}
