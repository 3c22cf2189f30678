/*
 * Binds the fragment_auth_faceid_card layout: an editable name field, six card-detail texts, a tip
 * text and a confirm button inside a scroll-view root. Creation goes through inflate or bind into
 * the constructor. It walks the inflated tree once and copies each view it finds into a final
 * field, with nameInput as a second name for the edit text. No variables or expressions exist, so
 * after construction the only state that changes is the dirty flag that invalidateAll sets and
 * executeBindings clears.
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
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import com.evvera.cs.R;

public class FragmentAuthFaceidCardBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers run from 1 through 9 in the order put below. With the root in slot 0, that
     * makes the 10 slots requested in the constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.et_card_name, 1);
        sViewsWithIds.put(R.id.tv_card_number, 2);
        sViewsWithIds.put(R.id.tv_card_brithday, 3);
        sViewsWithIds.put(R.id.tv_card_sex, 4);
        sViewsWithIds.put(R.id.tv_card_nation, 5);
        sViewsWithIds.put(R.id.tv_card_visa, 6);
        sViewsWithIds.put(R.id.tv_card_limit, 7);
        sViewsWithIds.put(R.id.tv_tip, 8);
        sViewsWithIds.put(R.id.btn_ok, 9);
    }

    @NonNull
    public final Button btnOk;
    @NonNull
    public final EditText etCardName;
    /** The same view as {@link #etCardName}, under the name the callers use. */
    public final EditText nameInput;
    @NonNull
    private final ScrollView scrollRoot;
    @NonNull
    public final TextView tvCardBirthday;
    @NonNull
    public final TextView tvCardLimit;
    @NonNull
    public final TextView tvCardNation;
    @NonNull
    public final TextView tvCardNumber;
    @NonNull
    public final TextView tvCardSex;
    @NonNull
    public final TextView tvCardVisa;
    @NonNull
    public final TextView tvTip;
    /**
     * Starts at -1, is set to 1 by the constructor's invalidateAll, and drops to 0 after the
     * queued executeBindings pass.
     */
    private long mDirtyFlags = -1L;

    public FragmentAuthFaceidCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fields are filled by slot, not in declaration order: tv_card_limit was put in slot 7
        // above, so bindings[7] becomes tvCardLimit. Adding a view means giving it a new slot and
        // raising this count.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.btnOk = (Button) bindings[9];
        this.etCardName = (EditText) bindings[1];
        this.nameInput = this.etCardName;
        this.scrollRoot = (ScrollView) bindings[0];
        // Removes the layout marker from the root, so it does not linger after bind() has matched
        // it.
        this.scrollRoot.setTag(null);
        this.tvCardBirthday = (TextView) bindings[3];
        this.tvCardLimit = (TextView) bindings[7];
        this.tvCardNation = (TextView) bindings[5];
        this.tvCardNumber = (TextView) bindings[2];
        this.tvCardSex = (TextView) bindings[4];
        this.tvCardVisa = (TextView) bindings[6];
        this.tvTip = (TextView) bindings[8];
        // Attaches this binding to the root view, so it can be fetched from that view later.
        setRootTag(root);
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
        // The layout declares no variables; every id is ignored but reported as set.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static FragmentAuthFaceidCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAuthFaceidCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_auth_faceid_card, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentAuthFaceidCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAuthFaceidCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentAuthFaceidCardBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_auth_faceid_card, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentAuthFaceidCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAuthFaceidCardBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag must read exactly layout/fragment_auth_faceid_card_0. Any other tag, or a null
        // one, ends in a RuntimeException naming the tag found.
        if ("layout/fragment_auth_faceid_card_0".equals(view.getTag())) {
            return new FragmentAuthFaceidCardBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
