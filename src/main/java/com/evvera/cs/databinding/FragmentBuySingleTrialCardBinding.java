/*
 * Exposes the thirteen views of the fragment_buy_single_trial_card layout as typed fields and
 * binds no data to them: a LinearLayout card container, three ImageViews, six TextViews, a
 * CheckBox, a Button and the root LinearLayout. Every view but the root is located by id through
 * sViewsWithIds. The constructor then schedules one pass, which only resets the dirty flag. There
 * are no variables or observable fields, so setVariable and onFieldChange do nothing beyond
 * returning fixed values.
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
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvera.cs.R;

public class FragmentBuySingleTrialCardBinding extends ViewDataBinding {
    @NonNull
    public final Button btnBuy;
    @NonNull
    public final CheckBox cbAgreement;
    @NonNull
    public final ImageView ivLogo;
    @NonNull
    public final ImageView ivRecommend;
    @NonNull
    public final ImageView ivSelect;
    @NonNull
    public final LinearLayout llCard;
    @NonNull
    public final TextView tvAutoBuyTip;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvDiscountAgreement;
    @NonNull
    public final TextView tvPriceDesc;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvValidity;
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps ids to slots 1 to 12 in the static block, in the order the constructor reads them, from
     * llCard at 1 to btnBuy at 12.
     */
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    // runtime data
    private long dirtyFlags = -1;

    public FragmentBuySingleTrialCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means no observable fields, so no change notifications are ever registered.
        super(bindingComponent, root, 0);
        // Thirteen slots: the root at 0 and twelve id-matched views at 1 to 12.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.btnBuy = (Button) bindings[12];
        this.cbAgreement = (CheckBox) bindings[10];
        this.ivLogo = (ImageView) bindings[2];
        this.ivRecommend = (ImageView) bindings[9];
        this.ivSelect = (ImageView) bindings[6];
        this.llCard = (LinearLayout) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        // The root is the only view found by tag, so it is the only one whose tag is cleared.
        this.rootLayout.setTag(null);
        this.tvAutoBuyTip = (TextView) bindings[7];
        this.tvDesc = (TextView) bindings[8];
        this.tvDiscountAgreement = (TextView) bindings[11];
        this.tvPriceDesc = (TextView) bindings[4];
        this.tvTitle = (TextView) bindings[3];
        this.tvValidity = (TextView) bindings[5];
        setRootTag(root);
        // Replaces the initial -1 flags with 1 and requests a rebind, so hasPendingBindings
        // reports true until executeBindings runs.
        invalidateAll();
    }

    @NonNull
    public static FragmentBuySingleTrialCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBuySingleTrialCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil builds the binding for this layout, and the result is cast to this
        // class.
        return (FragmentBuySingleTrialCardBinding) DataBindingUtil
                .inflate(inflater, R.layout.fragment_buy_single_trial_card, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentBuySingleTrialCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBuySingleTrialCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then checks the root through bind.
        return bind(inflater.inflate(R.layout.fragment_buy_single_trial_card, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentBuySingleTrialCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBuySingleTrialCardBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // A view without this layout's marker tag is refused with a RuntimeException.
        if (!"layout/fragment_buy_single_trial_card_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentBuySingleTrialCardBinding(bindingComponent, view);
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is all a pass does, since no view holds a bound value.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports success for any id without storing a value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields were registered, so this never reports a change.
        return false;
    }

    static {
        // Each slot number must agree with the index the constructor casts; for example, btn_buy
        // at 12 becomes btnBuy.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_card, 1);
        sViewsWithIds.put(R.id.iv_logo, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_price_desc, 4);
        sViewsWithIds.put(R.id.tv_validity, 5);
        sViewsWithIds.put(R.id.iv_select, 6);
        sViewsWithIds.put(R.id.tv_auto_buy_tip, 7);
        sViewsWithIds.put(R.id.tv_desc, 8);
        sViewsWithIds.put(R.id.iv_recommend, 9);
        sViewsWithIds.put(R.id.cb_discount_agreement, 10);
        sViewsWithIds.put(R.id.tv_discount_agreement, 11);
        sViewsWithIds.put(R.id.btn_buy, 12);
    }

}
