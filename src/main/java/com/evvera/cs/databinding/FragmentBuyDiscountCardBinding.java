/*
 * Holds typed references to the five views of the fragment_buy_discount_card layout and binds no
 * variables or expressions to them. The constructor finds the views through mapBindings, clears
 * the root's tag and requests one pass. executeBindings then only resets the dirty flag, so
 * nothing is ever written to the views here.
 */
package com.evvera.cs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.evvera.cs.R;
import com.evvera.cs.view.widget.LoadingButton;

public class FragmentBuyDiscountCardBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of the recycler view, agreement checkbox, agreement text and buy button to
     * slots 1 to 4; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LoadingButton btnBuy;
    @NonNull
    public final CheckBox cbAgreement;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvAgreement;
    @NonNull
    private final NestedScrollView scrollView;
    /**
     * Starts with every bit set and is reset to 1 by the constructor's invalidateAll. Its only use
     * is to tell hasPendingBindings whether a pass is still outstanding.
     */
    private long dirtyFlags = -1;

    public FragmentBuyDiscountCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable fields, so onFieldChange never has a change to handle.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.btnBuy = (LoadingButton) bindings[4];
        this.cbAgreement = (CheckBox) bindings[2];
        this.scrollView = (NestedScrollView) bindings[0];
        // Only the root was found by tag, so only its tag is cleared; the other four views were
        // matched by id.
        this.scrollView.setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.tvAgreement = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static FragmentBuyDiscountCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBuyDiscountCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates its binding, and the result is cast to
        // this class.
        return (FragmentBuyDiscountCardBinding) DataBindingUtil
                .inflate(inflater, R.layout.fragment_buy_discount_card, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentBuyDiscountCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBuyDiscountCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then passes through bind, so the root tag check still
        // applies.
        return bind(inflater.inflate(R.layout.fragment_buy_discount_card, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentBuyDiscountCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBuyDiscountCardBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view that lacks this layout's marker tag, throwing a RuntimeException.
        if (!"layout/fragment_buy_discount_card_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentBuyDiscountCardBinding(bindingComponent, view);
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, a pass only clears the flag, after which
        // hasPendingBindings returns false.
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
        // Returns true for every id, although no variable is stored for any of them.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 1);
        sViewsWithIds.put(R.id.cb_discount_agreement, 2);
        sViewsWithIds.put(R.id.tv_discount_agreement, 3);
        sViewsWithIds.put(R.id.btn_buy, 4);
    }

}
