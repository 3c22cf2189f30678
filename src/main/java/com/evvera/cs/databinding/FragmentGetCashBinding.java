/*
 * Binds the get-cash form: available limit, daily rate, amount input, repay periods, interest,
 * bank details, agreement checkbox and confirm button. Four of these views are also exposed under
 * a second field name that points to the same object. One variable, a CashPresenter, can be set
 * through setPresenter or through setVariable with id 17. executeBindings never reads it, so
 * setting it changes no view. Instances come from inflate or bind, and bind rejects a root without
 * the expected tag.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.evvera.cs.R;
import com.evvera.cs.presenter.CashPresenter;

public class FragmentGetCashBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Twelve ids fill slots 1 to 12. The root takes slot 0, so mapBindings is given 13.
        sViewsWithIds.put(R.id.text_available_limit, 1);
        sViewsWithIds.put(R.id.text_daily_rate, 2);
        sViewsWithIds.put(R.id.edit_get_amount, 3);
        sViewsWithIds.put(R.id.edit_repay_periods, 4);
        sViewsWithIds.put(R.id.btn_periods_forward, 5);
        sViewsWithIds.put(R.id.text_check_repay_schedule, 6);
        sViewsWithIds.put(R.id.text_interest, 7);
        sViewsWithIds.put(R.id.ic_bank, 8);
        sViewsWithIds.put(R.id.text_bank_bio, 9);
        sViewsWithIds.put(R.id.cb_agreement_status, 10);
        sViewsWithIds.put(R.id.tv_agreement, 11);
        sViewsWithIds.put(R.id.btn_confirm, 12);
    }

    /**
     * Starts at -1, so the binding is pending until executeBindings first clears it.
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final Button btnConfirm;
    /** The same view as {@link #btnConfirm}, under the name the callers use. */
    public final Button submitButton;
    @NonNull
    public final ImageView btnPeriodsForward;
    /**
     * Nothing in this class reads this field except getPresenter.
     */
    @Nullable
    private CashPresenter presenter;
    @NonNull
    public final CheckBox cbAgreementStatus;
    /** The same view as {@link #cbAgreementStatus}, under the name the callers use. */
    public final CheckBox agreementCheckBox;
    @NonNull
    public final EditText editGetAmount;
    /** The same view as {@link #editGetAmount}, under the name the callers use. */
    public final EditText amountInput;
    @NonNull
    public final TextView editRepayPeriods;
    /** The same view as {@link #editRepayPeriods}, under the name the callers use. */
    public final TextView periodText;
    @NonNull
    public final ImageView icBank;
    @NonNull
    private final ScrollView rootScrollView;
    @NonNull
    public final TextView textAvailableLimit;
    @NonNull
    public final TextView textBankBio;
    @NonNull
    public final TextView textCheckRepaySchedule;
    @NonNull
    public final TextView textDailyRate;
    @NonNull
    public final TextView textInterest;
    @NonNull
    public final TextView textAgreement;

    @Nullable
    public CashPresenter getPresenter() {
        return this.presenter;
    }

    /**
     * Only stores the reference. Unlike invalidateAll, it neither sets dirty flags nor requests a
     * rebind.
     */
    public void setPresenter(@Nullable CashPresenter presenter) {
        this.presenter = presenter;
    }

    public FragmentGetCashBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Each cast below reads the slot set in the table. For example, bindings[12] is
        // btn_confirm and bindings[3] is edit_get_amount.
        Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.btnConfirm = (Button) bindings[12];
        // Assigned after btnConfirm is cast, so both names hold the one Button from slot 12.
        this.submitButton = this.btnConfirm;
        this.btnPeriodsForward = (ImageView) bindings[5];
        this.cbAgreementStatus = (CheckBox) bindings[10];
        this.agreementCheckBox = this.cbAgreementStatus;
        this.editGetAmount = (EditText) bindings[3];
        this.amountInput = this.editGetAmount;
        // Slot 4 is cast to TextView, not EditText, so editRepayPeriods and periodText expose only
        // TextView methods.
        this.editRepayPeriods = (TextView) bindings[4];
        this.periodText = this.editRepayPeriods;
        this.icBank = (ImageView) bindings[8];
        this.rootScrollView = (ScrollView) bindings[0];
        // Clearing the root's plain tag makes any later bind on this same view fail the tag check.
        this.rootScrollView.setTag(null);
        this.textAvailableLimit = (TextView) bindings[1];
        this.textBankBio = (TextView) bindings[9];
        this.textCheckRepaySchedule = (TextView) bindings[6];
        this.textDailyRate = (TextView) bindings[2];
        this.textInterest = (TextView) bindings[7];
        this.textAgreement = (TextView) bindings[11];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        boolean z = false;
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                z = true;
            }
        }
        return z;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses 2 here, where the layouts without variables use 1. Any nonzero value keeps
            // hasPendingBindings true until executeBindings resets it.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean z = true;
        // Only id 17 is taken. The value is cast to CashPresenter, so another type throws
        // ClassCastException, while null is stored as is. Any other id returns false, meaning this
        // binding did not accept it.
        if (17 == variableId) {
            setPresenter((CashPresenter) variable);
        } else {
            z = false;
        }
        return z;
    }

    @Override
    protected void executeBindings() {
        // Clears the flags without touching any view or the presenter.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentGetCashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentGetCashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentGetCashBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_get_cash, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentGetCashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentGetCashBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and passes the root to bind, so the tag check runs before
        // construction.
        return bind(inflater.inflate(R.layout.fragment_get_cash, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentGetCashBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentGetCashBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Requires an exact tag match. A null or different tag falls through to the
        // RuntimeException, which reports the tag found.
        if ("layout/fragment_get_cash_0".equals(view.getTag())) {
            return new FragmentGetCashBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
