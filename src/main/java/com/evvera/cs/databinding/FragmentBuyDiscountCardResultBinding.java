/*
 * Exposes the nine views of the fragment_buy_discount_card_result layout as typed fields and binds
 * no data to them: two buttons, two images, three text views, a bottom container and the private
 * root. The constructor fills the fields from mapBindings, using sViewsWithIds to find slots 1 to
 * 8 by id, then schedules one pass that only clears the dirty flag. Setting variables and
 * observing fields have no effect, so the views change only when their own fields are used.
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
import android.widget.TextView;

import com.evvera.cs.R;

public class FragmentBuyDiscountCardResultBinding extends ViewDataBinding {
    @NonNull
    public final Button btnBack;
    @NonNull
    public final Button btnNext;
    @NonNull
    public final ImageView ivDiscountService;
    @NonNull
    public final ImageView ivTip;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvProduce;
    @NonNull
    public final TextView tvTip;
    private static final IncludedLayouts sIncludes = null;
    /**
     * Holds the id-to-slot entries for slots 1 to 8, registered in the static block.
     */
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    // runtime data
    private long dirtyFlags = -1;

    public FragmentBuyDiscountCardResultBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 tells the base class there are no observable fields to register.
        super(bindingComponent, root, 0);
        // Nine slots: 0 for the root and 1 to 8 matched by id through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.btnBack = (Button) bindings[6];
        this.btnNext = (Button) bindings[7];
        this.ivDiscountService = (ImageView) bindings[8];
        this.ivTip = (ImageView) bindings[1];
        this.llBottom = (LinearLayout) bindings[5];
        this.rootLayout = (LinearLayout) bindings[0];
        // Only the root's tag is cleared; the id-matched views are not touched.
        this.rootLayout.setTag(null);
        this.tvMoney = (TextView) bindings[3];
        this.tvProduce = (TextView) bindings[4];
        this.tvTip = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static FragmentBuyDiscountCardResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Passes on DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBuyDiscountCardResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (FragmentBuyDiscountCardResultBinding) DataBindingUtil
                .inflate(inflater, R.layout.fragment_buy_discount_card_result, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentBuyDiscountCardResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBuyDiscountCardResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no parent's layout params, then goes through
        // bind so the root tag is checked.
        return bind(inflater.inflate(R.layout.fragment_buy_discount_card_result, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentBuyDiscountCardResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBuyDiscountCardResultBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, including none, ends in a RuntimeException.
        if (!"layout/fragment_buy_discount_card_result_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentBuyDiscountCardResultBinding(bindingComponent, view);
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so clearing the flag is the whole pass.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        // Setting bit 1 makes hasPendingBindings report true until the next executeBindings.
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
        // Accepts every id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field was registered, so no change is ever handled.
        return false;
    }

    static {
        // These slot numbers must match the bindings indices the constructor reads; for example,
        // iv_tip at 1 is read as ivTip.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_tip, 1);
        sViewsWithIds.put(R.id.tv_tip, 2);
        sViewsWithIds.put(R.id.tv_money, 3);
        sViewsWithIds.put(R.id.tv_produce, 4);
        sViewsWithIds.put(R.id.ll_bottom, 5);
        sViewsWithIds.put(R.id.btn_back, 6);
        sViewsWithIds.put(R.id.btn_next, 7);
        sViewsWithIds.put(R.id.iv_discount_service, 8);
    }

}
